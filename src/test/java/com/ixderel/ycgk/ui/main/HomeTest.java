/*
 * Checks the home screen against the server's modules. Covered are the default and picked category
 * (saved, and shown on both the home and news pages), the picked category's sub-module tabs and
 * list items, where each banner leads, and the shortcut grid. Each test first dismisses the
 * dialogs shown at start so its clicks reach the home page.
 */
package com.ixderel.ycgk.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.ui.course.CourseTypeActivity;
import com.ixderel.ycgk.ui.course.SpecialCourseActivity;
import com.ixderel.ycgk.ui.estimate.EstimateScoreActivity;
import com.ixderel.ycgk.ui.main.main_flowable.FragmentMainBaseType;
import com.ixderel.ycgk.ui.mine.info.ShareGiftActivity2;
import com.ixderel.ycgk.ui.mok.MokDetailActivity;
import com.ixderel.ycgk.ui.news.FragmentMainNewsType;
import com.ixderel.ycgk.ui.mok.MokListActivity;
import com.ixderel.ycgk.ui.papergroups.freedomnew.FreedomGroupInfoActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperGroupCommonActivity;
import com.ixderel.ycgk.ui.papergroups.hotquestion.HotQuestionActivity;
import com.ixderel.ycgk.ui.papergroups.running.RunningInfoActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;
import com.ixderel.ycgk.ui.shop.ShopTabActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home's category picker, sub-module tabs, banner and shortcut buttons, all from the server's modules. */
public class HomeTest extends AppTest {

    @Test
    public void pickedCategoryIsSavedSwitchesThePagesAndItsModulesShowWhatTheServerHas() {
        loginAs("13900139000", "abc12345");
        MainTabActivity a = start(MainTabActivity.class);
        // Dismisses every dialog shown at start so the clicks below reach the page underneath.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        FragmentMainBaseType home = frag(a.getSupportFragmentManager(), FragmentMainBaseType.class);
        assertEquals("教师招聘", text(home.getView(), R.id.type));
        assertEquals("教师招聘", SPUtils.getLastSelectMoudle(app)); // the first category, shown on a fresh install, is saved
        assertEquals(List.of("教育综合知识", "学科专业知识"), tabs(home.indexFragmentStateAdapter.getCurrentFragment().getView()));

        click(home.getView(), R.id.type);
        // Picking 公务员 in the category dialog must save it and change the title on both the home
        // and news fragments.
        clickRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "公务员", R.id.text);
        assertEquals("公务员", SPUtils.getLastSelectMoudle(app));
        assertEquals("公务员", text(home.getView(), R.id.type));
        Fragment news = frag(a.getSupportFragmentManager(), FragmentMainNewsType.class);
        assertEquals("公务员", text(news.getView(), R.id.type));
        Fragment aps = home.indexFragmentStateAdapter.getCurrentFragment();
        assertEquals(List.of("行政职业能力测验", "申论"), tabs(aps.getView()));

        View item = shownPage(aps.getChildFragmentManager());
        // These are items of the 公务员 page. 教育学 belongs to the other category and must not appear.
        for (String t : new String[]{"言语理解与表达", "数量关系", "2024国考行测全真模考", "2023年国考行测真题精选", "申论大作文写作 免费直播课"})
            assertNotNull(t, find(item, t));
        assertNull(find(item, "教育学"));
        // module 111's banners: 3 set, 4 notice, 6 mock, each with product 2
        View banner = item.findViewById(R.id.home_banner);
        // The banner's first child is its ViewPager. Each of its three pages is selected without
        // animation and every child view is clicked.
        ViewPager pages = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        Map<String, Integer> opened = new HashMap<>();
        for (int p = 0; p < 3; p++) {
            pages.setCurrentItem(p, false);
            for (int i = 0; i < pages.getChildCount(); i++) {
                pages.getChildAt(i).performClick();
                Intent in = shadowOf(app).getNextStartedActivity();
                // A ViewPager keeps neighbouring pages as children, so one banner can be clicked
                // more than once. Keying the map by target class keeps one entry per screen, and
                // the map must end up holding exactly the three screens, each with id 2.
                opened.put(in.getComponent().getClassName(), in.getIntExtra("id", -1));
            }
        }
        assertEquals(Map.of(PaperCommonInfoActivity.class.getName(), 2, RecurimentInfoActivity.class.getName(), 2,
                MokDetailActivity.class.getName(), 2), opened);
    }

    @Test
    public void eachShortcutButtonOpensItsScreen() {
        loginAs("13900139000", "abc12345");
        MainTabActivity a = start(MainTabActivity.class);
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        FragmentMainBaseType home = frag(a.getSupportFragmentManager(), FragmentMainBaseType.class);
        View item = shownPage(home.indexFragmentStateAdapter.getCurrentFragment().getChildFragmentManager());
        // Each pair is a button label and the screen that button must open.
        Object[][] buttons = {{"考上也全退", SpecialCourseActivity.class}, {"课程购买", CourseTypeActivity.class},
                {"图书商城", ShopTabActivity.class}, {"时政热点", HotQuestionActivity.class}, {"今日估分", EstimateScoreActivity.class},
                {"历年真题", PaperGroupCommonActivity.class}, {"在线模考", MokListActivity.class}, {"分享有礼", ShareGiftActivity2.class},
                {"考前冲刺", RunningInfoActivity.class}, {"自由组卷", FreedomGroupInfoActivity.class}};
        // both rows of the first page show without a scroll inside the grid
        View pager = item.findViewById(R.id.buttonsPager), mok = find(pager, "在线模考");
        int[] p = new int[2], m = new int[2];
        pager.getLocationInWindow(p);
        mok.getLocationInWindow(m);
        // The bottom of 在线模考 must not go past the bottom of the pager, so the grid fits without
        // scrolling.
        assertTrue(m[1] + mok.getHeight() <= p[1] + pager.getHeight());
        for (Object[] b : buttons) {
            // Each button is clicked on its lay_all row. The next activity must be the expected
            // one and must still be open.
            clickRow(item.findViewById(R.id.buttonsPager), (String) b[0], R.id.lay_all);
            @SuppressWarnings("unchecked") Activity s = next((Class<Activity>) b[1]);
            assertFalse(b[0] + " closed at once", s.isFinishing());
        }
    }
}
