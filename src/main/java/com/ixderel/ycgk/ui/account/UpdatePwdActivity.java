/*
 * Lets a signed-in user change their password. submit reads the old password and the new one typed
 * twice, and rejects empty or mismatched input with a toast. Otherwise it hands the old and new
 * values to the account presenter. The presenter answers through the AccountContract.View
 * callbacks, and only resetSuc acts here: it clears the in-memory token and the stored password
 * and user info, then closes the screen. Both presenters must be created and attached in initData
 * before any click reaches submit.
 */
package com.ixderel.ycgk.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.entity.UserInfo;

public class UpdatePwdActivity extends BaseMvpActivity<AccountContract.Presenter> implements AccountContract.View, SmsContract.View {

    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.password1)
    EditText password1;
    @BindView(R.id.password2)
    EditText password2;

    @BindView(R.id.passwordold)
    EditText passwordold;

    SmsContract.Presenter smsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        pageTitle.setText("重置密码");
    }

    @Override
    public void initData() {
        mPresenter = new AccountContract.Presenter();
        mPresenter.attachView(this);
        smsPresenter = new SmsContract.Presenter();
        smsPresenter.attachView(this);
    }

    @Override
    public void resetSuc() {
        toast("密码已修改");
        // The saved password no longer matches the changed one, so it is wiped together with the
        // token and the saved user info.
        MemeryCatch.token="";
        SPUtils.clearUserPassword(mContext);
        SPUtils.clearUserInfo(mContext);
        finish();
    }


    @OnClick({R.id.back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                submit();
                break;
        }
    }

    void submit(){
        String oldpwd = passwordold.getText().toString();
        String pwd1 = password1.getText().toString();
        String pwd2 = password2.getText().toString();
        // The checks run in order: old, then new, then confirm. For example, old "abc", new
        // "123456" and confirm "123457" pass both emptiness checks and stop at the equality check.
        if (TextUtils.isEmpty(oldpwd)) {
            toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pwd1)||TextUtils.isEmpty(pwd2)) {
            toast("请输入密码");
            return;
        }

        // Only equality is tested here; there is no minimum length, unlike the six-character rule
        // in the password login form.
        if(!pwd1.equals(pwd2)){
            toast("密码不一致");
            return;
        }
        mPresenter.updatePwd(oldpwd,pwd1);
    }


    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void loginSuc(UserInfo userInfo) {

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
    public void sendSuc(String msg) {

    }

}
