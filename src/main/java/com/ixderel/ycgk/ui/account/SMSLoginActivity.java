/*
 * Sign-in screen using a phone number and SMS code, with links to password login, WeChat login and
 * the user agreement. If a saved user is found at startup, its token is restored and the screen
 * jumps straight to the main tabs. A successful login comes from loginSuc or from an OK result
 * with request code 4326. It then either opens the main tabs or returns RESULT_OK to a caller,
 * chosen by srequestCode. A WeChat account is sent to BindPhoneActivity through bindPhone, and
 * sendSuc starts the 60-second countdown on the get-code button.
 */
package com.ixderel.ycgk.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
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
import com.ixderel.ycgk.ui.account.login.WeChatLogin;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;

import org.greenrobot.eventbus.EventBus;

public class SMSLoginActivity extends BaseMvpActivity<AccountContract.Presenter> implements AccountContract.View, SmsContract.View {
    /**
     * Used both as the extra that initData reads back into srequestCode and as the request code of
     * startActivityForResult.
     */
    public static final int REQUEST_CODE = 1543;

    // -1 unless started for a result via start(Activity)
    static int srequestCode = -1;

    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.app_deal)
    TextView appDeal;
    @BindView(R.id.getCode)
    TextView getCode;

    public static void start(Activity mContext) {
        mContext.startActivityForResult(new Intent(mContext, SMSLoginActivity.class)
                .putExtra("srequestCode", REQUEST_CODE), REQUEST_CODE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smslogin;
    }

    @Override
    protected void initView() {
        // A saved user skips the form entirely; the timer below is still created, since finish
        // does not stop the rest of initView.
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        if (userInfo != null) {
            MemeryCatch.token = userInfo.getToken();
            startActivity(new Intent(mContext, MainTabActivity.class));
            finish();
        }
        time = new TimeCount(60 * 1000, 1000);
    }

    SmsContract.Presenter smsPresenter;

    @Override
    public void initData() {
        // Being static, this is overwritten on every launch: a launch without the extra, such as a
        // plain startActivity, resets it to -1, and login then leads to the main tabs.
        srequestCode = getIntent().getIntExtra("srequestCode", -1);
        super.initData();
        smsPresenter = new SmsContract.Presenter();
        smsPresenter.attachView(this);
        mPresenter = new AccountContract.Presenter();
        mPresenter.attachView(this);
    }


    @Override
    public void registSuc() {

    }

    @Override
    public void registFail(String msg) {

    }


    @Override
    public void resetSuc() {

    }

    @Override
    public void bindPhone(String openId, String unionId) {
        // Hands the WeChat identifiers to BindPhoneActivity.
        BindPhoneActivity.start(this, openId, unionId);
    }

    @OnClick({R.id.app_deal, R.id.back, R.id.getCode, R.id.submit, R.id.wechat, R.id.pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_deal:
                CstWebActivity.start(mContext, "http://agreement.example:9193/api/share/agreement", "用户协议");

                break;
            case R.id.back:
                finish();
                break;
            case R.id.getCode:
                String phone = phoneNum.getText().toString();
                // Only emptiness is checked here, unlike the format check on the reset screen; the
                // number goes to the server as typed.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                    break;
                }

                smsPresenter.sendSms(phone);

                break;

            case R.id.submit:
                login();
                break;
            case R.id.pwd:
                startActivity(new Intent(mContext, AccountLoginActivity.class));
                finish();
                break;
            case R.id.wechat:
                // The callback's two values become the first two arguments of wechatLogin, and the
                // last two are left null.
                WeChatLogin.login(this, (p, u) -> {
                    mPresenter.wechatLogin(p, u, null, null);
                });

                break;
        }
    }

    void login() {
        String phone = phoneNum.getText().toString();
        String code = editCode.getText().toString();

        // Only the code is checked before the request; the phone field is sent as it stands.
        if (code.length() == 0) {
            toast("请输入验证码");
            return;
        }
        mPresenter.smslogin(phone, code, null, null);

    }




    @Override
    public void sendSuc(String phone) {
        toast("验证码发送成功");
        time.start();
    }

    @Override
    public void loginSuc(UserInfo userInfo) {
        // A null user is ignored, which leaves the screen open with no message.
        if (null != userInfo) {

            MemeryCatch.token = userInfo.getToken();
            SPUtils.updateUserInfo(mContext, userInfo);
            // -1 means no caller is waiting for a result, so the main tabs open; otherwise the
            // caller gets RESULT_OK and this screen closes.
            if (srequestCode == -1) {
                Intent intent = new Intent(mContext, MainTabActivity.class);
                startActivity(intent);
                finish();
            }
            else {
                setResult(RESULT_OK);
                finish();
            }

        }


    }

    @Override
    protected void onDestroy() {
        // Unregistering runs before super.onDestroy, and the countdown is cancelled last so no
        // tick updates the button after the screen is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (time != null) {
            time.cancel();
        }
    }

    private TimeCount time;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes the same way as loginSuc, without touching the token or the stored user here.
        if (requestCode == 4326 && resultCode == RESULT_OK) {
            if (srequestCode == -1) {
                Intent intent = new Intent(mContext, MainTabActivity.class);
                startActivity(intent);
                finish();
            }
            else {
                setResult(RESULT_OK);
                finish();
            }
        }

    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Shows whole seconds left, so 42700 ms gives '42s', and keeps the button disabled for
            // the whole run.
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            getCode.setEnabled(false);
            getCode.setText(l / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Allows tapping again and shows a retry label once sixty seconds pass.
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }
    }
}
