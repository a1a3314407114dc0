/*
 * Creates an address and two paid orders, a book and a course, through the app's API and the stub
 * server, then marks the book shipped. It then checks which tab of 我的订单 lists each order and the
 * shipped order's detail page. Each tab is read through page, which selects the tab and returns
 * the fragment then shown.
 */
package com.ixderel.ycgk.ui.mine.order;

import android.content.ClipboardManager;
import android.view.View;


import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.api.APIService;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** My orders: Mine → 我的订单 tabs by state → 订单详情 with address, goods, amounts, number and state; copy the tracking number; a goods row opens its product. */
@Config(qualifiers = "h1000dp")
public class OrdersTest extends AppTest {
    /**
     * Selecting a tab swaps the shown fragment, so the page is looked up only after settle.
     */
    private View page(OrdersActivity a, int tab) {
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        settle();
        return shownPage(a.getSupportFragmentManager());
    }

    @Test
    public void mineOrdersByStateOpenTheDetailAndTheProduct() {
        freshMember();
        APIService api = RetrofitClient.getInstance().getApi();
        // Sets the address the book order's detail shows later.
        api.editAddress(null, "广东省", "广州市", "天河区", "体育西路1号", "王芳", "13512345678", 1, 440000, 440100, 440106).blockingFirst();
        String book = api.submitOrder(1, 2, 601, 2, 2, null, null).blockingFirst().transform().getIncludeNull().getOrderNo();
        String course = api.submitOrder(3, 1, 505, 1, 1, null, null).blockingFirst().transform().getIncludeNull().getOrderNo();
        StubServer.markPaid(book);
        StubServer.markPaid(course);
        // Edits the stored order in place under the server's class lock, so the server does not
        // read it mid-change.
        synchronized (StubServer.class) {
            JsonObject shipped = StubServer.first("orders", o -> book.equals(StubServer.gs(o, "orderNo")));
            shipped.addProperty("isReceipt", 1);
            shipped.addProperty("no", "SF1400000001");
        }

        MainTabActivity main = start(MainTabActivity.class);
        click(main, R.id.lay_mine);
        click(main, R.id.myOrder);
        OrdersActivity orders = next(OrdersActivity.class);
        View all = page(orders, 0);
        assertNotNull(find(all, book));
        assertNotNull(find(all, course));
        // The book is paid, so it is absent from tab 1.
        assertNull(find(page(orders, 1), book));
        View free = page(orders, 3);
        assertNotNull(find(free, course));
        // Tab 3 lists the course order but not the book.
        assertNull(find(free, book));
        View shipped = page(orders, 2);
        assertNotNull(find(shipped, "已发货"));
        clickRow(shipped, book, R.id.lay_all);

        OrderInfoActivity info = next(OrderInfoActivity.class);
        View d = info.getWindow().getDecorView();
        assertEquals("王芳\t13512345678", text(d, R.id.tv_addrName));
        assertEquals("广东省广州市天河区体育西路1号", text(d, R.id.tv_addrDetail));
        // The book order was submitted with quantity 2, shown as X2.
        assertNotNull(find(d, "X2"));
        assertEquals("￥116.00", text(d, R.id.goodsTotalPrice));
        assertEquals("￥10.00", text(d, R.id.postPrice));
        // Goods 116.00 plus postage 10.00 gives 126.00 paid.
        assertEquals("￥126.00", text(d, R.id.payActure));
        assertEquals(book, text(d, R.id.orderNum));
        assertEquals("支付宝", text(d, R.id.payType));
        assertEquals("已发货", text(d, R.id.statue));
        click(info, R.id.copyPostNum);
        assertEquals("已复制到粘贴板", toast());
        // The copy button puts the tracking number set above on the clipboard.
        assertEquals("SF1400000001", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        clickRow(page(orders, 0), "数量关系专项突破班", R.id.lay_all);
        // The course order's row opens course 3, matching the first argument it was submitted
        // with.
        assertEquals(3, next(CourseInfoActivity.class).getIntent().getIntExtra("id", 0));
    }
}
