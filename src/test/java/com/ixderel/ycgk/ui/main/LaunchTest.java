/*
 * Starts the launcher in three setups. A saved member with a valid token goes to the main tabs. A
 * saved member whose token is rejected goes to login, with the saved user cleared. On a first run,
 * the agreement dialog appears and its cancel closes the launcher.
 */
package com.ixderel.ycgk.ui.main;

import android.app.Dialog;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Launch routes by the agreement, the saved user and the server's answer on its token. */
public class LaunchTest extends AppTest {
    private LauncherActivity launch() {
        LauncherActivity a = start(LauncherActivity.class);
        // 2500 ms of main-looper time lets any work the launcher posted with a delay up to that
        // long run before the next screen is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        settle();
        return a;
    }

    @Test
    public void savedMemberOpensMainTabs() {
        loginAs("13800138000", "123456");
        LauncherActivity a = launch();
        next(MainTabActivity.class);
        assertTrue(a.isFinishing());
    }

    @Test
    public void invalidTokenOpensLoginAndDropsTheSavedUser() {
        UserInfo stale = loginAs("13800138000", "123456");
        // The saved token is replaced, so the launcher's check sends a token the server does not
        // know.
        stale.setToken("expired");
        SPUtils.updateUserInfo(app, stale);
        launch();
        assertNotNull(next(LoginActivity.class));
        assertNull(SPUtils.getUserInfo(app));
    }

    @Test
    public void firstRunAsksForTheAgreementAndCancelCloses() {
        SPUtils.setPrefBoolean(app, "firstIn", true);
        LauncherActivity a = start(LauncherActivity.class);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_cancel).performClick();
        assertTrue(a.isFinishing());
        // Cancelling does not record the agreement, so firstIn is still true.
        assertTrue(SPUtils.getPrefBoolean(app, "firstIn", true));
    }
}
