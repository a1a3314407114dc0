/*
 * Lets the user pick one of two payment options and reports the choice as a number. Both
 * checkboxes and their surrounding rows route through onViewClicked, which leaves exactly one box
 * ticked after any of them is clicked. OK then passes 1 or 2 to the callback given in the
 * constructor, and Cancel dismisses.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.utils.SizeUtil;

public class SelectPayTypetDialog extends Dialog {

    @BindView(R.id.wx_pay)
    CheckBox wxPay;
    @BindView(R.id.lay_wx)
    LinearLayout layWx;
    @BindView(R.id.alpay)
    CheckBox alpay;
    @BindView(R.id.lay_ali)
    LinearLayout layAli;
    @BindView(R.id.lay_pay)
    LinearLayout layPay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    private Context mContext;
    SelectedCallBack callBack;
    public SelectPayTypetDialog(Context context,SelectedCallBack callBack) {
        super(context, R.style.dialog);


        this.mContext = context;
        this.callBack=callBack;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_select_pay_type, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        // Width is three quarters of the screen, multiplied before dividing: a 1080-pixel screen
        // gives 1080*3/4 = 810.
        getWindow().setLayout(SizeUtil.getScreenWidth(mContext)* 3/4, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);

    }


    @OnClick({R.id.wx_pay, R.id.lay_wx, R.id.alpay, R.id.lay_ali, R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.alpay:
            case R.id.lay_ali:
                // A tap on the checkbox itself has already toggled it, so forcing true here keeps
                // the box ticked even when the user taps it while it is already ticked.
                alpay.setChecked(true);
                wxPay.setChecked(false);
                break;
            case R.id.lay_wx:
            case R.id.wx_pay:
                alpay.setChecked(false);
                wxPay.setChecked(true);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:


                // The first branch wins if both boxes are ticked. With neither ticked, or with no
                // callback, OK does nothing, and OK never dismisses the dialog here.
                if(callBack!=null&&wxPay.isChecked()){
                    callBack.selected(1);
                }else  if(callBack!=null&&alpay.isChecked()){
                    callBack.selected(2);
                }

                break;
        }
    }

    public interface SelectedCallBack{
        void selected(int type);
    }
}
