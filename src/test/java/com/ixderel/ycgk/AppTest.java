package com.ixderel.ycgk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixderel.ycgk.appcatch.MemeryCatch;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.RetrofitClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: the server's replacement runs on a free localhost port for the whole run
 * and the app's base-URL setting points at it; each test starts with the agreement accepted and
 * the permissions granted, as a returning user would have them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** This sandbox's server; a sandbox of another graphics mode runs its own, so each test sets it again. */
    protected static final String BASE = StubServer.start();

    protected Application app;

    @Before
    public void setUpApp() {
        System.setProperty("ycgk.baseUrl", BASE);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE);
        SPUtils.setPrefBoolean(app, "firstIn", false);
        MemeryCatch.token = "";
        PayTask.testPaid = false;
        // State kept in statics across tests: ButterKnife re-enables clicks through a main-looper
        // callback that Robolectric drops between tests, and FileProvider caches the file roots
        // of the previous test's data folder.
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs in through the app's own API and saves the member as the login screen does. */
    protected UserInfo loginAs(String phone, String pwd) {
        UserInfo user = RetrofitClient.getInstance().getApi().login(phone, pwd, "", "").blockingFirst().transform().getIncludeNull();
        SPUtils.updateUserInfo(app, user);
        MemeryCatch.token = user.getToken();
        return user;
    }

    /** Signs up a new member by SMS code (no one else's state) and saves it as logged in. */
    protected UserInfo freshMember() {
        String phone = "166" + (10000000 + (int) (System.nanoTime() / 1000 % 90000000));
        RetrofitClient.getInstance().getApi().smsSend(phone).blockingFirst();
        UserInfo user = RetrofitClient.getInstance().getApi().loginSms(phone, StubServer.lastCode(phone), "", "").blockingFirst().transform().getIncludeNull();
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

    protected void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The first shown TextView under root whose text contains text, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Clicks the view with id rowId that holds the text (a list row's click target). */
    protected void clickRow(View root, String text, int rowId) {
        View v = find(root, text);
        if (v == null) fail("no row with " + text);
        while (v.getId() != rowId) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Row i of a list, scrolled into view. */
    protected View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps the choices, one per column, in the latest picker dialog, then its 确定. */
    protected void pick(String... choices) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ListView> columns = new ArrayList<>();
        collect(root, ListView.class, columns);
        for (int c = 0; c < choices.length; c++) {
            ListView col = columns.get(c);
            int i = 0;
            while (!choices[c].equals(col.getItemAtPosition(i))) if (++i == col.getCount()) fail("no choice " + choices[c]);
            col.performItemClick(null, i, i);
        }
        find(root, "确定").performClick();
        settle();
    }

    protected static <V extends View> void collect(View v, Class<V> cls, List<V> out) {
        if (cls.isInstance(v)) out.add(cls.cast(v));
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, out);
    }

    /** Hands the result of a finished screen back to the screen that started it for a result. */
    protected void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void sees(String msg) {
        waitFor(() -> msg.equals(toast()));
    }

    /** The intent inside the chooser the app started last. */
    protected Intent chosen() {
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        return i.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The first fragment of exactly that class held by fm. */
    @SuppressWarnings("unchecked")
    /** The titles of the tab strip under page. */
    protected static List<String> tabs(View page) {
        TabLayout t = page.findViewById(R.id.tab_layout);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < t.getTabCount(); i++) l.add(String.valueOf(t.getTabAt(i).getText()));
        return l;
    }

    protected static <F extends Fragment> F frag(FragmentManager fm, Class<F> cls) {
        for (Fragment f : fm.getFragments()) if (f.getClass() == cls) return (F) f;
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The view of the page in sight among fm's fragments (a pager's current page). */
    protected static View shownPage(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) if (f.getUserVisibleHint() && f.getView() != null) return f.getView();
        return null;
    }

    /** The number of the member's latest order on the server. */
    protected static String lastOrderNo(UserInfo me) {
        synchronized (StubServer.class) {
            List<JsonObject> l = StubServer.where("orders", o -> StubServer.gi(o, "memberId") == me.getId());
            return StubServer.gs(l.get(l.size() - 1), "orderNo");
        }
    }
}
