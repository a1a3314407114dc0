/*
 * Checks coupons from two sides. From Mine, the valid list, its notes and rules dialogs, and the
 * lists of used and expired coupons are reached from it. At checkout, only coupons that fit the
 * course are offered. The chosen one lowers the quote, and it moves from valid to used only once
 * the order is marked paid on the stub server.
 */
package com.ixderel.ycgk.ui.mine.coupon;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.pay.PreCourseOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** Coupons: Mine → 优惠券 valid / used / expired lists, 使用说明 and rules; at checkout the fitting coupons, the chosen one lowering the quote. */
public class CouponTest extends AppTest {
    /**
     * Notes and rules open as dialogs, and the most recent one is the one just opened.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void mineListsValidUsedAndExpiredCouponsWithTheirNotes() {
        loginAs("13800138000", "123456");
        MainTabActivity main = start(MainTabActivity.class);
        click(main, R.id.lay_mine);
        click(main, R.id.layCoupon);
        CouponVilidateActivity valid = next(CouponVilidateActivity.class);
        View root = valid.getWindow().getDecorView();
        // Expired and used coupons are kept out of the valid list.
        assertNull(find(root, "题库满减券"));
        assertNull(find(root, "冲刺包满减券"));
        ((View) find(root, "新人课程满减券").getParent()).findViewById(R.id.tv_explain).performClick();
        assertNotNull(find(dialog(), "订单满100元可用"));
        click(valid, R.id.lay_coupon);
        assertNotNull(find(dialog(), "如何获取更多优惠券"));
        assertNotNull(find(dialog(), "新人注册"));

        // The button with id buy on this screen opens the used-coupon list.
        click(valid, R.id.buy);
        View used = next(CouponUsedActivity.class).getWindow().getDecorView();
        assertNotNull(find(used, "冲刺包满减券"));
        assertNull(find(used, "新人课程满减券"));
        RecyclerView list = valid.findViewById(R.id.recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).getChildAt(0).performClick();
        View expired = next(CouponInvilidateActivity.class).getWindow().getDecorView();
        assertNotNull(find(expired, "题库满减券"));
        assertNotNull(find(expired, "已失效"));
    }

    @Test
    public void checkoutListsTheFittingCouponsAndTheChosenOneLowersTheQuoteUntilUsed() {
        UserInfo me = freshMember();
        CourseInfoActivity course = start(CourseInfoActivity.class, new Intent(app, CourseInfoActivity.class).putExtra("id", 3));
        click(course, R.id.buy);
        PreCourseOrderActivity order = next(PreCourseOrderActivity.class);
        click(order, R.id.layCoupon);
        CouponSelectActivity select = next(CouponSelectActivity.class);
        View list = select.getWindow().getDecorView();
        // Book and membership coupons do not apply to a course, so they are not offered.
        assertNull(find(list, "图书8折券"));
        assertNull(find(list, "会员满减券"));
        ((View) find(list, "新人课程满减券").getParent()).findViewById(R.id.tv_use).performClick();
        assertTrue(select.isFinishing());
        // The selection screen has finished, and its result is handed back to the order page.
        returnResult(select, order);
        assertEquals("￥279.0", text(order.getWindow().getDecorView(), R.id.pay_price));
        // The quote drops by the coupon's 20, so a 299 price becomes 279.0.
        assertEquals("已优惠:￥20.0", text(order.getWindow().getDecorView(), R.id.coupon));

        click(order, R.id.lay_ali);
        // Makes the Alipay step report success within the test.
        PayTask.testPaid = true;
        click(order, R.id.buy);
        List<JsonObject> orders = StubServer.where("orders", o -> StubServer.gi(o, "memberId") == me.getId());
        // The server stores the discounted price with two decimals, 279.00.
        assertEquals("279.00", StubServer.gs(orders.get(0), "payPrice"));
        StubServer.markPaid(StubServer.gs(orders.get(0), "orderNo"));
        assertNotNull(find(start(CouponUsedActivity.class).getWindow().getDecorView(), "新人课程满减券"));
        // Once the order is marked paid, the coupon appears as used and leaves the valid list.
        assertNull(find(start(CouponVilidateActivity.class).getWindow().getDecorView(), "新人课程满减券"));
    }
}
