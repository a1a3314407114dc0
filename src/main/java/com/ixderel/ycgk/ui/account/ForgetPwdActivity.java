/*
 * Password reset screen that checks the phone, the SMS code and a matching, strong new password
 * before handing them to the account presenter's reset call. initData creates two presenters, one
 * for the reset and one for sending SMS codes, and attaches both to this activity as their view. A
 * successful SMS send starts a 60-second countdown that disables the code button and shows the
 * seconds left, then enables it again. After a successful reset, the in-memory token and the
 * stored password and user info are cleared and the screen closes.
 */
package com.ixderel.ycgk.ui.account;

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
import com.ixderel.ycgk.utils.EditCheckUtil;

public class ForgetPwdActivity extends BaseMvpActivity<AccountContract.Presenter> implements AccountContract.View, SmsContract.View {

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
    /**
     * Created in initView, started by sendSuc and cancelled in onDestroy, so sendSuc needs
     * initView to have run first.
     */
    private TimeCount time;
    SmsContract.Presenter smsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        pageTitle.setText("找回密码");
        // 60000 ms in total with 1000 ms ticks gives a 60-second lockout with one label update per
        // second.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public void initData() {
        mPresenter = new AccountContract.Presenter();
        mPresenter.attachView(this);
        smsPresenter = new SmsContract.Presenter();
        smsPresenter.attachView(this);
    }

    @Override
    public void registSuc() {

    }

    /**
     * Clears the token and saved credentials so no stale password or session stays cached after
     * the change.
     */
    @Override
    public void resetSuc() {
        toast("密码已修改");
        MemeryCatch.token = "";
        SPUtils.clearUserPassword(mContext);
        SPUtils.clearUserInfo(mContext);
        finish();
    }

    @Override
    public void loginSuc(UserInfo user) {

    }

    @Override
    public void registFail(String msg) {

    }

    @Override
    public void bindPhone(String code, String phone) {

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

    /**
     * Only a number accepted by EditCheckUtil.isTelPhoneNumber reaches the SMS presenter; any
     * other input shows a toast and sends no request.
     */
    void getVCode() {
        String phone = phoneNum.getText().toString();
        if (!EditCheckUtil.isTelPhoneNumber(phone)) {
            toast("请输入正确的手机号码");
            return;
        }
        smsPresenter.sendSms(phone);
    }

    /**
     * Checks run in order and stop at the first failure, each showing one toast; the phone is only
     * checked for emptiness here, not for format.
     */
    void submit() {
        String phone = phoneNum.getText().toString();
        String code = passCode.getText().toString();
        String pwd1 = password1.getText().toString();
        String pwd2 = password2.getText().toString();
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
        // The regex below also caps length at 16, so a 17-character password passes this check but
        // fails the regex with the character-class message.
        if (pwd1.length() < 8) {
            toast("密码长度需大于等于8位");
            return;
        }
        // Three lookaheads demand a digit, an ASCII letter and a non-word character, and the body
        // allows only those classes, 8 to 16 long; "abc12345!" passes and "abcd1234" fails.
        // Underscore is a word character and so is matched by none of the classes, which means any
        // password containing it fails.
        String pwdStrengReg = "^(?:(?=.*[0-9].*)(?=.*[A-Za-z].*)(?=.*[\\W].*))[\\W0-9A-Za-z]{8,16}$";

        if (!pwd1.matches(pwdStrengReg)) {
            toast("必须包含数字、英文字母、特殊符号");
            return;
        }
        mPresenter.reset(phone, pwd1, code);
    }


    /**
     * The returned code is ignored; a successful send only starts the countdown.
     */
    @Override
    public void sendSuc(String code) {
        time.start();
    }

    /**
     * Cancelling stops pending ticks from touching the button after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * An inner class, so it can reach getCode and mContext of the enclosing activity.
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
            // Integer division truncates, so 59400 ms left shows "59s".
            getCode.setText(millisUntilFinished / 1000 + "s");
        }
    }
}
