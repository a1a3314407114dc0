/*
 * Checks the daily goal from the home page. goalDialog() opens the goal dialog, type() fills it
 * and ok() confirms it. The home rings and the today screen are then compared with what
 * learnToday() recorded through the API. Another test covers the dialog's checks on empty fields
 * and the rate's upper limit. The last test makes the member an agreement member on the stub
 * server and opens class progress.
 */
package com.ixderel.ycgk.ui.main;

import android.app.Dialog;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixderel.ycgk.AppTest;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.UserAnswer;
import com.ixderel.ycgk.entity.UserAnswerPager;
import com.ixderel.ycgk.entity.UserInfo;
import com.ixderel.ycgk.net.RetrofitClient;
import com.ixderel.ycgk.net.api.APIService;
import com.ixderel.ycgk.ui.main.main_flowable.FragmentMainBaseType;
import com.ixderel.ycgk.ui.main.today_count.FragmentTodayQuestion;
import com.ixderel.ycgk.ui.main.today_count.TodayActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.DealClassProgressActivity;
import com.ixderel.ycgk.views.dialog.SetDayTagetDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/** The daily goal is checked and stored, and the rings and 今日学习 show it against what the member did today; an agreement member's progress. */
public class DayGoalTest extends AppTest {

    /**
     * The page used is the view of the category adapter's current fragment, not the base
     * fragment's own view.
     */
    private View homePage(MainTabActivity a) {
        return frag(a.getSupportFragmentManager(), FragmentMainBaseType.class).indexFragmentStateAdapter.getCurrentFragment().getView();
    }

