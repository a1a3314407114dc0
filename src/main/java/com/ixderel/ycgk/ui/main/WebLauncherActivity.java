/*
 * Start-up screen that gates entry to the app: first storage and phone-state permissions, then, on
 * first launch, acceptance of the agreement dialog, then a choice between login and the main tabs.
 * With a stored user it puts the saved token in MemeryCatch and asks the member-info presenter for
 * that member. Success opens MainTabActivity, a needLogin answer clears the stored user and opens
 * LoginActivity, and a network error opens MainTabActivity directly. Refusing the permissions or
 * the agreement just finishes the activity.
 */
package com.ixderel.ycgk.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;

import com.ixderel.ycgk.Constant;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.exception.NetErrorException;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.mine.info.MemberInfoContract;
import com.ixderel.ycgk.umeng.UmUtils;
import com.ixderel.ycgk.views.dialog.AgreementTipsDialog;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class WebLauncherActivity extends BaseMvpActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, MemberInfoContract.View {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initData() {
        // The presenter is attached before the permission check because tryGetMember may use it at
        // once when the permissions are already held.
        presenter = new MemberInfoContract.Presenter();
        presenter.attachView(this);
        String[] perms={Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        if(EasyPermissions.hasPermissions(mContext, perms)){
            initApp();
        }else{
            // Request code 1; the answer returns through onRequestPermissionsResult, which
            // forwards it to EasyPermissions and from there to onPermissionsGranted or
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "需要用到文件访问权限",
                    1, perms);
        }
    }


    void initApp(){
        UmUtils.init();
        // firstIn defaults to true, so a fresh install shows the agreement dialog; it is set to
        // false only when the user accepts.
        if (SPUtils.getPrefBoolean(mContext,"firstIn",true)){
            showDialog();
        }else {
            tryGetMember();
        }
    }

    void tryGetMember(){
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        if (userInfo==null){
            goLogin();
        }else {
            // The saved token is placed in memory before the member request is made.
            MemeryCatch.token = userInfo.getToken();
            presenter.getMemberInfo();
        }
    }


    /**
     * Clears the stored user and the in-memory token, starts LoginActivity after 1200 ms and
     * finishes this screen at 2200 ms, one second after the next screen starts.
     */
    void goLogin(){
        SPUtils.clearUserInfo(mContext);
        MemeryCatch.token = "";
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            startActivity(new Intent(mContext,LoginActivity.class));
        },1200);

        handler.postDelayed(() -> {
            finish();
        },2200);
    }

    /**
     * Same timing as goLogin: MainTabActivity starts after 1200 ms and this screen finishes 1000
     * ms later.
     */
    void goMain(){
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            startActivity(new Intent(mContext,MainTabActivity.class));
        },1200);

        handler.postDelayed(() -> {
            finish();
        },2200);
    }

    void showDialog(){

        AgreementTipsDialog agreementTipsDialog = new AgreementTipsDialog(this);
        agreementTipsDialog.setCancelListener(view -> {
            finish();
        });
        agreementTipsDialog.setOkListener(view -> {
            SPUtils.setPrefBoolean(this,"firstIn",false);
            agreementTipsDialog.dismiss();
            tryGetMember();
        });
        // Not cancelable, so back or an outside tap cannot close it; the two buttons are the only
        // way out, while the agreement and privacy links open web pages on top.
        agreementTipsDialog.setCancelable(false);
        agreementTipsDialog.setYhxyListener(view -> {
            CstWebActivity.start(mContext,Constant.YHXY,"用户协议");
        });
        agreementTipsDialog.setYstkListener(view -> {
            CstWebActivity.start(mContext,Constant.YSXY,"隐私条款");
        });
        agreementTipsDialog.show();

    }


    /**
     * Unlike setMemberInfo, a network error opens the main tabs at once with no delay and keeps
     * the in-memory token.
     */
    @Override
    public void onError(NetErrorException exception) {
        super.onError(exception);
        startActivity(new Intent(mContext,MainTabActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        initApp();
    }

    /**
     * Declining the permissions ends start-up without entering the app.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        finish();
    }

    MemberInfoContract.Presenter presenter;

    @Override
    public void setMemberInfo(UserInfo userInfo) {
        goMain();
    }

    @Override
    public void needLogin() {

        goLogin();
    }

}
