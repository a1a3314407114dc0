/*
 * Account deletion screen that shows the saved user's phone, sends an SMS code to it and passes
 * the entered code to the unregister presenter. initData attaches two presenters, one for
 * unregistering and one for SMS, and a successful send starts a 60-second countdown on the code
 * button. When unregistration succeeds, the stored user info and the in-memory token are cleared
 * and the main tab screen is started.
 */
package com.ixderel.ycgk.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.utils.EditCheckUtil;

public class UnregistActivity extends BaseMvpActivity<UnregistContract.Presenter> implements UnregistContract.View, SmsContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    /**
     * Bound as a TextView: the number is displayed from stored user info rather than typed in.
     */
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.pass_code)
    EditText passCode;
    @BindView(R.id.get_code)
    Button getCode;

    private TimeCount time;
    SmsContract.Presenter smsPresenter;
    /**
     * Phone from saved user info, set in initView only when a user is stored.
     */
    String indexPhoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unregist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        pageTitle.setText("注销账号");
        time = new TimeCount(60000, 1000);

        // With no stored user or an empty phone, the field keeps the layout's text, which getVCode
        // then checks like any other number.
        UserInfo user = SPUtils.getUserInfo(mContext);
        if (user != null) {
            indexPhoneNum = user.getPhone();
            if (!TextUtils.isEmpty(indexPhoneNum)) {
                phoneNum.setText(indexPhoneNum);
            }
        }
    }

    @Override
    public void initData() {
        mPresenter = new UnregistContract.Presenter();
        mPresenter.attachView(this);
        smsPresenter = new SmsContract.Presenter();
        smsPresenter.attachView(this);
    }

    @OnClick({R.id.back, R.id.get_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                getVCode();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    void getVCode() {
        // Reads the displayed text rather than indexPhoneNum, so the phone check applies to
        // whatever initView put on screen.
        String phone = phoneNum.getText().toString();
        if (!EditCheckUtil.isTelPhoneNumber(phone)) {
            toast("请输入正确的手机号码");
            return;
        }
        smsPresenter.sendSms(phone);
    }

    /**
     * No emptiness check here: whatever is typed, even an empty string, goes to the presenter.
     */
    void submit() {
        String code = passCode.getText().toString();
        mPresenter.unregist(code);
    }

    @Override
    public void sendSuc(String code) {
        time.start();
    }

    /**
     * Cancelling stops the timer from updating the button after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Same countdown as on the password reset screen, kept as an inner class to reach getCode and
     * mContext.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            getCode.setEnabled(false);
            // Integer division truncates, so 1500 ms left shows "1s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * The intent carries no flags and finish is not called, so this screen stays beneath the main
     * tab screen.
     */
    @Override
    public void unregistSuc() {
        SPUtils.clearUserInfo(mContext);
        MemeryCatch.token="";
        Intent intent =new Intent(mContext, MainTabActivity.class);
        startActivity(intent);
    }
}
