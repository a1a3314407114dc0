/*
 * Launches the app under Robolectric against a local stub server and keeps following it until it
 * stops moving. Each of 50 rounds advances the main looper by 200 ms, opens any activity the app
 * has asked to start, and confirms any showing dialog that has an OK view. `screen` always holds
 * the newest activity. At the end it prints the visible texts of that activity and draws it at
 * 720×1280 into a PNG.
 */
package com.ixderel.ycgk;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixderel.ycgk.ui.main.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: Robolectric is the app's host here. It starts the server's replacement,
 * points the app at it, launches LauncherActivity, accepts the first-run agreement as a user would,
 * lets the app run until it rests, prints the screen it reached with its texts and writes
 * target/start.png. Run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The property is set before the first activity starts, so code that reads it during
        // launch gets the stub's address.
        System.setProperty("ycgk.baseUrl", StubServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted up front, so runtime permission checks pass without any
        // prompt for the test to answer.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        Activity screen = Robolectric.setupActivity(LauncherActivity.class);
        // 50 rounds of 200 ms give 10 s of looper time. The 20 ms real sleep in each round gives
        // roughly 1 s of wall time to work running on other threads.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Robolectric only records startActivity calls and never launches them. Each intent is
            // taken off the queue here and built, so `screen` follows the app forward one activity
            // per intent.
            android.content.Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            }
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // getLatestDialog keeps returning a dismissed dialog. The isShowing check stops the
            // same dialog being clicked again in later rounds, and dialogs without tv_ok are left
            // alone.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_ok) != null) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
                dialog.findViewById(R.id.tv_ok).performClick();
            }
            Thread.sleep(20);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        print(root);
        // The decor view is measured and laid out at exactly the bitmap's size, so the draw fills
        // the whole 720×1280 image.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This creates the output folder if it is missing, so opening the file does not fail on a
        // fresh checkout.
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth-first in child order and prints each non-empty TextView text with an
     * indent. Buttons and edit fields are TextViews too, so they are printed. A view that is not
     * VISIBLE is skipped together with its whole subtree.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println("  " + ((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
