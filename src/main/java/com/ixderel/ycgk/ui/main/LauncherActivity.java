/*
 * Decides where the app goes at start-up. initData checks three permissions and either runs
 * initApp or requests them, with the result routed through EasyPermissions to the granted or
 * denied callback. initApp shows the agreement dialog on the first launch and otherwise tries the
 * stored user. With no stored user it goes to login. With a stored user it restores the token and
 * requests member info, and that reply, a login demand or a network error decides between the
 * login screen and the main tabs.
 */
package com.ixderel.ycgk.ui.main;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;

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

public class LauncherActivity extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks, MemberInfoContract.View {
    MemberInfoContract.Presenter presenter;

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        presenter = new MemberInfoContract.Presenter();
        presenter.attachView(this);
        String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            initApp();
        } else {
            // Request code 1 comes back through onRequestPermissionsResult; a grant runs initApp
            // and a denial closes the launcher.
            EasyPermissions.requestPermissions(this, "需要用到文件访问权限", 1, perms);
        }
    }

    void initApp() {
        UmUtils.init();
        // "firstIn" defaults to true, so a fresh install sees the agreement, and accepting it
        // stores false.
        if (SPUtils.getPrefBoolean(mContext, "firstIn", true)) {
            showDialog();
        } else {
            tryGetMember();
        }
    }

    void tryGetMember() {
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        if (userInfo == null) {
            goLogin();
        } else {
            // The stored token is restored into memory first, so it is in place when getMemberInfo
            // runs.
            MemeryCatch.token = userInfo.getToken();
            presenter.getMemberInfo();
        }
    }

    void goLogin() {
        // Both the stored user and the in-memory token are cleared, so the next launch does not
        // retry them.
        SPUtils.clearUserInfo(mContext);
        MemeryCatch.token = "";
        // The next screen starts after 1200 ms and the launcher finishes at 2200 ms, one second
        // later, so it stays underneath while the new screen opens.
        new Handler().postDelayed(() -> {
            Intent i = new Intent(mContext, LoginActivity.class);
            startActivity(i);
        }, 1200);
        new Handler().postDelayed(() -> {
            finish();
        }, 2200);
    }

    void goMain() {
        new Handler().postDelayed(() -> {
            Intent i = new Intent(mContext, MainTabActivity.class);
            startActivity(i);
        }, 1200);
        new Handler().postDelayed(() -> {
            finish();
        }, 2200);
    }

    void showDialog() {
        AgreementTipsDialog dialog = new AgreementTipsDialog(this);
        dialog.setCancelListener(view -> {
            finish();
        });
        dialog.setOkListener(view -> {
            SPUtils.setPrefBoolean(this, "firstIn", false);
            dialog.dismiss();
            tryGetMember();
        });
        // The dialog is not cancelable, so back or an outside tap cannot dismiss it.
        dialog.setCancelable(false);
        dialog.setYhxyListener(view -> CstWebActivity.start(mContext, Constant.YHXY, "用户协议"));
        dialog.setYstkListener(view -> CstWebActivity.start(mContext, Constant.YSXY, "隐私条款"));
        dialog.show();
    }

    @Override
    public void onError(NetErrorException e) {
        super.onError(e);
        // On a network error the main screen opens anyway, and the launcher closes.
        startActivity(new Intent(mContext, MainTabActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        initApp();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        finish();
    }

    @Override
    public void setMemberInfo(UserInfo memberInfo) {
        // Any member-info reply, whatever it contains, leads to the main tabs.
        goMain();
    }

    @Override
    public void needLogin() {
        goLogin();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }
}
