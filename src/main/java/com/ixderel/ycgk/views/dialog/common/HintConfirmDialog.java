/*
 * Shows a two-button confirm dialog whose optional title and HTML content are hidden when empty.
 * Cancel only dismisses. OK disables itself, notifies the registered OkLisenter, dismisses, and
 * re-enables itself two seconds later. setOkLisenter adds a callback and keeps that behaviour,
 * while setOkListener and setCancelListener replace a button's whole click handler.
 */
package com.ixderel.ycgk.views.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixderel.ycgk.R;

public class HintConfirmDialog extends Dialog {

    private TextView tvTitel, tvContent, tvCancel, tvOk;
    private Context mContext;

    public HintConfirmDialog(Context context, String title, String content) {
        this(context, title, content, Gravity.CENTER);
    }


    public HintConfirmDialog(Context context, String title, String content, int gravity) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint_confirm);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvTitel = findViewById(R.id.tv_title);
        tvTitel.setText(title);
        tvContent = findViewById(R.id.tv_content);
        // Content is parsed as HTML here, unlike setContentText, which sets plain text.
        tvContent.setText(content == null ? null : Html.fromHtml(content));
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk = findViewById(R.id.tv_ok);
        //设置内容对齐方式
        tvContent.setGravity(gravity);

        if (TextUtils.isEmpty(title))
            tvTitel.setVisibility(View.GONE);

        if (TextUtils.isEmpty(content))
            tvContent.setVisibility(View.GONE);

        tvCancel.setOnClickListener(v -> dismiss());

        tvOk.setOnClickListener(v -> {
            // Disabling the button before the callback stops a second quick tap from running ok()
            // again. The Handler posts to the looper of the thread that handles the click, so the
            // button is re-enabled 2000 ms later on that thread.
            tvOk.setEnabled(false);
            if (null != okLisenter)
                okLisenter.ok();
            dismiss();
            new Handler().postDelayed(() -> {
                if (null != tvOk)
                    tvOk.setEnabled(true);
            }, 2000);
        });
    }

    public void setButtonText(String cancel, String ok) {
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancel))
                tvCancel.setText(cancel);
        }
        if (tvOk != null) {
            if (!TextUtils.isEmpty(ok)) tvOk.setText(ok);
        }


    }

    public void setCancelListener(View.OnClickListener listener) {
        if (tvCancel != null)
            tvCancel.setOnClickListener(listener);

    }

    /**
     * A new listener drops the disable step, the OkLisenter call and the dismiss wired in the
     * constructor.
     */
    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null)
            tvOk.setOnClickListener(listener);

    }

    /**
     * Sets plain text and leaves visibility as it is, so content hidden as empty at construction
     * stays hidden.
     */
    public void setContentText(String content) {
        tvContent.setText(content);
    }

    OkLisenter okLisenter;

    public void setOkLisenter(OkLisenter okLisenter) {
        this.okLisenter = okLisenter;
    }

    public interface OkLisenter {
        void ok();
    }

}
