/*
 * Checks the two dialogs MainTab may show at start, the popup ad and the new-version notice, and
 * that each stays away once dealt with. The ad's tap and the version dialog's close both record an
 * id in preferences, and the next MainTab start reads that id and shows nothing. The download test
 * compares the saved file byte for byte with what the stub server serves.
 */
package com.ixderel.ycgk.ui.main;

import android.app.Dialog;
import android.content.Intent;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.FileUtil;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.views.dialog.AdvertisementDialog;
import com.ixderel.ycgk.views.dialog.NewVersionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Popup ad and new-version check: what MainTab shows at start, and that each shows once. */
public class StartDialogsTest extends AppTest {

    /**
     * Scans every dialog shown so far and keeps the last one of the class that is still showing,
     * so a later instance wins over an earlier one. It returns null when none matches, which is
     * how the tests assert that a dialog is absent.
     */
    private <T extends Dialog> T shown(Class<T> c) {
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (c.isInstance(d) && d.isShowing()) found = c.cast(d);
        return found;
    }

    @Test
    public void adShowsOnceAndItsTapOpensItsCourse() {
        loginAs("13900139000", "abc12345");
        start(MainTabActivity.class);
        AdvertisementDialog ad = shown(AdvertisementDialog.class);
        // Tapping the ad's image both dismisses the dialog and opens the course it points at.
        ad.findViewById(R.id.img).performClick();
        assertFalse(ad.isShowing());
        CourseInfoActivity course = next(CourseInfoActivity.class);
        assertEquals(1, course.getIntent().getIntExtra("id", -1));
        // The ad's id is remembered under main_adv_id, and this stored value is what suppresses
        // the ad on the second start below.
        assertEquals(3, SPUtils.getPrefInt(app, "main_adv_id", -1));

        start(MainTabActivity.class);
        assertNull(shown(AdvertisementDialog.class));
    }

    @Test
    public void newerVersionShowsItsNotesAndDownloadsTheFileWithProgress() throws Exception {
        loginAs("13900139000", "abc12345");
        start(MainTabActivity.class);
        NewVersionDialog d = shown(NewVersionDialog.class);
        assertTrue(text(d.getWindow().getDecorView(), R.id.info).contains("新增自由组卷功能"));
        String before = text(d.getWindow().getDecorView(), R.id.progressText);
        d.findViewById(R.id.download).performClick();
        File apk = new File(FileUtil.getPath() + "/apk/12.apk");
        byte[] served;
        // Fetches the same file directly from the stub server to learn the expected length and
        // bytes.
        try (InputStream in = new URL(BASE + "/files/app-release-12.apk").openStream()) { served = in.readAllBytes(); }
        // The file is written off the main thread, and the dialog changes only on the main thread.
        for (int i = 0; i < 100 && apk.length() < served.length; i++) Thread.sleep(20);
        Thread.sleep(300);
        // With the file complete but the main thread not yet run, the progress text must still
        // equal its earlier value.
        assertEquals(before, text(d.getWindow().getDecorView(), R.id.progressText));
        waitFor(() -> !d.isShowing());
        // By the time the dialog has closed, the last progress update reads 100%.
        assertEquals("100%", text(d.getWindow().getDecorView(), R.id.progressText));
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // After the download, the app starts a view intent, which here means opening the saved
        // file.
        assertEquals(Intent.ACTION_VIEW, chosen().getAction());
    }

    @Test
    public void closingTheVersionDialogRemembersThatVersion() {
        loginAs("13900139000", "abc12345");
        start(MainTabActivity.class);
        // The close button's id is colose as it stands.
        shown(NewVersionDialog.class).findViewById(R.id.colose).performClick();
        assertNull(shown(NewVersionDialog.class));
        // Closing stores the offered version code, 12, and the next start compares against it and
        // shows no dialog.
        assertEquals(12, SPUtils.getPrefInt(app, "main_version_code", -1));
        start(MainTabActivity.class);
        assertNull(shown(NewVersionDialog.class));
    }
}
