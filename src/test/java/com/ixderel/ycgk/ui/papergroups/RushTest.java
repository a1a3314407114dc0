/*
 * Checks the pre-exam sprint pack. At first, Mine reports that none was bought. Under 教师招聘, Home
 * shows the pack, and tapping a paper before paying leads to the order. After paying, 开始练习 and
 * Mine each open a paper. Under 公务员 there is no pack at all.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.view.View;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.papergroups.running.RunningInfoActivity;
import com.ixderel.ycgk.ui.papergroups.running.myrush.UserRushActivity;
import com.ixderel.ycgk.ui.pay.PreRushOrderActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The pre-exam sprint pack is bought, started, and then listed under Mine; a module may have none. */
public class RushTest extends PaperFlowTest {
    @Test
    public void sprintPackIsBoughtStartedAndListedUnderMine() {
        MainTabActivity home = start(MainTabActivity.class);
        tap(home, "我的");
        tap(home, "我的考前冲刺");
        assertNotNull(shown(next(UserRushActivity.class).getWindow().getDecorView(), "没有购买考前冲刺"));
        home("教师招聘", "考前冲刺");
        RunningInfoActivity info = next(RunningInfoActivity.class);
        View v = info.getWindow().getDecorView();
        assertEquals("教师招聘考前冲刺包", text(v, R.id.name));
        assertEquals("￥69.00", text(v, R.id.price));
        assertEquals("9", text(v, R.id.questionTotal));
        // The loading placeholder must be gone, so the details come from a finished load.
        assertNull(shown(v, "正在加载..."));
        // Tapping a paper before payment shows a prompt whose OK button leads to the order screen.
        tap(info, "教师招聘考前冲刺卷（二）");
        dialog().findViewById(R.id.tv_ok).performClick();
        pay(next(PreRushOrderActivity.class));
        // The info screen is started again from its own intent so that it reloads after the
        // purchase.
        info = start(RunningInfoActivity.class, info.getIntent());
        tap(info, "开始练习");
        // 开始练习 opens the pack's first paper.
        assertEquals("教师招聘考前冲刺卷（一）", text(next(DoPaperActivity.class).getWindow().getDecorView(), R.id.name));
        home = start(MainTabActivity.class);
        tap(home, "我的");
        tap(home, "我的考前冲刺");
        UserRushActivity mine = next(UserRushActivity.class);
        // Mine now lists the bought pack under 教育综合知识, with loading finished.
        assertNotNull(shown(mine.getWindow().getDecorView(), "教育综合知识"));
        assertNull(shown(mine.getWindow().getDecorView(), "加载中"));
        tap(mine, "教师招聘考前冲刺卷（二）");
        assertEquals("教师招聘考前冲刺卷（二）", text(next(DoPaperActivity.class).getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void moduleWithoutSprintPackSaysSo() {
        home("公务员", "考前冲刺");
        assertEquals("暂无数据", text(next(RunningInfoActivity.class).getWindow().getDecorView(), R.id.title));
    }
}