    /**
     * Clicks the goal button and fails unless the newest dialog is a SetDayTagetDialog, so every
     * later type() and ok() acts on that dialog.
     */
    private Dialog goalDialog(View page) {
        click(page, R.id.setDayTaget);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof SetDayTagetDialog);
        return d;
    }

    /** Three answers (one right, 90 s each) to 教育学's first section and a 10-minute lesson, through the app's API. */
    private void learnToday() {
        APIService api = RetrofitClient.getInstance().getApi();
        // A paper is created through the API and three question groups are fetched for it. Each
        // answer is bound to the first question's detail id in its group.
        int paper = api.createSpecialPager("教育与教育学", 1001, 1101, null).blockingFirst().transform().getIncludeNull().getMemberTestPaperId();
        List<UserAnswer> answers = new ArrayList<>();
        for (QuestionParent p : api.getSetQuestions(paper, "3").blockingFirst().transform().getIncludeNull()) {
            UserAnswer a = new UserAnswer();
            a.setMemberPaperDetailId(p.getQuestionSimpleDTOS().get(0).getMemberPaperDetailId());
            // Only the first answer is A and the rest are D. With one of three right, every rate
            // shown below reads 33%.
            a.setAnswer(Collections.singletonList(answers.isEmpty() ? "A" : "D"));
            a.setSeconds(90);
            answers.add(a);
        }
        assertEquals(3, answers.size());
        UserAnswerPager up = new UserAnswerPager();
        up.setMemberTestPaperId(paper);
        up.setData(answers);
        up.setIsSubmit(1);
        api.uploadSpecialAnswer(up).blockingFirst();
        // Records 600 s of lesson time, which is the 10 minutes shown as 学习时间：10分0秒.
        api.setLearnTime(1, 600, null, 1, 0).blockingFirst();
    }

    @Test
    public void storedGoalShowsAgainstTodaysLearningAndTodayListsIt() {
        freshMember();
        learnToday();
        MainTabActivity a = start(MainTabActivity.class);
        View page = homePage(a);
        Dialog d = goalDialog(page);
        type(d, R.id.time, "40");
        type(d, R.id.question_num, "5");
        type(d, R.id.scro_rate, "60");
        ok(d);
        assertFalse(d.isShowing());
        assertEquals("3", text(page, R.id.q_done));
        assertEquals("5", text(page, R.id.q_total));
        // 3 × 90 s = 270 s of questions plus 600 s of lesson makes 870 s, or 14.5 minutes, shown
        // as 14.
        assertEquals("14", text(page, R.id.timedone));
        assertEquals("33%", text(page, R.id.rightRate));
        // Reopening the dialog must show the stored 40, so the goal was saved and not only drawn
        // on the page.
        assertEquals("40", text(goalDialog(page).getWindow().getDecorView(), R.id.time));

        click(page, R.id.sportview2);
        TodayActivity today = next(TodayActivity.class);
        assertEquals("3", text(today.getWindow().getDecorView(), R.id.num));
        assertEquals("33%", text(today.getWindow().getDecorView(), R.id.acc));
        // The second answered row shows the right answer B next to the member's D.
        View answered = row(frag(today.getSupportFragmentManager(), FragmentTodayQuestion.class).getView().findViewById(R.id.recycleView), 1);
        assertEquals("B D", text(answered, R.id.right_ans) + " " + text(answered, R.id.mine_ans));
        assertNotNull(find(today.getWindow().getDecorView(), "2024教师招聘《教育综合知识》系统精讲班"));
        assertNotNull(find(today.getWindow().getDecorView(), "学习时间：10分0秒"));
    }

    @Test
    public void goalNeedsAllThreeNumbersAndCapsTheRateAt100() {
        freshMember();
        Dialog d = goalDialog(homePage(start(MainTabActivity.class)));
        // With all three fields empty, OK checks them in the order time, count, rate. Each press
        // toasts about the first missing field and leaves the dialog open.
        type(d, R.id.time, "");
        type(d, R.id.question_num, "");
        type(d, R.id.scro_rate, "");
        ok(d);
        assertEquals("请输入目标分钟数", toast());
        type(d, R.id.time, "30");
        ok(d);
        assertEquals("请输入目标做题量", toast());
        type(d, R.id.question_num, "10");
        ok(d);
        assertEquals("请输入目标正确率", toast());
        assertTrue(d.isShowing());
        // 150 is brought down to 100 in the field itself, before OK is pressed.
        type(d, R.id.scro_rate, "150");
        assertEquals("100", text(d.getWindow().getDecorView(), R.id.scro_rate));
    }

    @Test
    public void agreementMemberOpensClassProgressWithTheDaysTheServerCounted() {
        UserInfo u = freshMember();
        // The agreement flag and dates are written straight into the member's row on the stub
        // server. The member is then fetched again and saved so the app sees the new state.
        JsonObject m = StubServer.byId("members", u.getId());
        m.addProperty("isAgreement", 1);
        m.addProperty("agreementJoinDate", LocalDate.now().minusDays(10).toString());
        m.addProperty("agreementEndDate", LocalDate.now().plusDays(80).toString());
        APIService api = RetrofitClient.getInstance().getApi();
        SPUtils.updateUserInfo(app, api.getMemberInfo().blockingFirst().transform().getIncludeNull());
        // A goal is set through the API before today's learning is recorded.
        api.setDayTaget(1, 30, 10, 3).blockingFirst();
        learnToday();
        MainTabActivity a = start(MainTabActivity.class);
        View page = homePage(a);
        // For an agreement member, the lay_dealcourse block must not be shown on the home page.
        assertFalse(page.findViewById(R.id.lay_dealcourse).isShown());
        click(page, R.id.myClasse);
        View p = next(DealClassProgressActivity.class).getWindow().getDecorView();
        // Class progress must show 1 day and the same 14 minutes, 3 questions and 33% as the home
        // rings, with the status 已完成.
        assertEquals("1", text(p, R.id.days));
        assertEquals("14", text(p, R.id.minute));
        assertEquals("3", text(p, R.id.question_num));
        assertEquals("33%", text(p, R.id.week_record_rate));
        assertEquals("已完成", text(p, R.id.statue));
        assertEquals(7, ((RecyclerView) p.findViewById(R.id.dday)).getAdapter().getItemCount());
        // The strip starts with seven days. Moving to the next week must leave at least 28 items
        // in its adapter.
        click(p, R.id.next_week);
        assertTrue(((RecyclerView) p.findViewById(R.id.dday)).getAdapter().getItemCount() >= 28);
    }

    /**
     * Presses OK and lets the resulting work run before the caller reads a toast or the dialog's
     * state.
     */
    private void ok(Dialog d) {
        d.findViewById(R.id.tv_ok).performClick();
        settle();
    }

    private void type(Dialog d, int id, String s) {
        ((android.widget.TextView) d.findViewById(id)).setText(s);
    }
}
