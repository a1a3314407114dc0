/*
 * Collects three daily targets (minutes, question count and correct rate) and hands them as
 * integers to the callback given in the constructor. A text watcher on the rate field caps it at
 * 100 while the user types, and setInit fills all three fields, also passing through that cap.
 * onViewClicked checks the fields in order and stops at the first empty one with a prompt. It then
 * parses the values, reports them and dismisses.
 */
package com.ixderel.ycgk.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.XToast;

public class SetDayTagetDialog extends Dialog {

    @BindView(R.id.time)
    EditText time;
    @BindView(R.id.question_num)
    EditText questionNum;
    @BindView(R.id.scro_rate)
    EditText scroRate;


    private Context mContext;
    SetTagetCallBack callBack;
    public SetDayTagetDialog(Context context,SetTagetCallBack callBack) {
        super(context, R.style.dialog);


        this.mContext = context;
        this.callBack=callBack;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.dialog_set_day_taget, null);
        setContentView(view);
        ButterKnife.bind(this,view);
        getWindow().setLayout(SizeUtil.getScreenWidth(mContext)* 3/4, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);


        scroRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text, and text that is not a valid int (including numbers too large for
                // int), is left as it is; only parsed values above 100 are replaced.
                if (editable.length()==0)return;
              int rate;
                try {
                    rate = Integer.valueOf(editable.toString()).intValue();
                } catch (NumberFormatException e) {
                    return;
                }
                if( rate>100){
                    // Setting the text fires this watcher again with 100, which is not above 100,
                    // so it stops after one round. For example, typing 150 becomes 100, while
                    // negative numbers pass unchanged.
                    scroRate.setText("100");
                }
            }
        });
    }


    @OnClick({R.id.tv_cancel, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                String times=   time.getText().toString();
                String nums= questionNum.getText().toString();
                    String  rate=  scroRate.getText().toString();

                // Only emptiness is checked here. The prompt names the first missing field in the
                // order minutes, count, rate.
                if(TextUtils.isEmpty(times)){
                    XToast.toast(mContext,"请输入目标分钟数");
                    return;
                }

                if(TextUtils.isEmpty(nums)){
                    XToast.toast(mContext,"请输入目标做题量");
                    return;
                }
                if(TextUtils.isEmpty(rate)){
                    XToast.toast(mContext,"请输入目标正确率");
                    return;
                }

                // Without a callback, OK checks for empty fields but neither parses nor closes the
                // dialog.
                if(callBack!=null){
                    int timesValue;
                    int numsValue;
                    int rateValue;
                    // All three values are parsed before any reaches the callback, so a bad value
                    // in any one field reports nothing.
                    try {
                        timesValue = Integer.valueOf(times);
                        numsValue = Integer.valueOf(nums);
                        rateValue = Integer.valueOf(rate);
                    } catch (NumberFormatException e) {
                        XToast.toast(mContext,"请输入有效的数字");
                        return;
                    }
                callBack.setTaget(timesValue,numsValue,rateValue);
                    dismiss();
                }

                break;
        }
    }

    public interface SetTagetCallBack{
        void setTaget(int time,int quesNum,int correRate);
    }


    /**
     * Values pass through the rate watcher, so setInit(30, 50, 120) shows 100 in the rate field.
     */
    public void setInit(int time,int quesNum,int correRate){
        this.time.setText(time+"");
        this.questionNum.setText(quesNum+"");
        this.scroRate.setText(correRate+"");

    }
}
