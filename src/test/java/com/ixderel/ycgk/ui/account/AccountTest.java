/*
 * Drives registration, password reset, password recovery, password change and account deletion
 * through the real screens against the stub server. The member helper creates a logged-in user by
 * calling the API directly and saves the phone and password locally. loggedOutLocally then shows
 * that a password change clears all of that. The code helper reads the SMS code the stub
 * generated, so each flow can pass the server's code check. Each test uses its own phone number,
 * because registrations stay in the stub across requests.
 */
package com.ixderel.ycgk.ui.account;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseResult;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.api.APIService;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.mine.info.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Register, reset / find back and change the password, delete the account. */
public class AccountTest extends AppTest {
    /**
     * A new instance exists per test, and each one takes the API from the shared RetrofitClient.
     */
    private final APIService api = RetrofitClient.getInstance().getApi();

    private BaseResult<?> login(String phone, String pwd) {
        // Calls the API synchronously and returns the raw result, so tests can check the code or
        // the server's message without going through a screen.
        return api.login(phone, pwd, "", "").blockingFirst();
    }

    /** A new member registered through the API, logged in and saved with its password. */
    private void member(String phone, String pwd) {
        // A code must be sent first so that StubServer.lastCode has one for this phone.
        // Registration then has to return code 0 before the user is logged in and its phone and
        // password are saved.
        api.smsSend(phone).blockingFirst();
        assertEquals(0, api.regist(phone, pwd, StubServer.lastCode(phone)).blockingFirst().getCode());
        loginAs(phone, pwd);
        SPUtils.updataLoginUserName(app, phone);
        SPUtils.updateUserPwd(app, pwd);
    }

    /** Asks for a code, waits for the resend countdown and types the code the server made. */
    private void code(Activity a, String phone) {
        click(a, R.id.get_code);
        // Waits until the button is disabled, meaning the resend countdown started after a
        // successful send, before reading the code.
        waitFor(() -> !a.findViewById(R.id.get_code).isEnabled());
        type(a, R.id.pass_code, StubServer.lastCode(phone));
    }

    private void loggedOutLocally() {
        assertNull(SPUtils.getUserInfo(app));
        assertEquals("", SPUtils.getLastLoginPwd(app));
        assertEquals("", MemeryCatch.token);
    }

    /** UserInfo's 设置 list: 0 找回密码, 1 注销账号. */
    private void setting(UserInfoActivity u, int item) {
        // The chosen index is passed as both position and id to the settings dialog's list. settle
        // then lets the chosen screen start.
        click(u, R.id.lay_setting);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        settle();
    }

    @Test
    public void registerChecksCodeAndTakenPhone() {
        String phone = "13700000601";
        LoginActivity l = start(LoginActivity.class);
        click(l, R.id.regist);
        RegistActivity r = next(RegistActivity.class);
        // A 10-digit number is rejected on the device before any request is made.
        type(r, R.id.phone_num, "1370000060");
        click(r, R.id.get_code);
        assertEquals("请输入正确的手机号码", toast());
        type(r, R.id.phone_num, phone);
        code(r, phone);
        assertEquals("验证码发送成功", toast());
        String code = StubServer.lastCode(phone);
        // This picks a six-digit code that is guaranteed to differ from the real one, so the
        // server's code check fails.
        type(r, R.id.pass_code, code.equals("000000") ? "111111" : "000000");
        type(r, R.id.password1, "pass1234");
        // The submit checks run in a fixed order: passwords must match first, then the agreement
        // box must be ticked, and only then does the server judge the code.
        type(r, R.id.password2, "pass12345");
        click(r, R.id.submit);
        assertEquals("密码不一致", toast());
        type(r, R.id.password2, "pass1234");
        click(r, R.id.submit);
        assertEquals("请阅读并同意用户协议", toast());
        // The agreement box is clicked once here to tick it. Clicking it again would untick it.
        r.findViewById(R.id.check_judge).performClick();
        click(r, R.id.submit);
        sees("验证码错误");
        type(r, R.id.pass_code, code);
        click(r, R.id.submit);
        sees("注册成功");
        assertTrue(r.isFinishing());
        // Logging in through the API confirms that the stub really stored the new account.
        assertEquals(0, login(phone, "pass1234").getCode());

        // A fresh code is fetched, so the only failure left is the server rejecting the taken
        // phone.
        RegistActivity again = start(RegistActivity.class);
        type(again, R.id.phone_num, phone);
        code(again, phone);
        type(again, R.id.password1, "other123");
        type(again, R.id.password2, "other123");
        again.findViewById(R.id.check_judge).performClick();
        click(again, R.id.submit);
        sees("该手机号已注册");
    }

