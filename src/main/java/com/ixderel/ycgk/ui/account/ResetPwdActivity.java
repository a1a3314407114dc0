/*
 * Screen for resetting a password with a phone number, an SMS code and a new password typed twice.
 * initData creates two presenters and attaches this activity to both. One sends the code and
 * reports through sendSuc, which starts a 60-second countdown on the get-code button. The other
 * takes the reset request and reports through resetSuc. initView must run before sendSuc so the
 * timer exists, and onDestroy cancels it; the registration, login and phone-binding callbacks are
 * left empty here.
 */
package com.ixderel.ycgk.ui.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.utils.EditCheckUtil;

public class ResetPwdActivity extends BaseMvpActivity<AccountContract.Presenter> implements AccountContract.View, SmsContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.pass_code)
    EditText passCode;
    @BindView(R.id.get_code)
    Button getCode;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.password2)
    EditText password2;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }
    SmsContract.Presenter smsPresenter;
    @Override
    protected void onCreate(@Nullable
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    private TimeCount time;
    @Override
    protected void initView() {
        pageTitle.setText("重置密码");

       // Sixty seconds in one-second steps; created once and restarted on each successful send.
       time= new TimeCount(60 * 1000, 1000);
    }

    @Override
    public void initData() {
        mPresenter=new AccountContract.Presenter();
        mPresenter.attachView(this);
        smsPresenter=new SmsContract.Presenter();
        smsPresenter.attachView(this);
    }


    @OnClick({R.id.back, R.id.get_code, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
           // Validation happens in getVCode; the button is only disabled later, when the countdown
           // starts in sendSuc.
           getVCode();

                break;
            case R.id.submit:
                submit();
                break;
        }
    }
void getVCode(){
    String phone = phoneNum.getText().toString();
    // A number failing EditCheckUtil's check stops here with a toast and no network call.
    if (!EditCheckUtil.isTelPhoneNumber(phone)) {
        toast("请输入正确的手机号码");
        return;

    }
    smsPresenter.sendSms(phone);
}
    void submit() {
        String phone = phoneNum.getText().toString();
        String code = passCode.getText().toString();

        String pwd1 = password1.getText().toString();
        String pwd2 = password2.getText().toString();

        // Checks run in order and stop at the first failure with a toast: missing phone, missing
        // code, either password empty, mismatch, then length. For example, 'abc12' typed twice
        // passes the match check but fails on length 5.
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;

        }
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
            toast("请输入密码");
            return;
        }

        if (!pwd1.equals(pwd2)) {
            toast("密码不一致");
            return;
        }
        if (pwd1.length() < 6) {
            toast("密码不能少于6位");
            return;
        }
        // Argument order is phone, new password, then code.
        mPresenter.reset(phone, pwd1, code);


    }


    @Override
    public void registSuc() {

    }

    @Override
    public void registFail(String msg) {

    }

    @Override
    public void loginSuc(UserInfo userInfo) {

    }

    @Override
    public void bindPhone(String openId, String unionId) {

    }

    @Override
    public void sendSuc(String phone) {
        // Runs when the send request emits a result, so the countdown does not start merely
        // because the button was tapped.
        time.start();
    }

    @Override
    public void resetSuc() {
        // Drops the in-memory token and the stored password and user info before closing the
        // screen.
        toast("密码已修改");
        MemeryCatch.token="";
        SPUtils.clearUserPassword(mContext);
        SPUtils.clearUserInfo(mContext);
        finish();
    }
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Keeps the button disabled and shows whole seconds left; integer division floors, so
            // 42700 ms remaining shows '42s'.
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            getCode.setEnabled(false);
            getCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button in the orange color with a retry label.
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }
    }

    @Override
    protected void onDestroy() {
super.onDestroy();
// time is null only if initView never ran; cancelling keeps pending ticks from touching the button
// after destruction.
if(time!=null){
    time.cancel();
}
    }
}
