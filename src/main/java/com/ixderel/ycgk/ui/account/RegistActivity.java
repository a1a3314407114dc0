/*
 * Registration screen. Clicks go through onViewClicked: the code button calls the SMS presenter
 * and starts the countdown on success, and submit checks every field before calling
 * AccountContract's regist. On success it saves the typed phone as the login user name and closes.
 * The login, reset and bind callbacks of the shared view interface are left empty.
 */
package com.ixderel.ycgk.ui.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.utils.EditCheckUtil;

/**
 * 注册账号：手机号、验证码、两次密码，需同意用户协议
 */
public class RegistActivity extends BaseLoginActivity<AccountContract.Presenter> implements AccountContract.View, SmsContract.View {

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
    @BindView(R.id.check_judge)
    CheckBox checkJudge;
    @BindView(R.id.judge)
    TextView judge;

    SmsContract.Presenter smsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        pageTitle.setText("注册");
    }

    @Override
    public void initData() {
        mPresenter = new AccountContract.Presenter();
        mPresenter.attachView(this);
        smsPresenter = new SmsContract.Presenter();
        smsPresenter.attachView(this);
    }

    @OnClick({R.id.get_code, R.id.judge, R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        // Read for every button, though only the code button and submit use it.
        String phone = phoneNum.getText().toString();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.judge:
                // Opens the user agreement page in the in-app web screen.
                CstWebActivity.start(mContext, Constant.YHXY, "用户协议");
                break;
            case R.id.get_code:
                if (!EditCheckUtil.isTelPhoneNumber(phone)) {
                    toast("请输入正确的手机号码");
                    return;
                }
                smsPresenter.sendSms(phone);
                break;
            case R.id.submit:
                submit(phone);
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: phone, code, both passwords present,
     * passwords equal, at least six characters, agreement ticked. Example: "abc" and "abcd" report
     * a mismatch before any length check, while "abc12" typed twice passes equality but fails
     * length because it has 5 characters.
     */
    void submit(String phone) {
        String code = passCode.getText().toString();
        String pwd1 = password1.getText().toString();
        String pwd2 = password2.getText().toString();
        if (!EditCheckUtil.isTelPhoneNumber(phone)) {
            toast("请输入正确的手机号码");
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
        if (!checkJudge.isChecked()) {
            toast("请阅读并同意用户协议");
            return;
        }
        mPresenter.regist(phone, code, pwd1);
    }

    @Override
    public void sendSuc(String phone) {
        toast("验证码发送成功");
        countDown(getCode);
    }

    @Override
    public void registSuc() {
        toast("注册成功");
        // This reads the field again rather than the value that was submitted, so text edited
        // after submit is what gets stored.
        SPUtils.updataLoginUserName(mContext, phoneNum.getText().toString());
        finish();
    }

    @Override
    public void registFail(String message) {

    }

    @Override
    public void loginSuc(UserInfo t) {

    }

    @Override
    public void resetSuc() {

    }

    @Override
    public void bindPhone(String openId, String accesstoken) {

    }
}
