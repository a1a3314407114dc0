/*
 * Robolectric tests cover recruitment against the stub server: the notice tab's week counts, the
 * notice list and detail with its tabs, following a notice on and off, and a keyword search of a
 * notice's posts whose follow and visit then show in the follow and footprint screens. The h1200dp
 * qualifier gives a tall screen, so the lists under the tab's many rows get laid out and can be
 * found by text. followedNotices asks the API directly, so the star on screen is checked against
 * what the server holds.
 */
package com.ixderel.ycgk.ui.recruitment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.RecruitmentItem;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.recruitment.focuse.FragmentFocuseJob;
import com.ixderel.ycgk.ui.recruitment.focuse.MyFocuseActivity;
import com.ixderel.ycgk.ui.recruitment.his.FragmentHisJob;
import com.ixderel.ycgk.ui.recruitment.his.FragmentHisNews;
import com.ixderel.ycgk.ui.recruitment.his.MyHisActivity;
import com.ixderel.ycgk.ui.recruitment.job.JobDetailActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.FragmentNoticeInfoJobs;
import com.ixderel.ycgk.ui.recruitment.newsinfo.NewNoticeActivity;
import com.ixderel.ycgk.ui.recruitment.newsinfo.RecurimentInfoActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Notices (tab, list, detail, follow) and posts by keyword, follows and footprints; a tall screen shows the lists under the tab's many rows. */
@Config(qualifiers = "h1200dp")
public class RecruitTest extends AppTest {

    /**
     * This overload takes the activity's fragment manager and returns the fragment's root view,
     * which the tests search by text.
     */
    private static View frag(FragmentActivity a, Class<? extends Fragment> cls) {
        return frag(a.getSupportFragmentManager(), cls).getView();
    }

    private static int star(Activity a) {
        // The star is identified by the resource its drawable was created from. This lets the test
        // compare it with collection_y and collection_n.
        return shadowOf(((ImageView) a.findViewById(R.id.collection)).getDrawable()).getCreatedFromResId();
    }

    private List<RecruitmentItem> followedNotices() {
        // Blocking on the first emission keeps the server read synchronous inside the test.
        return RetrofitClient.getInstance().getApi().getFocusRecruiment(1, 1, 1).blockingFirst().transform().getIncludeNull().getRecords();
    }

    @Test
    public void noticeTabCountsTheWeekAndANoticeOpensInTabsAndIsFollowed() {
        freshMember();
        // A notice is inserted for module 3, and one post is linked to it through examId set to
        // the notice's generated id. The tab is then expected to count 1 notice and 1 post for the
        // week.
        JsonObject n = StubServer.insert("notices", JsonParser.parseString("{moduleId:3,title:'本周苏州市事业单位招聘公告',"
                + "areaName:'江苏省苏州市',pushUnit:'苏州市人社局',postNum:1,enrollment:2}").getAsJsonObject());
        StubServer.insert("posts", JsonParser.parseString("{examId:" + n.get("id") + ",postName:'档案管理岗',postUnit:'苏州市档案馆',personNum:'2'}").getAsJsonObject());
        MainTabActivity main = start(MainTabActivity.class);
        // Dialogs shown when the main screen starts are dismissed so the clicks that follow reach
        // the tab.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        click(main, R.id.lay_notice);
        View tab = frag(main, FragmentNotice.class);
        assertEquals("1", text(tab, R.id.weeknoticeNum));
        assertEquals("1", text(tab, R.id.weekJobNum));
        assertNotNull(find(tab, "本周苏州市事业单位招聘公告"));
        tab.findViewById(R.id.more).performClick();

        NewNoticeActivity list = next(NewNoticeActivity.class);
        clickRow(list.getWindow().getDecorView(), "天河区中小学教师招聘公告", R.id.lay_all);
        RecurimentInfoActivity info = next(RecurimentInfoActivity.class);
        View root = info.getWindow().getDecorView();
        assertEquals("2024年广东省广州市天河区中小学教师招聘公告", text(root, R.id.title));
        // The publisher and the publish time are joined with " . " in one view.
        assertEquals("广州市天河区教育局 . 2024-04-02 10:00:00", text(root, R.id.nameAndTime));
        TabLayout tabs = info.findViewById(R.id.tab_layout);
        assertEquals("职位列表", tabs.getTabAt(1).getText().toString());
        assertEquals("通知公告", tabs.getTabAt(2).getText().toString());
        // The summary reads 10 people across 3 posts.
        assertNotNull(find(root, "招10人/3个职位"));

        // Following turns the star to collection_y and puts notice 1 first in the server's follow
        // list. Clicking again restores collection_n and empties that list.
        click(info, R.id.collection);
        assertEquals(R.mipmap.collection_y, star(info));
        assertEquals(1, followedNotices().get(0).getId());
        click(info, R.id.collection);
        assertEquals(R.mipmap.collection_n, star(info));
        assertTrue(followedNotices().isEmpty());
    }

    @Test
    public void postFoundByKeywordIsFollowedAndListedInFollowsAndFootprints() {
        freshMember();
        // Notice 1 is opened directly by its id extra. Page 1 of the pager is its post list.
        RecurimentInfoActivity info = start(RecurimentInfoActivity.class, new Intent(app, RecurimentInfoActivity.class).putExtra("id", 1));
        ((ViewPager) info.findViewById(R.id.view_pager)).setCurrentItem(1);
        settle();
        View jobs = frag(info, FragmentNoticeInfoJobs.class);
        assertEquals("共有3个职位", text(jobs, R.id.info));
        EditText keyword = jobs.findViewById(R.id.edit);
        keyword.setText("数学");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The keyword 数学 narrows the notice's three posts to one.
        assertEquals("共有1个职位", text(jobs, R.id.info));
        clickRow(jobs, "初中数学教师", R.id.lay_all);

        JobDetailActivity job = next(JobDetailActivity.class);
        assertEquals("初中数学教师", text(job.getWindow().getDecorView(), R.id.jobName));
        click(job, R.id.collection);
        assertEquals(R.mipmap.collection_y, star(job));

        // Both screens are started fresh, so they show what the server recorded for the follow and
        // the two visits.
        MyFocuseActivity focus = start(MyFocuseActivity.class);
        assertNotNull(find(frag(focus, FragmentFocuseJob.class), "初中数学教师"));
        MyHisActivity his = start(MyHisActivity.class);
        assertNotNull(find(frag(his, FragmentHisNews.class), "天河区中小学教师招聘公告"));
        assertNotNull(find(frag(his, FragmentHisJob.class), "初中数学教师"));
    }
}
