/*
 * SMS-code login screen. getCode asks the SMS presenter to send a code to the entered number, and
 * on success sendSuc starts a 60-second countdown that disables the button. submit runs login,
 * which needs the phone-state permission, ensures a persisted device code, and sends phone, code
 * and device details to the account presenter's smslogin. The presenter answers through loginSuc,
 * which is handed to the hosting LoginActivity, or through bindPhone, which opens
 * BindPhoneActivity. initData creates both presenters and initView creates the timer, and
 * onDestroyView cancels the timer so it cannot write to views that are gone.
 */
package com.ixderel.ycgk.ui.account.login;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.AccountContract;
import com.ixderel.ycgk.ui.account.BindPhoneActivity;
import com.ixderel.ycgk.ui.account.SmsContract;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.utils.DevicesUtil;
import com.ixderel.ycgk.utils.SimpleCodeUtil;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

public class FragmentSmsLogin extends BaseMvpFragment<AccountContract.Presenter> implements AccountContract.View, SmsContract.View {

    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.edit_code)
    EditText editCode;
    @BindView(R.id.getCode)
    TextView getCode;

    private TimeCount time;
    SmsContract.Presenter smsPresenter;

    @Override
    protected void initView() {
        // Sixty seconds in total, ticking once per second.
        time = new TimeCount(60000, 1000);

    }

    @Override
    public void initData() {
        super.initData();
        smsPresenter = new SmsContract.Presenter();
        smsPresenter.attachView(this);

        mPresenter = new AccountContract.Presenter();
        mPresenter.attachView(this);
    }


    @OnClick({R.id.getCode, R.id.submit, R.id.app_deal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode:
                String phone = phoneNum.getText().toString();
                // Only emptiness is checked before sending, unlike the 11-character rule in the
                // password login.
                if (TextUtils.isEmpty(phone)) {
                    toast("请输入手机号码");
                    return;
                }
                smsPresenter.sendSms(phone);
                break;
            case R.id.submit:
                login();
                break;
            case R.id.app_deal:
                CstWebActivity.start(mContext, "http://miniprogram.app.example:9193/api/share/agreement", "用户协议");
                break;
        }
    }

    @Override
    public void sendSuc(String msg) {
        toast("验证码发送成功");
        // The countdown starts only after the send succeeds, so a failed send leaves the button
        // usable.
        time.start();
    }

    void login() {
        String phone = phoneNum.getText().toString();
        String code = editCode.getText().toString();
        if (EasyPermissions.hasPermissions(mContext, Manifest.permission.READ_PHONE_STATE)) {
            String devices = DevicesUtil.getManuFacturer() + DevicesUtil.getModel();
            String deviceCode = SimpleCodeUtil.getSimpleDeviceCode();
            // This is the same device-code rule as the password login: the code is created once as
            // a random UUID and saved, so both login paths send the same value.
            if (TextUtils.isEmpty(deviceCode)){
                deviceCode = UUID.randomUUID().toString();
                SimpleCodeUtil.writeSimpleDeviceCode(deviceCode);
            }
            // The phone number is not checked here; only an empty code stops the request.
            if (code.length() == 0) {
                toast("请输入验证码");
                return;
            }
            mPresenter.smslogin(phone, code, deviceCode, devices);
        } else {
            // Without the permission no login request is sent; the permission is requested with
            // code 109.
            EasyPermissions.requestPermissions(this, "设备信息权限", 109, Manifest.permission.READ_PHONE_STATE);
            toast("请打开获取手机信息权限");
        }

    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            // The button stays disabled for the whole countdown, which blocks requesting another
            // code.
            getCode.setEnabled(false);
            // Integer division truncates, so 45300 ms remaining shows as "45s".
            getCode.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            getCode.setTextColor(ContextCompat.getColor(mContext, R.color.all_orange_color));
            // Re-enabling and relabelling the button lets the user request a new code.
            getCode.setEnabled(true);
            getCode.setText("重新获取");
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // time is null if initView never ran; cancelling stops ticks that would otherwise write to
        // released views.
        if (time != null) {
            time.cancel();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smslogin;
    }

    @Override
    public void initParams(Bundle mBundle) {

    }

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

    /**
     * The two flags are passed unchanged to BindPhoneActivity.
     */
    @Override
    public void bindPhone(String isbind, String islogin) {
        BindPhoneActivity.start(getActivity(), isbind, islogin);
    }

    @Override
    public void resetSuc() {

    }

}
