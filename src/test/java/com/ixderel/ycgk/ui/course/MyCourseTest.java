/*
 * Sets up a new member with one paid order and 公务员 as the saved category, then opens the Course
 * tab. It checks the seven-day strip, then uses page() to switch between the three list tabs and
 * checks which course titles each shows. The last step opens a bought course and checks the id the
 * detail screen receives.
 */
package com.ixderel.ycgk.ui.course;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.mycourse.FragmentMyCourse;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import stubserver.StubServer;

import static org.junit.Assert.*;

/** My courses: the Course tab's week strip and its 全部 / 已购 / 免费 lists of the saved category, each opening the course. */
@Config(qualifiers = "h1000dp")
public class MyCourseTest extends AppTest {
    /**
     * settle() runs between selecting the tab and looking up the page, so shownPage() reads the
     * page of the newly selected tab.
     */
    private View page(Fragment host, int tab) {
        ((TabLayout) host.getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
        settle();
        return shownPage(host.getChildFragmentManager());
    }

    @Test
    public void courseTabShowsTheWeekAndAllBoughtAndFreeCourses() {
        freshMember();
        // The order is made through the app's own API and then marked paid on the stub server,
        // which puts a course into the 已购 list.
        StubServer.markPaid(RetrofitClient.getInstance().getApi().submitOrder(3, 1, 505, 1, 2, null, null).blockingFirst().transform().getIncludeNull().getOrderNo());
        SPUtils.setLastSelectMoudle(app, "公务员");
        MainTabActivity main = start(MainTabActivity.class);
        click(main, R.id.lay_course);
        Fragment tab = frag(main.getSupportFragmentManager(), FragmentMyCourse.class);
        RecyclerView week = tab.getView().findViewById(R.id.dday);
        // The strip starts on this week's Sunday. If today is Wednesday the 10th, previousOrSame
        // gives Sunday the 7th and the cells must read 7 to 13. Near the end of a month the
        // numbers wrap, for example 30, 31, 1.
        LocalDate sunday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        assertEquals(7, week.getChildCount());
        for (int i = 0; i < 7; i++) assertEquals(String.valueOf(sunday.plusDays(i).getDayOfMonth()), text(week.getChildAt(i), R.id.text));

        View all = page(tab, 0);
        assertNotNull(find(all, "数量关系专项突破班"));
        assertNull(find(all, "系统精讲班"));
        View free = page(tab, 2);
        assertNotNull(find(free, "申论大作文写作"));
        assertNull(find(free, "数量关系专项突破班"));
        View bought = page(tab, 1);
        // The bought row shows its expiry as 至 followed by the date 365 days from today, in
        // LocalDate's yyyy-MM-dd form.
        assertNotNull(find(bought, "至" + LocalDate.now().plusDays(365)));
        assertNull(find(bought, "申论大作文写作"));
        clickRow(bought, "数量关系专项突破班", R.id.lay_all);
        assertEquals(3, next(CourseInfoActivity.class).getIntent().getIntExtra("id", 0));
    }
}
