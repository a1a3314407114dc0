/*
 * Full-width prompt that offers user-agreement and privacy-terms links plus confirm and cancel
 * buttons. It attaches no behaviour of its own: the caller supplies each click listener through
 * the four setters, and no handler dismisses the dialog unless the caller's listener does.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixderel.ycgk.R;

public class AgreementTipsDialog extends Dialog {
    private Context mContext;

    private TextView yhxy;
    private TextView ystk;
    private TextView tvOk;
    private TextView tvCancel;

    public AgreementTipsDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        // Spans the full screen width and wraps its height; no gravity is set, so the style's
        // default placement applies.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        yhxy = (TextView) findViewById(R.id.yhxy);
        ystk = (TextView) findViewById(R.id.ystk);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvOk = (TextView) findViewById(R.id.tv_ok);
    }



    /**
     * 取消
     *
     * @param listener
     */
    public void setCancelListener(View.OnClickListener listener) {
        // Passing null clears any listener that was set earlier; the null check on the view only
        // skips the call if the layout lacks this id.
        if (null != tvCancel) {
            tvCancel.setOnClickListener(listener);
        }
    }

    /**
     * 确定
     *
     * @param listener
     */
    public void setOkListener(View.OnClickListener listener) {
        if (null != tvOk) {
            tvOk.setOnClickListener(listener);
        }
    }

    /**
     * 用户协议
     *
     * @param listener
     */
    public void setYhxyListener(View.OnClickListener listener) {
        if (null != yhxy) {
            yhxy.setOnClickListener(listener);
        }
    }

    /**
     * 隐私条款
     *
     * @param listener
     */
    public void setYstkListener(View.OnClickListener listener) {
        if (null != ystk) {
            ystk.setOnClickListener(listener);
        }
    }
}
