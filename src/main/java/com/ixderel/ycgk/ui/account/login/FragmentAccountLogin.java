/*
 * Password login screen. The fields are prefilled from stored preferences, and submit runs
 * loginCheck. loginCheck requires the phone-state permission, makes sure a persistent device code
 * exists, validates phone and password, saves them, and then calls the account presenter's login.
 * Success arrives in loginSuc and is passed to the hosting LoginActivity, so this fragment must
 * live inside that activity. The other buttons open the agreement page, open ResetPwdActivity, or
 * clear the phone field.
 */
package com.ixderel.ycgk.ui.account.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.AccountContract;
import com.ixderel.ycgk.ui.account.ResetPwdActivity;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.utils.DevicesUtil;
import com.ixderel.ycgk.utils.SimpleCodeUtil;
import com.ixderel.ycgk.utils.XToast;

import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

public class FragmentAccountLogin extends BaseMvpFragment implements AccountContract.View {

    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.password)
    EditText password;


    AccountContract.Presenter accountPresenter;


    @Override
    protected void initView() {
        // These are the values loginCheck saves, so a returning user can submit without retyping.
        phoneNum.setText(SPUtils.getLoginUserName(mContext));
        password.setText(SPUtils.getLastLoginPwd(mContext));
    }

    @Override
    public void initData() {
        accountPresenter = new AccountContract.Presenter();
        accountPresenter.attachView(this);
    }


    @OnClick({R.id.app_deal, R.id.submit, R.id.go_regist, R.id.clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_deal:
                CstWebActivity.start(mContext, "http://miniprogram.app.example:9193/api/share/agreement", "用户协议");
                break;
            case R.id.submit:
                loginCheck();
                break;
            case R.id.go_regist:
                // go_regist opens ResetPwdActivity, not a registration screen.
                startActivity(new Intent(mContext, ResetPwdActivity.class));
                break;
            case R.id.clear:
                phoneNum.setText("");
                break;
        }
    }


    void loginCheck() {
        String phone = phoneNum.getText().toString();
        String pwd = password.getText().toString();

        // Without the permission nothing is validated or sent; the permission is requested with
        // code 109 and this click ends there.
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_PHONE_STATE)) {
            String devices = DevicesUtil.getManuFacturer() + DevicesUtil.getModel();
            String deviceCode = SimpleCodeUtil.getSimpleDeviceCode();
            // The device code is created once as a random UUID and written back, so later logins
            // reuse it. It is generated even when the validation below then fails.
            if (TextUtils.isEmpty(deviceCode)) {
                deviceCode = UUID.randomUUID().toString();
                SimpleCodeUtil.writeSimpleDeviceCode(deviceCode);
            }
            // Length is the only phone check: "1381234567" (10 characters) is rejected, and any 11
            // characters pass.
            if (phone.length() != 11) {
                XToast.toast(mContext, "请输入正确的手机号码");
                return;
            }
            // For example, "12345" is rejected and "123456" is accepted.
            if (pwd.length() < 6) {
                XToast.toast(mContext, "请输入正确的密码");
                return;
            }

            // Credentials are saved before the server answers, so a failed login still leaves them
            // prefilled for the next visit.
            SPUtils.updataLoginUserName(mContext, phone);
            SPUtils.updateUserPwd(mContext, pwd);
            accountPresenter.login(phone, pwd, deviceCode, devices);
        } else {
            EasyPermissions.requestPermissions(this, "设备信息权限", 109, Manifest.permission.READ_PHONE_STATE);
            toast("请打开获取手机信息权限");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_acc_login;
    }

    @Override
    public void initParams(Bundle mBundle) {

    }

    /**
     * The cast throws if this fragment is hosted by any activity other than LoginActivity.
     */
    @Override
    public void loginSuc(UserInfo userInfo) {
        ((LoginActivity) getActivity()).loginSuc(userInfo);
    }

    @Override
    public void registSuc() {

    }

    @Override
    public void registFail(String msgError) {

    }

    @Override
    public void bindPhone(String isbind, String islogin) {

    }

    @Override
    public void resetSuc() {

    }
}
