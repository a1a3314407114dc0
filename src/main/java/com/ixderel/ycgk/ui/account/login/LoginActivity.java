/*
 * Sign-in screen with password and SMS login pages in tabs, plus entry points for registration and
 * WeChat. Login results come back through AccountContract.View: a returned user is saved, and
 * done() either opens the main tabs or returns RESULT_OK to the caller. A WeChat account without a
 * phone is sent to BindPhoneActivity, and its success under request code 4326 also ends in done().
 */
package com.ixderel.ycgk.ui.account.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentAdapter;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.AccountContract;
import com.ixderel.ycgk.ui.account.AccountLoginActivity;
import com.ixderel.ycgk.ui.account.BaseLoginActivity;
import com.ixderel.ycgk.ui.account.BindPhoneActivity;
import com.ixderel.ycgk.ui.account.RegistActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页：密码登录、验证码登录两个标签，微信登录。为结果启动时登录成功返回 RESULT_OK，否则进入首页
 */
public class LoginActivity extends BaseLoginActivity<AccountContract.Presenter> implements AccountContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    public static void start(Activity activity) {
        // Started for a result, so done() returns RESULT_OK here instead of opening the main tabs.
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), AccountLoginActivity.REQUEST_CODE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_tab;
    }

    @Override
    protected void initView() {
        List<BaseMvpFragment> fragments = new ArrayList<>();
        fragments.add(new FragmentAccountLogin());
        fragments.add(new FragmentSmsLogin());
        viewPager.setAdapter(new IndexFragmentAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        // Texts are set after setupWithViewPager, because it rebuilds the tabs from the adapter's
        // titles and would replace any text set earlier; there are two pages, so tabs 0 and 1
        // exist.
        tabLayout.getTabAt(0).setText("密码登录");
        tabLayout.getTabAt(1).setText("验证码登录");
    }

    @Override
    public void initData() {
        mPresenter = new AccountContract.Presenter();
        mPresenter.attachView(this);
    }

    @OnClick({R.id.back, R.id.regist, R.id.wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.regist:
                startActivity(new Intent(mContext, RegistActivity.class));
                break;
            case R.id.wechat:
                // WeChatLogin returns the openId and accessToken, and the last two arguments are
                // passed as null.
                WeChatLogin.login(this, (openId, accessToken) -> mPresenter.wechatLogin(openId, accessToken, null, null));
                break;
        }
    }

    @Override
    public void loginSuc(UserInfo info) {
        // A null user is ignored and the screen stays open.
        if (info != null) {
            saveLogin(info);
            done();
        }
    }

    void done() {
        // getCallingActivity is null when this screen was opened with plain startActivity, so the
        // main tabs are opened instead of returning a result.
        if (getCallingActivity() == null) {
            startActivity(new Intent(mContext, MainTabActivity.class));
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void bindPhone(String openId, String accesstoken) {
        BindPhoneActivity.start(this, openId, accesstoken);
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
        // 4326: 绑定手机号完成即已登录
        if (requestCode == 4326 && resultCode == RESULT_OK) {
            done();
        }
    }
}
