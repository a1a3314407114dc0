/*
 * Walks the paper-group screens reached from Home. It covers opening, collecting and scoring a
 * free past paper, the purchase gate on a paid set, resuming a paper that was left, the full bank
 * list and a hot-topic paper. Each test starts as a fresh member from PaperFlowTest and moves by
 * tapping visible text, so the Chinese labels must match the stub server's data exactly.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.view.View;
import android.widget.EditText;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperCommonInfoActivity;
import com.ixderel.ycgk.ui.papergroups.groupcommon.PaperGroupCommonActivity;
import com.ixderel.ycgk.ui.papergroups.hotquestion.HotQuestionActivity;
import com.ixderel.ycgk.ui.pay.PrePaperSetOrderActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.QuestionSetCountActivity;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Past papers and the question bank, hot topics: sets, their gating, answering, resuming and scoring. */
public class PaperSetTest extends PaperFlowTest {
    @Test
    public void pastPaperOfAFreeSetIsAnsweredAndScored() {
        home("公务员", "历年真题");
        PaperGroupCommonActivity list = next(PaperGroupCommonActivity.class);
        assertEquals("历年真题", text(list.getWindow().getDecorView(), R.id.page_title));
        tap(list, "2023年国考行测真题精选");
        PaperCommonInfoActivity info = next(PaperCommonInfoActivity.class);
        click(info, R.id.collection);
        // Collecting the set is checked on this member's server record rather than on screen.
        assertTrue(StubServer.collected(StubServer.byId("members", user.getId()), 2, 3));
        tap(info, "2023年国考《行测》真题（地市级）");
        DoPaperActivity paper = next(DoPaperActivity.class);
        submitCard(paper);
        assertEquals("没有答案可以提交", toast());
        // Five answers walk the first pages. The fifth lands on a material page, whose first
        // sub-question passes to its second while the pager stays on page index 4.
        tap(paper, "B");
        tap(paper, "A");
        tap(paper, "B");
        tap(paper, "正确");
        tap(paper, "C"); // the material page's first sub-question moves on to its second
        assertEquals(4, paper.viewPager.getCurrentItem());
        assertNotNull(shown(paper.getWindow().getDecorView(), "2022年该市第三产业增加值约为多少亿元？"));
        submitCard(paper);
        View count = next(QuestionSetCountActivity.class).getWindow().getDecorView();
        // The result screen and the stored member paper must agree on 8 points out of 12.
        assertEquals("8", text(count, R.id.score));
        assertEquals("12", text(count, R.id.totalScore));
        assertEquals(8, StubServer.first("memberPapers", p -> StubServer.gi(p, "memberId") == user.getId()).get("score").getAsInt());
    }

    @Test
    public void paperOfAnUnpaidSetOpensOnlyOnceTheSetIsBought() {
        home("教师招聘", "历年真题");
        PaperGroupCommonActivity list = next(PaperGroupCommonActivity.class);
        tap(list, "广东省教师招聘历年真题汇编");
        PaperCommonInfoActivity info = next(PaperCommonInfoActivity.class);
        assertEquals("￥49.90", text(info.getWindow().getDecorView(), R.id.price));
        EditText search = info.findViewById(R.id.search_edit);
        // Searching for 江苏 filters the list, so the Guangdong paper disappears while the Jiangsu
        // one stays tappable.
        search.setText("江苏");
        search.onEditorAction(0);
        settle();
        assertNull(shown(info.getWindow().getDecorView(), "2023年广东省教师招聘《教育综合知识》真题"));
        tap(info, "2022年江苏省教师招聘《教育综合知识》真题");
        // With the set unpaid, tapping a paper starts nothing and shows the buy prompt; its OK
        // button leads to the set's order screen.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertNotNull(shown(dialog().getWindow().getDecorView(), "请先购买题包"));
        dialog().findViewById(R.id.tv_ok).performClick();
        pay(next(PrePaperSetOrderActivity.class));
        // After payment, the same paper opens straight into the answering screen.
        tap(list, "广东省教师招聘历年真题汇编");
        tap(next(PaperCommonInfoActivity.class), "2022年江苏省教师招聘《教育综合知识》真题");
        assertEquals("2022年江苏省教师招聘《教育综合知识》真题", text(next(DoPaperActivity.class).getWindow().getDecorView(), R.id.name));
    }

    @Test
    public void leftPaperResumesAfterItsLastAnsweredQuestion() {
        home("公务员", "历年真题");
        PaperGroupCommonActivity list = next(PaperGroupCommonActivity.class);
        tap(list, "2023年国考行测真题精选");
        PaperCommonInfoActivity info = next(PaperCommonInfoActivity.class);
        tap(info, "2023年国考《行测》真题（地市级）");
        DoPaperActivity paper = next(DoPaperActivity.class);
        tap(paper, "B");
        tap(paper, "C");
        // Leaving after two answers asks for confirmation. OK finishes the screen, and reopening
        // the paper lands on page index 2, the one after the last answer.
        click(paper, R.id.back);
        dialog().findViewById(R.id.tv_ok).performClick();
        settle();
        assertTrue(paper.isFinishing());
        tap(list, "2023年国考行测真题精选");
        tap(next(PaperCommonInfoActivity.class), "2023年国考《行测》真题（地市级）");
        assertEquals(2, next(DoPaperActivity.class).viewPager.getCurrentItem());
    }

    @Test
    public void bankMoreListsEverySetOfTheModule() {
        // The link's text includes the 更多 suffix. Its list carries the page title 题库 and shows
        // both the past-paper set and the hot-topic set.
        home("公务员", "题库 更多");
        PaperGroupCommonActivity list = next(PaperGroupCommonActivity.class);
        assertEquals("题库", text(list.getWindow().getDecorView(), R.id.page_title));
        assertNotNull(shown(list.getWindow().getDecorView(), "2023年国考行测真题精选"));
        assertNotNull(shown(list.getWindow().getDecorView(), "时政热点月度练习"));
    }

    @Test
    public void hotTopicPaperShowsTheAnswerOnceChosen() {
        home("公务员", "时政热点");
        HotQuestionActivity hot = next(HotQuestionActivity.class);
        tap(hot, "时政热点月度练习");
        tap(next(PaperCommonInfoActivity.class), "2024年4月时政热点练习");
        DoPaperActivity paper = next(DoPaperActivity.class);
        // On a hot-topic paper, picking an option reveals the right answer, C, beside the chosen A
        // on the same page.
        tap(paper, "A");
        View page = paper.questionFragmentAdapter.getCurrentFragment().getView();
        assertEquals("C", text(page, R.id.right_ans));
        assertEquals("A", text(page, R.id.mine_ans));
    }
}
