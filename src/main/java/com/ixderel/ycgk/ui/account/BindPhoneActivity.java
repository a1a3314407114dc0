/*
 * Finishes a WeChat sign-in by binding a phone number. It takes the openId and accessToken passed
 * to start, checks the phone and code, and calls the bind presenter; when a user comes back, it
 * saves the login and returns RESULT_OK. A separate SMS presenter sends the code, and the resend
 * countdown starts on its success.
 */
package com.ixderel.ycgk.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.utils.EditCheckUtil;

/**
 * 微信登录后未绑定手机号时，绑定手机号即完成登录，结果 RESULT_OK 返回给请求码 4326
 */
public class BindPhoneActivity extends BaseLoginActivity<BindPhoneContract.Presenter> implements BindPhoneContract.View, SmsContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.pass_code)
    EditText passCode;
    @BindView(R.id.get_code)
    Button getCode;

    SmsContract.Presenter smsPresenter;

    /**
     * LoginActivity.onActivityResult matches request code 4326.
     */
    public static void start(Activity activity, String openId, String accessToken) {
        activity.startActivityForResult(new Intent(activity, BindPhoneActivity.class)
                .putExtra("openId", openId)
                .putExtra("accessToken", accessToken), 4326);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        pageTitle.setText("绑定手机号");
    }

    @Override
    public void initData() {
        // Each presenter is attached to this screen so its results arrive at sendSuc or bindSuc.
        mPresenter = new BindPhoneContract.Presenter();
        mPresenter.attachView(this);
        smsPresenter = new SmsContract.Presenter();
        smsPresenter.attachView(this);
    }

    @OnClick({R.id.back, R.id.get_code, R.id.submit})
    public void onViewClicked(View view) {
        // Read for every button, although back ignores it.
        String phone = phoneNum.getText().toString();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.get_code:
                if (!EditCheckUtil.isTelPhoneNumber(phone)) {
                    toast("请输入正确的手机号码");
                    return;
                }
                smsPresenter.sendSms(phone);
                break;
            case R.id.submit:
                String code = passCode.getText().toString();
                if (!EditCheckUtil.isTelPhoneNumber(phone)) {
                    toast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }
                // The extras set in start are read back here; if they are missing, getStringExtra
                // passes null for both.
                mPresenter.bindPhone(getIntent().getStringExtra("openId"), getIntent().getStringExtra("accessToken"), phone, code);
                break;
        }
    }

    @Override
    public void sendSuc(String phone) {
        toast("验证码发送成功");
        // The countdown starts only after the server confirms the code was sent, so a failed send
        // leaves the button usable.
        countDown(getCode);
    }

    @Override
    public void bindSuc(UserInfo info) {
        // A null user leaves the screen open with no result set.
        if (info != null) {
            saveLogin(info);
            setResult(RESULT_OK);
            finish();
        }
    }
}
