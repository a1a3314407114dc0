/*
 * Walks the course catalogue as a logged-in user against the stub server. The last selected
 * category in SPUtils decides which tabs and rows CourseTypeActivity shows. Picking a row opens
 * CourseInfoActivity, or shows a toast when the course is not yet on sale. On the detail page, the
 * buy dialog's chosen spec carries its price into PreCourseOrderActivity. The price block shows a
 * free tag or the spec's original price without repeating the sale price. One course is inserted
 * into the stub's data to reach the last price layout.
 */
package com.ixderel.ycgk.ui.course;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.ui.common.CstWebActivity;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.pay.PreCourseOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Browse courses, buy a course: category → tabs → list → detail and its prices; spec choice → order quote. */
public class CourseBrowseTest extends AppTest {

    @Test
    public void categoryTabsListOpenTheCourseAndOffSaleToasts() {
        loginAs("13900139000", "abc12345");
        // The stored category decides which one the screen opens on and shows in its type view.
        SPUtils.setLastSelectMoudle(app, "教师招聘");
        CourseTypeActivity a = start(CourseTypeActivity.class);
        View root = a.getWindow().getDecorView();
        assertEquals("教师招聘", text(root, R.id.type));
        assertNotNull(find(root, "学科专业知识"));
        clickRow(root, "系统精讲班", R.id.lay_all);
        CourseInfoActivity info = next(CourseInfoActivity.class);
        View page = info.getWindow().getDecorView();
        assertEquals("2024教师招聘《教育综合知识》系统精讲班", text(page, R.id.title));
        assertEquals("￥399.00", text(page, R.id.price));
        assertEquals("马上购买", text(page, R.id.buy));
        assertNotNull(find(page, "课程表"));
        click(info, R.id.service);
        CstWebActivity web = next(CstWebActivity.class);
        assertEquals("咨询", web.getIntent().getStringExtra("title"));
        WebView webView = web.findViewById(R.id.webview);
        String first = webView.getUrl();
        // Two history entries are pushed, the current page and an image file, so the back key has
        // a page to return to.
        shadowOf(webView).pushEntryToHistory(first);
        shadowOf(webView).pushEntryToHistory(BASE + "/files/course-1.png");
        // A full back press, down then up, steps back inside the web view instead of finishing the
        // activity.
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(first, webView.getUrl());
        assertFalse(web.isFinishing());

        click(a, R.id.type);
        // Picking another category in the type dialog saves it to SPUtils and reloads the rows
        // beneath.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "事业单位", R.id.text);
        assertEquals("事业单位", SPUtils.getLastSelectMoudle(app));
        clickRow(root, "职测+综应", R.id.lay_all);
        assertEquals("课程正在上架，请关注上架后购买", toast());
    }

    @Test
    public void buyingAskForASpecAndQuotesTheChosenOne() {
        loginAs("13900139000", "abc12345");
        CourseInfoActivity info = start(CourseInfoActivity.class, new Intent(app, CourseInfoActivity.class).putExtra("id", 1));
        click(info, R.id.buy);
        Dialog d = ShadowDialog.getLatestDialog();
        // Submitting with no spec selected is refused with a toast.
        d.findViewById(R.id.submit).performClick();
        assertEquals("请选择规格", toast());
        clickRow(d.getWindow().getDecorView(), "￥599.00", R.id.lay_all);
        d.findViewById(R.id.submit).performClick();
        PreCourseOrderActivity order = next(PreCourseOrderActivity.class);
        // The order screen formats the amount with one decimal, so the spec's 599.00 shows as
        // ￥599.0.
        assertEquals("￥599.0", text(order.getWindow().getDecorView(), R.id.pay_price));
    }

    @Test
    public void pricesShowFreeOrTheSpecWithoutRepeatingTheSalePrice() {
        loginAs("13900139000", "abc12345");
        // Course 2 is free: the free tag replaces the price block, and the page lists a teacher
        // with no handouts.
        CourseInfoActivity free = start(CourseInfoActivity.class, new Intent(app, CourseInfoActivity.class).putExtra("id", 2));
        assertEquals(View.VISIBLE, free.findViewById(R.id.free).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.lay_price).getVisibility());
        assertNotNull(find(free.getWindow().getDecorView(), "授课老师")); // a teacher and no handouts

        JsonObject c;
        // The copy and insert are done under StubServer's class lock. deepCopy leaves course 3
        // unchanged. The id is dropped so the insert assigns a new one, which is read back from c
        // below.
        synchronized (StubServer.class) {
            c = StubServer.byId("courses", 3).deepCopy();
            c.remove("id");
            // The copy gets an original price and no VIP price, which reaches the layout that
            // shows only the spec's price.
            c.getAsJsonObject("defaultPrice").addProperty("originalPrice", "299.00");
            c.getAsJsonObject("defaultPrice").remove("vipPrice");
            StubServer.insert("courses", c);
        }
        CourseInfoActivity info = start(CourseInfoActivity.class, new Intent(app, CourseInfoActivity.class).putExtra("id", c.get("id").getAsInt()));
        // price2 shows the original 299.00, and the original-price and VIP rows stay hidden so no
        // price is shown twice.
        assertEquals("￥299.00", text(info.getWindow().getDecorView(), R.id.price2));
        assertEquals("有效期: 365天", text(info.getWindow().getDecorView(), R.id.effectTime));
        assertEquals(View.GONE, info.findViewById(R.id.lay_price_org2).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.lay_price_vip2).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.lay_price_vip).getVisibility());
    }
}
