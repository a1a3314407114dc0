package com.ixderel.ycgk.ui.papergroups;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Predicate;

import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Base of the question-bank, mock and estimate job tests: a fresh member per test, taps by visible text. */
public abstract class PaperFlowTest extends AppTest {
    protected UserInfo user;

    @Before
    public void newMember() {
        user = freshMember();
    }

    /** Opens Home on an exam category and taps the shortcut button (swiping to its page) or link with that text. */
    protected void home(String category, String button) {
        SPUtils.setLastSelectMoudle(app, category);
        MainTabActivity a = start(MainTabActivity.class);
        if (shown(a.getWindow().getDecorView(), button) == null) {
            ((ViewPager) shown(a.getWindow().getDecorView(), v -> v.getId() == R.id.buttonsPager)).setCurrentItem(1);
            settle();
        }
        tap(a, button);
    }

    protected void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the on-screen text as a user would: the nearest view around it that handles clicks. */
    protected void tap(View root, String text) {
        View v = shown(root, text);
        assertNotNull("no visible \"" + text + "\"", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The shown TextView with exactly that text (or hint when empty), looking only into the page each pager is on. */
    protected View shown(View v, String text) {
        return shown(v, x -> x instanceof TextView && text.equals(String.valueOf(((TextView) x).length() > 0 ? ((TextView) x).getText() : ((TextView) x).getHint())));
    }

    protected View shown(View v, Predicate<View> match) {
        if (!v.isShown()) return null;
        if (match.test(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (v instanceof ViewPager && c.getLeft() != ((ViewPager) v).getCurrentItem() * v.getWidth()) continue;
            View f = shown(c, match);
            if (f != null) return f;
        }
        return null;
    }

    /** Opens the answer card of a question screen and taps its submit button. */
    protected void submitCard(BaseQuestionActivity a) {
        click(a, R.id.card);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        settle();
    }

    /** Pays on an order screen by WeChat as the member would; the payment itself is marked done on the server. */
    protected void pay(Activity order) {
        click(order, R.id.wx_pay);
        click(order, R.id.buy);
        assertTrue(StubServer.markPaid(lastOrderNo(user)));
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
