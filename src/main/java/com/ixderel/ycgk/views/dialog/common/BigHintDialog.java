/*
 * Shows a one-button message dialog that spans the screen width, with an optional title and
 * rich-text content that closes when its button is tapped. The constructor fills the views, hides
 * empty ones and wires the default button action; setButtonText and setOkListener can change it
 * before it is shown.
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

public class BigHintDialog extends Dialog {

    private TextView tvTitel, tvContent, tvOk;
    private Context mContext;

    public BigHintDialog(Context context, String title, String content) {
        this(context, title, content, Gravity.CENTER);
    }


    public BigHintDialog(Context context, String title, String content, int gravity) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint_big);
        // The window is sized after setContentView so the dialog fills the width while its height
        // follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        tvTitel = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvOk = findViewById(R.id.tv_ok);

        tvTitel.setText(title);

        // Null content skips the rich-text call; empty content still passes through but is hidden
        // just below.
        if (content != null)
            MyRichTextHelper.showRich(mContext, content, tvContent);

        if (TextUtils.isEmpty(title))
            tvTitel.setVisibility(View.GONE);

        if (TextUtils.isEmpty(content))
            tvContent.setVisibility(View.GONE);

        // With Gravity.LEFT the content keeps the layout's own alignment; any other value, such as
        // the CENTER default, is applied.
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
     * This replaces the dismissing listener, so a tap no longer closes the dialog unless the new
     * listener does so.
     */
    public void setOkListener(View.OnClickListener listener) {
        if (tvOk != null)
            tvOk.setOnClickListener(listener);

    }

}
