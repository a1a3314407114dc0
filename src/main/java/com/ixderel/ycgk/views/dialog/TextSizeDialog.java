/*
 * Offers three text sizes and a separate wrong option in a small untitled dialog pinned to the top
 * right, and passes the choice to the callback set with setCallback. A click on any of the four
 * options first hides the dialog, then either calls textf with 18, 19 or 20 or calls wrong. A size
 * choice also colours its option orange and the other two white, so the current choice stays
 * marked when the dialog is shown again.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;

public class TextSizeDialog extends Dialog {


    @BindView(R.id.tf1)
    TextView tf1;
    @BindView(R.id.tf2)
    TextView tf2;
    @BindView(R.id.tf3)
    TextView tf3;
    @BindView(R.id.wrong)
    TextView wrong;
    private Context mContext;
    Onclick callback;

    public void setCallback(Onclick callback) {
        this.callback = callback;
    }

    public TextSizeDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_textsize);
        // Binding this dialog looks the views up in its window, so it must follow setContentView.
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
    }

    @OnClick({R.id.wrong, R.id.tf1, R.id.tf2, R.id.tf3})
    public void onViewClicked(View view) {

        // hide keeps the dialog and its views alive for a later show. With no callback the dialog
        // still hides, but the highlight is not updated.
        hide();
        if (callback == null) return;
        switch (view.getId()) {
            case R.id.wrong:
                callback.wrong();
                break;
            case R.id.tf1:
                callback.textf(18);
                tf1.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
                tf2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tf3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case R.id.tf2:
                callback.textf(19);
                tf1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tf2.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
                tf3.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case R.id.tf3:
                callback.textf(20);
                tf1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tf2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tf3.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
                break;
        }
    }

    public interface Onclick {
        void textf(int t);

        void wrong();
    }
}