    @Test
    public void resetFromLoginChecksInputAndReplacesThePassword() {
        String phone = "13700000701";
        // The go_regist view on the login screen opens ResetPwdActivity here.
        member(phone, "old123");
        LoginActivity l = start(LoginActivity.class);
        l.findViewById(R.id.go_regist).performClick();
        ResetPwdActivity r = next(ResetPwdActivity.class);
        type(r, R.id.phone_num, "123");
        click(r, R.id.get_code);
        assertEquals("请输入正确的手机号码", toast());
        type(r, R.id.phone_num, phone);
        // An empty code is caught before the passwords are looked at.
        click(r, R.id.submit);
        assertEquals("请输入验证码", toast());
        code(r, phone);
        // "new12" has five characters. It is first paired with a mismatch to show that the match
        // check runs before the six-character minimum.
        type(r, R.id.password1, "new12");
        type(r, R.id.password2, "new13");
        click(r, R.id.submit);
        assertEquals("密码不一致", toast());
        type(r, R.id.password2, "new12");
        click(r, R.id.submit);
        assertEquals("密码不能少于6位", toast());
        type(r, R.id.password1, "new123");
        type(r, R.id.password2, "new123");
        click(r, R.id.submit);
        sees("密码已修改");
        assertTrue(r.isFinishing());
        loggedOutLocally();
        assertEquals(0, login(phone, "new123").getCode());
        // After the reset the old password fails with the server's wrong-credentials message.
        assertEquals("账号或密码错误", login(phone, "old123").getMessage());
    }

    @Test
    public void findBackFromSettingsNeedsAStrongPassword() {
        String phone = "13700000702";
        member(phone, "old123");
        setting(start(UserInfoActivity.class), 0);
        ForgetPwdActivity f = next(ForgetPwdActivity.class);
        type(f, R.id.phone_num, phone);
        code(f, phone);
        // This screen has stricter rules than the reset screen. Seven characters is too short.
        // Eight characters of only letters and digits fails the character-class rule. A
        // 17-character password containing all three kinds also fails with the class message,
        // while "abc1234!" at 8 is accepted.
        for (String[] c : new String[][]{{"abc1234", "密码长度需大于等于8位"}, {"abcd1234", "必须包含数字、英文字母、特殊符号"},
                {"abc1234!abc1234!x", "必须包含数字、英文字母、特殊符号"}}) {
            // Clearing toasts makes toast() report this round's message and not the one before it.
            ShadowToast.reset();
            type(f, R.id.password1, c[0]);
            type(f, R.id.password2, c[0]);
            click(f, R.id.submit);
            assertEquals(c[0], c[1], toast());
        }
        type(f, R.id.password1, "abc1234!");
        type(f, R.id.password2, "abc1234!");
        click(f, R.id.submit);
        sees("密码已修改");
        loggedOutLocally();
        assertEquals(0, login(phone, "abc1234!").getCode());
    }

    @Test
    public void changePasswordFromUserInfo() {
        String phone = "13700000801";
        member(phone, "old123");
        // Change-password checks run in this order: the old password must be present, then the new
        // pair must match, and only then does the server check the old password.
        click(start(UserInfoActivity.class), R.id.lay_updatepwd);
        UpdatePwdActivity u = next(UpdatePwdActivity.class);
        type(u, R.id.password1, "new123");
        type(u, R.id.password2, "new123");
        click(u, R.id.submit);
        assertEquals("请输入原密码", toast());
        // The wrong old password and the mismatched pair are typed together, so the local mismatch
        // check has to win.
        type(u, R.id.passwordold, "old124");
        type(u, R.id.password2, "new124");
        click(u, R.id.submit);
        assertEquals("密码不一致", toast());
        type(u, R.id.password2, "new123");
        click(u, R.id.submit);
        sees("原密码错误");
        type(u, R.id.passwordold, "old123");
        click(u, R.id.submit);
        sees("密码已修改");
        assertTrue(u.isFinishing());
        loggedOutLocally();
        assertEquals(0, login(phone, "new123").getCode());
        assertNotEquals(0, login(phone, "old123").getCode());
    }

    @Test
    public void deleteAccountFromSettingsFreesThePhone() {
        String phone = "13700000901";
        member(phone, "old123");
        setting(start(UserInfoActivity.class), 1);
        UnregistActivity u = next(UnregistActivity.class);
        // The deletion screen is filled in with the logged-in phone and takes no phone input.
        assertEquals(phone, text(u.getWindow().getDecorView(), R.id.phone_num));
        code(u, phone);
        click(u, R.id.submit);
        // A successful deletion goes to MainTabActivity, not to login, and clears the saved user.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(MainTabActivity.class);
        assertNull(SPUtils.getUserInfo(app));
        assertEquals("该手机号未注册", login(phone, "old123").getMessage());
        // Registering the same phone again must pass, which shows the deletion really freed the
        // number on the server.
        member(phone, "again123");
    }
}
