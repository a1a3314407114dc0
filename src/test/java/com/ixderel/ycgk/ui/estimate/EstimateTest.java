/*
 * Takes the 今日估分 score estimate through its screens. Sign-up picks a unit or region and then a
 * post from spinners, the timed paper is answered and submitted, and the ranking, rules, review
 * and history screens are checked. Shorter tests cover submitting sign-up with no post chosen,
 * picking a post under another region, and a signed-up estimate whose start time lies far in the
 * future.
 */
package com.ixderel.ycgk.ui.estimate;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.ui.papergroups.PaperFlowTest;
import com.ixderel.ycgk.ui.questionbank.practice.estamate.EstamateCountActivity;
import com.ixderel.ycgk.ui.questionbank.practice.estamate.EstamateQuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Today's score estimate: sign-up for a post, the timed paper, rankings by post and overall, rules, review, history; its start time. */
public class EstimateTest extends PaperFlowTest {
    @Test
    public void estimateIsTakenAndRankedByPostAndOverall() {
        home("教师招聘", "今日估分");
        EstimateScoreActivity list = next(EstimateScoreActivity.class);
        tap(list, "立即报名");
        EsSelecctJobActivity job = next(EsSelecctJobActivity.class);
        ((Spinner) job.findViewById(R.id.unit)).setSelection(1);
        settle();
        assertEquals("初中数学教师", ((Spinner) job.findViewById(R.id.jobs)).getSelectedItem().toString());
        tap(job, "提交报名");
        assertTrue(job.isFinishing());
        // The list screen is started again from its first intent so that it reflects the sign-up
        // just made.
        list = start(EstimateScoreActivity.class, list.getIntent());
        tap(list, "开始估分");
        EstamateQuestionActivity paper = next(EstamateQuestionActivity.class);
        String clock = text(paper.getWindow().getDecorView(), R.id.time);
        // Two seconds of main-looper time must change the paper's clock text, which shows the
        // timer is running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(clock, text(paper.getWindow().getDecorView(), R.id.time));
        tap(paper, "A");
        submitCard(paper);
        assertEquals("答案已提交", toast());
        EsSourtActivity rank = next(EsSourtActivity.class);
        assertEquals("初中数学教师", text(rank.getWindow().getDecorView(), R.id.postName));
        // The first ranking page ranks within the post, where this taker is 1st. The second page
        // ranks across all takers, where the sort field must read 2.
        assertEquals("1", text(rank.getWindow().getDecorView(), R.id.sort));
        ((androidx.viewpager.widget.ViewPager) rank.findViewById(R.id.view_pager)).setCurrentItem(1);
        settle();
        assertEquals("2", text(shown(rank.getWindow().getDecorView(), v -> v.getId() == R.id.sort), R.id.sort));
        tap(rank, "规则说明");
        assertNotNull(shown(dialog().getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains("岗位排名仅统计报考同一岗位的考生")));
        tap(rank, "查看全部解析");
        View review = next(EstamateCountActivity.class).getWindow().getDecorView();
        // After only answer A was chosen, the review screen must report a score of 2.
        assertEquals("2", text(review, R.id.score));
        list = start(EstimateScoreActivity.class, list.getIntent());
        tap(list, "估分历史");
        tap(next(EstimateHisActivity.class), "查看排名");
        assertNotNull(next(EsSourtActivity.class));
    }

    @Test
    public void anotherRegionListsThePostsOfItsUnit() {
        home("公务员", "今日估分");
        tap(next(EstimateScoreActivity.class), "立即报名");
        EsSelecctJobActivity job = next(EsSelecctJobActivity.class);
        ((Spinner) job.findViewById(R.id.regon)).setSelection(1);
        settle();
        assertEquals("执法勤务岗", ((Spinner) job.findViewById(R.id.jobs)).getSelectedItem().toString());
        tap(job, "提交报名");
        assertTrue(job.isFinishing());
    }

    @Test
    public void signUpBeforeAPostIsChosenSaysTheInformationIsIncomplete() {
        home("教师招聘", "今日估分");
        tap(next(EstimateScoreActivity.class), "立即报名");
        Intent i = shadowOf(app).getNextStartedActivity();
        // The sign-up screen is built by hand and its submit is clicked before any settle(), so no
        // post has been selected yet. The settle() afterwards runs whatever was left pending.
        EsSelecctJobActivity job = Robolectric.buildActivity(EsSelecctJobActivity.class, i).create().start().resume().get();
        job.findViewById(R.id.submit).performClick();
        assertEquals("信息未完善,请选择", toast());
        assertFalse(job.isFinishing());
        settle();
    }

    @Test
    public void signedUpEstimateWaitsForItsStartTime() {
        JsonObject e = new JsonObject();
        // The id is taken and the row inserted under the StubServer class lock, so other code
        // locking on that class cannot take an id in between. The id and evaId fields share the
        // same value.
        synchronized (StubServer.class) {
            int id = StubServer.nextId("estimates");
            for (String k : new String[]{"id", "evaId"}) e.addProperty(k, id);
            e.addProperty("title", "明日开始的教招估分" + id);
            for (String k : new String[]{"testId", "moduleId", "examId"}) e.addProperty(k, 1);
            // A start time far in the future keeps the estimate closed. After signing up through
            // the API, the list's button must read 请等待 and be disabled.
            e.addProperty("startTime", "2099-01-01 12:00:00");
            e.addProperty("endTime", "2099-12-31 23:59:59");
            StubServer.insert("estimates", e);
        }
        RetrofitClient.getInstance().getApi().registEsTest(1, "小学语文教师", e.get("evaId").getAsInt(), "天河区").blockingFirst();
        home("教师招聘", "今日估分");
        assertFalse(shown(next(EstimateScoreActivity.class).getWindow().getDecorView(), "请等待").isEnabled());
    }
}
