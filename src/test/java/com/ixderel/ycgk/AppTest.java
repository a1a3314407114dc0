package com.ixderel.ycgk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the server's replacement runs on a free localhost port for the whole run
 * and the app's base-URL setting points at it; each test starts with the agreement accepted and
 * the permissions granted, as a returning user would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        System.setProperty("ycgk.baseUrl", StubServer.start());
    }

    protected Application app;

    @Before
    public void setUpApp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        SPUtils.setPrefBoolean(app, "firstIn", false);
        MemeryCatch.token = "";
    }

    /** Logs in through the app's own API and saves the member as the login screen does. */
    protected UserInfo loginAs(String phone, String pwd) {
        UserInfo user = RetrofitClient.getInstance().getApi().login(phone, pwd, "", "").blockingFirst().transform().getIncludeNull();
        SPUtils.updateUserInfo(app, user);
        MemeryCatch.token = user.getToken();
        return user;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** Starts the activity the app asked for last, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> expected) {
        Intent i = shadowOf(app).getNextStartedActivity();
        if (i == null) fail("no activity started, expected " + expected.getSimpleName());
        if (!expected.getName().equals(i.getComponent().getClassName()))
            fail("started " + i.getComponent().getClassName() + ", expected " + expected.getName());
        return start(expected, i);
    }

    /** Runs the main looper and lets the requests to the server finish. */
    protected void settle() {
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        fail("condition not reached");
    }

    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
