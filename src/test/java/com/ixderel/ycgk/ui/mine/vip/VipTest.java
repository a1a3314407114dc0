/*
 * Walks a fresh member from Mine through 我的会员 to 会员中心 and checks its tabs. Buying is checked in
 * order: agreement first, then a chosen plan, then a payment method, each refused with a toast. It
 * pays a quarterly plan and checks that the bought VIP lists an expiry 90 days from today.
 */
package com.ixderel.ycgk.ui.mine.vip;

import android.view.View;
import android.widget.CheckBox;


import com.alipay.sdk.app.PayTask;
import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.pay.PreVipActivity;

import org.junit.Test;

import java.time.LocalDate;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** VIP: Mine → 我的会员 → 会员中心 tabs per type, the agreement and price checks, the VIP order paid, the VIP listed. */
public class VipTest extends AppTest {
    @Test
    public void mineVipCenterChecksTheChoiceAndListsThePaidVip() {
        UserInfo me = freshMember();
        // The selected module is set first, and the first tab must then carry the same name.
        SPUtils.setLastSelectMoudle(app, "教师招聘");
        MainTabActivity main = start(MainTabActivity.class);
        click(main, R.id.lay_mine);
        click(main, R.id.vipcenter);
        MyBuyVipActivity mine = next(MyBuyVipActivity.class);
        // Before any purchase, no expiry line is listed.
        assertNull(find(mine.getWindow().getDecorView(), "截止"));
        click(mine, R.id.buy);

        MyVipActivity vip = next(MyVipActivity.class);
        TabLayout tabs = vip.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("教师招聘", tabs.getTabAt(0).getText().toString());
        View page = shownPage(vip.getSupportFragmentManager());
        click(page, R.id.buy);
        // The agreement is checked before the choice, so an unchecked box is refused first.
        assertEquals("我已阅读并同意VIP特权介绍", toast());
        click(page, R.id.checkbox);
        assertTrue(((CheckBox) page.findViewById(R.id.checkbox)).isChecked());
        click(page, R.id.buy);
        assertEquals("请选择购买对象", toast());
        // Chooses the plan priced 98.00 by its row text.
        clickRow(page, "98.00", R.id.lay_all);
        click(page, R.id.buy);

        PreVipActivity pre = next(PreVipActivity.class);
        View order = pre.getWindow().getDecorView();
        assertEquals("教师招聘季度会员", text(order, R.id.title));
        assertEquals("￥98.0", text(order, R.id.price_sum_total));
        // No coupon fits this order, so the coupon line says none is available.
        assertEquals("暂无可用优惠券", text(order, R.id.coupon));
        click(pre, R.id.buy);
        // Paying without a method is refused before any order is sent.
        assertEquals("请选择支付方式", toast());
        click(pre, R.id.lay_ali);
        PayTask.testPaid = true;
        click(pre, R.id.buy);
        StubServer.markPaid(lastOrderNo(me));
        // The success toast appears once the order is marked paid on the server.
        assertEquals("支付成功", toast());
        assertTrue(pre.isFinishing());

        View bought = start(MyBuyVipActivity.class).getWindow().getDecorView();
        assertNotNull(find(bought, "教师招聘"));
        // The date prints in ISO year-month-day form, 90 days after today.
        assertNotNull(find(bought, "截止" + LocalDate.now().plusDays(90) + "到期"));
    }
}
