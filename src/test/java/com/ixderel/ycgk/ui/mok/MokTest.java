/*
 * Covers mock exams reached from Home: signing up, then the paper. The paper runs on a clock that
 * advances with the main looper. It is handed in, scored and ranked, and a mock left before
 * hand-in can be resumed at the next question. signUp returns the detail page, whose same submit
 * button is tapped a second time to enter the paper.
 */
package com.ixderel.ycgk.ui.mok;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.mine.mok.MyMokActivity;
import com.ixderel.ycgk.ui.papergroups.PaperFlowTest;
import com.ixderel.ycgk.ui.questionbank.practice.mok.MokCountActivity;
import com.ixderel.ycgk.ui.questionbank.practice.mok.MokQuestionActivity;

import org.junit.Test;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Mock exams from Home: sign-up, the timed paper, hand-in, ranking, my mocks; their time windows. */
public class MokTest extends PaperFlowTest {
    /**
     * Opens the mock list for a category, signs up for the first mock offered and requires the
     * success toast.
     */
    private MokDetailActivity signUp(String category) {
        home(category, "在线模考");
        tap(next(MokListActivity.class), "立即报名");
        MokDetailActivity detail = next(MokDetailActivity.class);
        click(detail, R.id.submit);
        assertEquals("报名成功", toast());
        return detail;
    }

    @Test
    public void mockIsTakenOnTheClockAndRankedByScore() {
        click(signUp("教师招聘"), R.id.submit);
        MokQuestionActivity paper = next(MokQuestionActivity.class);
        String clock = text(paper.getWindow().getDecorView(), R.id.time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Idling the main looper for two seconds advances the paper's clock, so the displayed time
        // changes.
        assertNotEquals(clock, text(paper.getWindow().getDecorView(), R.id.time));
        View first = paper.questionFragmentAdapter.getCurrentFragment().getView();
        tap(paper, "A");
        // During a mock, answering does not reveal the analysis.
        assertEquals(View.GONE, first.findViewById(R.id.lay_alys).getVisibility());
        tap(paper, "B");
        submitCard(paper);
        View count = next(MokCountActivity.class).getWindow().getDecorView();
        assertEquals("4", text(count, R.id.score));
        // The hand-in scores 4 out of a paper total of 16.
        assertEquals("16", text(count, R.id.totalScore));
        MainTabActivity mine = start(MainTabActivity.class);
        tap(mine, "我的");
        tap(mine, "我的模考");
        tap(next(MyMokActivity.class), "查看成绩");
        String rank = text(next(MokDetailActivity.class).getWindow().getDecorView(), R.id.my_score);
        // The ranking line starts with the score to one decimal, two spaces, then the rank.
        assertTrue(rank, rank.startsWith("我的成绩: 4.0分  第2名"));
    }

    @Test
    public void leavingBeforeHandingInWarnsAndTheMockCanBeReentered() {
        MokDetailActivity detail = signUp("公务员");
        click(detail, R.id.submit);
        MokQuestionActivity paper = next(MokQuestionActivity.class);
        tap(paper, "B");
        click(paper, R.id.back);
        // Backing out before hand-in warns that the mock can be reentered while its time lasts.
        assertNotNull(shown(dialog().getWindow().getDecorView(), "尚未交卷,退出后模考时间内可重新进入答题"));
        dialog().findViewById(R.id.tv_ok).performClick();
        settle();
        assertTrue(paper.isFinishing());
        detail = start(MokDetailActivity.class, detail.getIntent());
        // Once started, the detail's button changes to 进入考试.
        assertEquals("进入考试", text(detail.getWindow().getDecorView(), R.id.submit));
        click(detail, R.id.submit);
        // One question was answered, so reentering opens at index 1, the next question.
        assertEquals(1, next(MokQuestionActivity.class).viewPager.getCurrentItem());
    }

    @Test
    public void mockCanBeStartedOnlyWithinItsTime() {
        JsonObject m = new JsonObject();
        // The user id in the title keeps this inserted mock apart from other members' ones.
        m.addProperty("title", "明日开考的职测模考" + user.getId());
        m.addProperty("moduleId", 121);
        m.addProperty("subjectTypeId", 4);
        // The start time lies far in the future, so the mock cannot begin yet.
        m.addProperty("startTime", "2099-01-01 09:00:00");
        m.addProperty("endTime", "2099-01-01 11:00:00");
        m.addProperty("testPaperId", 9);
        // Inserts under the server's class lock, so the server does not read the list mid-change.
        synchronized (StubServer.class) { StubServer.insert("mocks", m); }
        MokDetailActivity detail = signUp("事业单位");
        assertFalse(detail.findViewById(R.id.submit).isEnabled());
        // Signed up but not started, the button reads 已报名 and stays disabled.
        assertEquals("已报名", text(detail.getWindow().getDecorView(), R.id.submit));
        // Opens the list for subject type 4 directly, the same type as the inserted mock.
        MokListActivity list = start(MokListActivity.class, new android.content.Intent(app, MokListActivity.class).putExtra("subjectTypeId", 4));
        tap(list, "已结束");
        detail = next(MokDetailActivity.class);
        assertEquals("2023事业单位职测联考模考", text(detail.getWindow().getDecorView(), R.id.title));
        // An ended mock also cannot be started.
        assertFalse(detail.findViewById(R.id.submit).isEnabled());
    }
}
