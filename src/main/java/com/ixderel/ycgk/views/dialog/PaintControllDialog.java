/*
 * Top-anchored toolbar dialog with close, next, last and clear buttons, each forwarding to one
 * method of the callback passed to the constructor. The dialog itself never dismisses; it cannot
 * be cancelled by back or outside taps, so the callback's owner decides when to close it.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;

public class PaintControllDialog extends Dialog {

    ControllerCallback callBack;

    public PaintControllDialog(Context context, ControllerCallback controllerCallback) {
        super(context, R.style.dialog);
        // Must not be null: every button click calls into it without a check.
        this.callBack=controllerCallback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setWindowAnimations(R.style.ChooseStyle); // 添加动画
        View localView = View.inflate(context, R.layout.dialog_paint_controll, null);
        setContentView(localView);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP);
        ButterKnife.bind(this, localView);

        // With both set to false, back presses and outside touches leave the dialog open; only
        // code can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.close, R.id.next, R.id.last, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                // Only notifies the callback; the dialog stays on screen until the caller
                // dismisses it.
                callBack.close();
                break;
            case R.id.next:
                callBack.next();
                break;
            case R.id.last:
                callBack.last();
                break;
            case R.id.clear:
                callBack.clear();
                break;
        }
    }

    public interface ControllerCallback {
        void close();

        void next();

        void last();

        void clear();

    }
}
