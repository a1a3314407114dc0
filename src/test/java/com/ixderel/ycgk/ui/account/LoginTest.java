/*
 * Covers each login route: the password and SMS tabs inside LoginActivity, the separate password
 * and SMS screens that link to each other, and WeChat with its phone-binding detour. Input errors
 * show up as toasts before any request, and server rejections show the server's message. loggedIn
 * is the shared end state: MainTabActivity is queued, and the saved user carries the phone and a
 * non-empty token equal to MemeryCatch.token.
 */
package com.ixderel.ycgk.ui.account;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.login.FragmentAccountLogin;
import com.ixderel.ycgk.ui.account.login.FragmentSmsLogin;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.ui.account.login.WeChatLogin;
import com.ixderel.ycgk.ui.main.MainTabActivity;

import org.junit.Test;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Password, SMS-code and WeChat login, on the tabbed login screen and on the single screens. */
public class LoginTest extends AppTest {
    /**
     * The fragment tabs have no activity of their own for the type helper, so their fields are set
     * on the fragment's view directly.
     */
    private void set(View v, int id, String s) { ((TextView) v.findViewById(id)).setText(s); }

    private void loggedIn(String phone) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        next(MainTabActivity.class);
        UserInfo u = SPUtils.getUserInfo(app);
        assertEquals(phone, u.getPhone());
        assertFalse(u.getToken().isEmpty());
        assertEquals(u.getToken(), MemeryCatch.token);
    }

    @Test
    public void passwordTabChecksInputAndLogsIn() {
        LoginActivity a = start(LoginActivity.class);
        // The tabbed screen holds both login fragments, and the test works on the password
        // fragment's view.
        View f = frag(a.getSupportFragmentManager(), FragmentAccountLogin.class).getView();
        set(f, R.id.phone_num, "1380013800");
        set(f, R.id.password, "123456");
        click(f, R.id.submit);
        assertEquals("请输入正确的手机号码", toast());
        set(f, R.id.phone_num, "13800138000");
        set(f, R.id.password, "12345");
        click(f, R.id.submit);
        assertEquals("请输入正确的密码", toast());
        set(f, R.id.password, "654321");
        click(f, R.id.submit);
        sees("账号或密码错误");
        assertNull(SPUtils.getUserInfo(app));
        // The wrong password is still typed in, yet the permission toast appears, so the
        // phone-state permission is checked before the request is sent.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        click(f, R.id.submit);
        assertEquals("请打开获取手机信息权限", toast());
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        set(f, R.id.password, "123456");
        click(f, R.id.submit);
        loggedIn("13800138000");
        // A successful password login also stores the phone and password for the next visit.
        assertEquals("13800138000", SPUtils.getLoginUserName(app));
        assertEquals("123456", SPUtils.getLastLoginPwd(app));
    }

    @Test
    public void passwordScreenFromSmsScreenShowsServerMessageThenLogsIn() {
        SMSLoginActivity s = start(SMSLoginActivity.class);
        click(s, R.id.pwd);
        AccountLoginActivity a = next(AccountLoginActivity.class);
        type(a, R.id.phone_num, "13700000101");
        type(a, R.id.password, "123456");
        click(a, R.id.submit);
        sees("该手机号未注册");
        type(a, R.id.phone_num, "13900139000");
        type(a, R.id.password, "abc12345");
        click(a, R.id.submit);
        loggedIn("13900139000");
    }

    @Test
    public void smsTabSendsCodeWithCountdownAndLogsIn() {
        String phone = "13700000201";
        LoginActivity a = start(LoginActivity.class);
        View f = frag(a.getSupportFragmentManager(), FragmentSmsLogin.class).getView();
        // Asking for a code with an empty phone is refused locally.
        click(f, R.id.getCode);
        assertEquals("请输入手机号码", toast());
        set(f, R.id.phone_num, phone);
        click(f, R.id.getCode);
        sees("验证码发送成功");
        TextView getCode = f.findViewById(R.id.getCode);
        // The label reads 60s or 59s depending on whether one tick has already run by the time it
        // is checked.
        assertTrue(getCode.getText().toString().matches("(59|60)s"));
        assertFalse(getCode.isEnabled());
        // the countdown can be read: its colour is not the button's own
        assertNotEquals(getCode.getCurrentTextColor(), ((MaterialButton) getCode).getBackgroundTintList().getColorForState(getCode.getDrawableState(), 0));
        // 61 seconds of looper time runs the countdown out, and the button comes back re-enabled
        // with the retry label.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
        click(f, R.id.submit);
        assertEquals("请输入验证码", toast());
        set(f, R.id.edit_code, StubServer.lastCode(phone));
        click(f, R.id.submit);
        loggedIn(phone);
    }

    @Test
    public void smsScreenFromPasswordScreenLogsInAndLaterSkipsTheForm() {
        String phone = "13700000202";
        AccountLoginActivity p = start(AccountLoginActivity.class);
        click(p, R.id.smscode);
        SMSLoginActivity s = next(SMSLoginActivity.class);
        type(s, R.id.phone_num, phone);
        click(s, R.id.getCode);
        sees("验证码发送成功");
        click(s, R.id.submit);
        assertEquals("请输入验证码", toast());
        type(s, R.id.edit_code, StubServer.lastCode(phone));
        click(s, R.id.submit);
        loggedIn(phone);
        // With a user saved, the SMS screen finishes itself on launch and forwards to
        // MainTabActivity instead of showing its form.
        assertTrue(start(SMSLoginActivity.class).isFinishing());
        next(MainTabActivity.class);
    }

    @Test
    public void wechatWithoutPhoneBindsOneThenLogsInDirectly() {
        String openId = "oWx_test_0401", phone = "13700000401";
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.wechat);
        // The WeChat authorization callback is fed in directly with the openId and token, standing
        // in for the WeChat round trip.
        WeChatLogin.onAuth(openId, "wx-token");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // An openId with no phone bound yet is sent to BindPhoneActivity first.
        BindPhoneActivity b = next(BindPhoneActivity.class);
        type(b, R.id.phone_num, phone);
        click(b, R.id.submit);
        assertEquals("请输入验证码", toast());
        click(b, R.id.get_code);
        sees("验证码发送成功");
        type(b, R.id.pass_code, StubServer.lastCode(phone));
        click(b, R.id.submit);
        waitFor(b::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        // BindPhone's OK result is handed back to the login screen, which then finishes logging
        // in.
        returnResult(b, a);
        loggedIn(phone);

        // Only the saved user is cleared. The binding stays on the server, so the second WeChat
        // login skips BindPhoneActivity and goes straight to the main screen.
        SPUtils.clearUserInfo(app);
        LoginActivity again = start(LoginActivity.class);
        click(again, R.id.wechat);
        WeChatLogin.onAuth(openId, "wx-token");
        settle();
        loggedIn(phone);
    }
}
