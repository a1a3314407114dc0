/*
 * Shows a one-button hint dialog at full screen width, with an optional title and rich-text
 * content, and dismisses it when the button is tapped. All setup happens in the constructor;
 * setButtonText and setOkListener adjust the button afterwards.
 */
package com.ixderel.ycgk.views.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.utils.MyRichTextHelper;

public class HintDialog extends Dialog {

    private TextView tvTitel, tvContent, tvOk;
    private Context mContext;

    public HintDialog(Context context, String title, String content) {
        this(context, title, content, Gravity.CENTER);
    }


    public HintDialog(Context context, String title, String content, int gravity) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint);
        // This must follow setContentView to take effect on the inflated window, giving full width
        // and height that wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvTitel = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvOk = findViewById(R.id.tv_ok);

        tvTitel.setText(title);

        // Only non-null content is rendered; an empty string is rendered and then hidden by the
        // check below.
        if (content != null)
        MyRichTextHelper.showRich(mContext, content, tvContent);

        if (TextUtils.isEmpty(title))
            tvTitel.setVisibility(View.GONE);

        if (TextUtils.isEmpty(content))
            tvContent.setVisibility(View.GONE);

        // Passing Gravity.LEFT leaves the layout's alignment untouched; other values are applied
        // to the content.
        if (gravity != Gravity.LEFT) {
            tvContent.setGravity(gravity);
        }

        tvOk.setOnClickListener(v -> {

            dismiss();
        });
    }

    public void setButtonText(String ok) {
        if (tvOk != null) {
            if (!TextUtils.isEmpty(ok)) tvOk.setText(ok);
        }


    }


    /**
     * This overrides the default dismiss, so the new listener must close the dialog itself if
     * needed.
     */
    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null)
            tvOk.setOnClickListener(listener);

    }

}
