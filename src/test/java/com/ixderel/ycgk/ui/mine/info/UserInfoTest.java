/*
 * Runs one profile session for a fresh member. It reads the default nickname on Mine and uploads a
 * picked file as the avatar, then reads that upload back. It also renames the member and logs out.
 * MainTab is built through a kept controller so it can be paused and resumed, which makes Mine
 * show the new name in the same view.
 */
package com.ixderel.ycgk.ui.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.account.login.LoginActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab's head opens the profile: avatar upload, nickname, log out. */
public class UserInfoTest extends AppTest {
    @Test
    public void avatarAndNicknameShowOnMineAndLogoutOpensLogin() throws Exception {
        UserInfo user = freshMember();

        ActivityController<MainTabActivity> tabs = Robolectric.buildActivity(MainTabActivity.class).setup();
        settle();
        click(tabs.get(), R.id.lay_mine);
        View me = frag(tabs.get().getSupportFragmentManager(), FragmentMe.class).getView();
        // The default nickname is 考生 plus the phone from index 7. With eleven digits that is the
        // last four, so 13512345678 gives 考生5678.
        assertEquals("考生" + user.getPhone().substring(7), text(me, R.id.tv_nickname));
        me.findViewById(R.id.head).performClick();
        UserInfoActivity u = next(UserInfoActivity.class);

        byte[] img = "jpeg bytes of the picked head".getBytes();
        File picked = new File(app.getCacheDir(), "picked.jpg");
        // Arbitrary bytes are enough because the check below compares them with what the server
        // returns.
        Files.write(picked.toPath(), img);
        click(u, R.id.lay_head);
        Intent pick = shadowOf(u).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Answers the content pick with the file's uri, as the picker would.
        shadowOf(u).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The upload runs asynchronously, so the test waits until the stored user gets an avatar
        // URL.
        waitFor(() -> !SPUtils.getUserInfo(app).getAvatar().isEmpty());
        assertEquals("头像上传成功", toast());
        try (InputStream in = new URL(SPUtils.getUserInfo(app).getAvatar()).openStream()) {
            // Downloading the avatar URL must return exactly the uploaded bytes.
            assertArrayEquals(img, in.readAllBytes());
        }

        click(u, R.id.lay_nickname);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name field is found by its prefilled text, which starts with 考生.
        find(d.getWindow().getDecorView(), "考生").setText("小明");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "小明".equals(text(u.getWindow().getDecorView(), R.id.tv_nickname)));
        assertEquals("小明", SPUtils.getUserInfo(app).getRealname());
        // Changing the name keeps the stored login token.
        assertEquals(user.getToken(), SPUtils.getUserInfo(app).getToken());
        u.finish();
        tabs.pause().resume();
        settle();
        // Pausing and resuming MainTab is what refreshes the nickname in the Mine view that was
        // captured earlier.
        assertEquals("小明", text(me, R.id.tv_nickname));

        me.findViewById(R.id.head).performClick();
        UserInfoActivity again = next(UserInfoActivity.class);
        click(again, R.id.tv_out_lonin);
        next(LoginActivity.class);
        assertNull(SPUtils.getUserInfo(app));
        // Logging out removes the stored user and empties the in-memory token.
        assertEquals("", MemeryCatch.token);
    }
}
