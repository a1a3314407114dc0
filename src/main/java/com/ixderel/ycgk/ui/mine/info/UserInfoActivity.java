/*
 * Shows and edits the signed-in user's profile: the saved copy is displayed at once, then a server
 * fetch through MemberInfoContract replaces it. Nickname and avatar changes go through the same
 * presenter's update, which reloads the profile on success. A picked avatar is first copied into
 * the cache directory and uploaded through UploadFileContract, and the returned URL is saved as
 * the head image. Other entries open address, password and account screens, and logging out clears
 * the stored user and token before restarting at the login screen.
 */
package com.ixderel.ycgk.ui.mine.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.ForgetPwdActivity;
import com.ixderel.ycgk.ui.account.ResetPwdActivity;
import com.ixderel.ycgk.ui.account.UnregistActivity;
import com.ixderel.ycgk.ui.account.UpdatePwdActivity;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.ui.common.UploadFileContract;
import com.ixderel.ycgk.ui.shop.address.SelectAddressActivity;
import com.ixderel.ycgk.utils.GlideUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 个人信息：头像、昵称、收货地址、设置（找回密码、注销账号）、修改密码、重置密码、退出登录
 */
public class UserInfoActivity extends BaseMvpActivity<MemberInfoContract.Presenter> implements MemberInfoContract.View, UploadFileContract.View {

    /**
     * Request code that lets onActivityResult recognise the result of the image picker.
     */
    private static final int PICK_HEAD = 1101;

    @BindView(R.id.page_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.l_right)
    FrameLayout lRight;
    @BindView(R.id.lay_head)
    LinearLayout layHead;
    @BindView(R.id.lay_nickname)
    LinearLayout layNickname;
    @BindView(R.id.layAddress)
    LinearLayout layAddress;
    @BindView(R.id.lay_setting)
    LinearLayout laySetting;
    @BindView(R.id.tv_out_lonin)
    TextView tvOutLonin;

    UploadFileContract.Presenter uploadPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        tvTitle.setText("个人信息");
        // Shows the cached profile before the network reply arrives; with no saved user, the views
        // keep their layout defaults.
        UserInfo userInfo = SPUtils.getUserInfo(mContext);
        if (userInfo != null) {
            showUser(userInfo);
        }
    }

    @Override
    public void initData() {
        mPresenter = new MemberInfoContract.Presenter();
        mPresenter.attachView(this);
        uploadPresenter = new UploadFileContract.Presenter();
        uploadPresenter.attachView(this);
        // Called after both presenters are attached, since replies are delivered to the attached
        // view.
        mPresenter.getMemberInfo();
    }

    void showUser(UserInfo info) {
        GlideUtil.loadImageCircular(mContext, info.getAvatar(), R.mipmap.index_head, ivHead);
        // Falls back to the username when the real name is null or empty.
        tvNickname.setText(TextUtils.isEmpty(info.getRealname()) ? info.getUsername() : info.getRealname());
    }

    @OnClick({R.id.back, R.id.lay_head, R.id.lay_nickname, R.id.layAddress, R.id.lay_setting, R.id.tv_out_lonin, R.id.lay_updatepwd, R.id.lay_resetpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_head:
                // ACTION_GET_CONTENT with an image type lets the user pick any image; the result
                // comes back in onActivityResult under PICK_HEAD.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_HEAD);
                break;
            case R.id.lay_nickname:
                EditText edit = new EditText(mContext);
                edit.setText(tvNickname.getText());
                new AlertDialog.Builder(mContext).setTitle("修改昵称").setView(edit)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", (dialog, which) -> {
                            String nickName = edit.getText().toString().trim();
                            if (TextUtils.isEmpty(nickName)) {
                                toast("请输入昵称");
                                return;
                            }
                            // Reached only with a non-blank trimmed nickname; the head image
                            // argument stays null.
                            mPresenter.updateUserInfo(nickName, null);
                        }).show();
                break;
            case R.id.layAddress:
                startActivity(new Intent(mContext, SelectAddressActivity.class));
                break;
            case R.id.lay_setting:
                new AlertDialog.Builder(mContext).setItems(new String[]{"找回密码", "注销账号"}, (dialog, which) ->
                        startActivity(new Intent(mContext, which == 0 ? ForgetPwdActivity.class : UnregistActivity.class))).show();
                break;
            case R.id.lay_updatepwd:
                startActivity(new Intent(mContext, UpdatePwdActivity.class));
                break;
            case R.id.lay_resetpwd:
                startActivity(new Intent(mContext, ResetPwdActivity.class));
                break;
            case R.id.tv_out_lonin:
                SPUtils.clearUserInfo(mContext);
                // The in-memory token is cleared along with the stored user. The new-task and
                // clear-task flags drop every activity of the task, so Back cannot return to
                // signed-in screens.
                MemeryCatch.token = "";
                startActivity(new Intent(mContext, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_HEAD && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked image is copied to a fixed cache file, so each new pick overwrites the
            // previous one.
            File file = new File(getCacheDir(), "head.jpg");
            // try-with-resources closes both streams even when copying fails.
            try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // On a read or write failure, nothing is uploaded.
                toast("图片读取失败");
                return;
            }
            uploadPresenter.uploadFile(file, "头像");
        }
    }

    @Override
    public void setMemberInfo(UserInfo info) {
        UserInfo saved = SPUtils.getUserInfo(mContext);
        if (saved != null) {
            // The profile reply is saved over the stored user, so the stored token is copied into
            // it first, replacing whatever token the reply carries.
            info.setToken(saved.getToken());
        }
        SPUtils.updateUserInfo(mContext, info);
        showUser(info);
    }

    @Override
    public void onUploadSuc(String url, String... TAG) {
        // The uploaded file's URL becomes the new head image while the nickname is passed as null;
        // the update then triggers a profile reload.
        mPresenter.updateUserInfo(null, url);
    }

    @Override
    public void onUploadProgress(int progress, String... TAG) {

    }

    @Override
    public void onUploadFailed(String... TAG) {

    }
}
