/*
 * Password login screen. It pre-fills the phone number and password saved by SPUtils, validates
 * and saves them again on submit, then logs in through AccountContract.Presenter. It also links to
 * SMS login, password reset, the user agreement and WeChat login. On success it stores the token
 * and user info, then opens the main tabs or returns RESULT_OK, depending on how it was launched.
 * A WeChat account without a bound phone goes through BindPhoneActivity, and its OK result ends
 * the screen the same way.
 */
package com.ixderel.ycgk.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.login.WeChatLogin;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.utils.XToast;

public class AccountLoginActivity extends BaseLoginActivity implements AccountContract.View {

    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.password)
    EditText password;

    AccountContract.Presenter accountPresenter;
    public static final int REQUEST_CODE = 1543;
    /**
     * Static, so it is shared by all instances. -1 means a plain start; any other value means the
     * caller expects a result.
     */
    static int srequestCode = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AccountLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra tells initData to switch into result mode, so success calls setResult instead of
     * opening the main tabs.
     */
    public static void startForResult(Activity activity){
        Intent intent = new Intent(activity,AccountLoginActivity.class).putExtra("srequestCode",REQUEST_CODE);
        activity.startActivityForResult(intent,REQUEST_CODE);
    }


    @Override
    protected void initView() {
        phoneNum.setText(SPUtils.getLoginUserName(mContext));
        password.setText(SPUtils.getLastLoginPwd(mContext));
    }

    @Override
    public void initData() {
        // Re-read on every initData, so a later plain start resets the field to the -1 default.
        srequestCode = getIntent().getIntExtra("srequestCode",-1);

        // Attached before any click can reach the presenter, because its callbacks call back into
        // this view.
        accountPresenter = new AccountContract.Presenter();
        accountPresenter.attachView(this);
    }

    @OnClick({R.id.app_deal, R.id.clear, R.id.go_regist, R.id.back,R.id.submit,R.id.smscode,R.id.wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_deal:
                CstWebActivity.start(mContext, "http://app-host.example:9193/api/share/agreement", "用户协议");
                break;
            case R.id.clear:
                phoneNum.setText("");
                break;
            case R.id.go_regist:
                // Despite the button id, this opens ResetPwdActivity.
                startActivity(new Intent(mContext, ResetPwdActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                loginCheck();
                break;
            case R.id.smscode:
                startActivity(new Intent(mContext, SMSLoginActivity.class));
                // Finishing here lets the SMS screen replace this one instead of stacking on top
                // of it.
                finish();
                break;
            case R.id.wechat:
                //微信登录
                WeChatLogin.login(this,(openId, accessToken) -> { accountPresenter.wechatLogin(openId,accessToken,null,null);});
                break;
        }
    }

    void loginCheck() {
        String phonestr = phoneNum.getText().toString();
        String pwdstr = password.getText().toString();
        // Only the lengths are checked. "13800000000" (11 chars) passes, while a 10-char number or
        // a password under 6 chars shows a toast and stops.
        if (phonestr.length() != 11) {
            XToast.toast(mContext, "请输入正确的手机号码");
            return;
        }
        if (pwdstr.length() < 6) {
            XToast.toast(mContext, "请输入正确的密码");
            return;
        }
        // Saved before the request is sent, so even a failed login leaves these values pre-filled
        // next time.
        SPUtils.updataLoginUserName(mContext, phonestr);
        SPUtils.updateUserPwd(mContext, pwdstr);

        accountPresenter.login(phonestr, pwdstr,null,null );
    }

    @Override
    public void loginSuc(UserInfo info) {
        // A null UserInfo ends here with no navigation and no message.
        if (info != null) {
            // The token is stored in memory before navigating, so the next screen can use it.
            MemeryCatch.token = info.getToken();
            SPUtils.updateUserInfo(mContext, info);

            // Plain starts open the main tabs; starts from startForResult return RESULT_OK to the
            // caller. Both paths finish this screen.
            if (srequestCode == -1) {
                startActivity(new Intent(mContext, MainTabActivity.class));
                finish();
            }else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void bindPhone(String openId, String accesstoken) {
        // The binding screen's outcome comes back through onActivityResult below.
        BindPhoneActivity.start(this,openId,accesstoken);
    }

    @Override
    public void registSuc() {

    }

    @Override
    public void registFail(String message) {

    }

    @Override
    public void resetSuc() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4326: result of the phone binding screen
        if (requestCode == 4326 && resultCode == RESULT_OK){
            // Same exit as loginSuc, but no token or user info is stored here.
            if (srequestCode == -1) {
                startActivity(new Intent(mContext, MainTabActivity.class));
                finish();
            }else {
                setResult(RESULT_OK);
                finish();
            }
        }
    }
}
