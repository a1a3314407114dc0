/*
 * Robolectric tests walk special practice from the Home tree, the full point tree or a paper built
 * through the API, then check the result screen and the review screens it opens. Each test acts
 * through helpers inherited from QuestionTest (answer, pick, page, pageText, practise), follows
 * every launched activity with next, and asserts on the joined texts of several views at once. The
 * first test also reads the saved answers back through api after quitting. Its counts and rates
 * therefore depend on how many questions the seeded paper holds and in what order.
 */
package com.ixderel.ycgk.ui.questionbank;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.QuestionParent;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.main.MainTabActivity;
import com.ixderel.ycgk.ui.papergroups.special.SpecialListActivity;
import com.ixderel.ycgk.ui.questionbank.practice.checkall.SpeciaAllActivity;
import com.ixderel.ycgk.ui.questionbank.practice.checkwrongs.SpeciaWrongActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.QuestionSpecialCountActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.*;

/** Special practice, its result screen, and the answer rules it rests on. */
public class SpecialPracticeTest extends QuestionTest {
    @Test
    public void homeTreeNodeIsPractisedCountedAndContinued() {
        MainTabActivity main = start(MainTabActivity.class);
        RecyclerView tree = (RecyclerView) find(main.getWindow().getDecorView(), R.id.SpecialRecycleView);
        measure(tree);
        View node = tree.getChildAt(0);
        // The node reads 0 done of 4, which fixes the four questions answered below.
        assertEquals("教育学 0/4", text(node, R.id.name) + " " + text(node, R.id.num));
        node.findViewById(R.id.start).performClick();
        settle();
        SpeciaDoingActivity doing = next(SpeciaDoingActivity.class);
        assertFalse(doing.findViewById(R.id.card).isShown()); // no answer card in special practice
        // The second question is answered A against a right answer of B. It is the single wrong
        // answer behind the 3/4 on the result screen.
        answer(doing, "A");
        pick(doing, "A");
        assertEquals("B A", pageText(doing, R.id.right_ans) + " " + pageText(doing, R.id.mine_ans));
        answer(doing);
        answer(doing, "B");
        answer(doing, "A", "B", "C", "D");
        QuestionSpecialCountActivity count = next(QuestionSpecialCountActivity.class);
        View c = count.getWindow().getDecorView();
        // Three right of four gives 3/4 and 75%.
        assertEquals("3/4 正确率:75%", text(c, R.id.right_num) + "/" + text(c, R.id.total_num) + " " + text(c, R.id.right_rate));
        // Elapsed time varies between runs, so the test only checks that some time was counted.
        assertNotEquals("用时00:00", text(c, R.id.use_time));
        // The rows are compared as a sorted set. The point with two questions holds the one wrong
        // answer, hence 1/2, while each of the other two points is 1/1.
        assertEquals("[教育的本质 1/1, 教育的起源 1/2, 教育目的的层次 1/1]", rows((RecyclerView) c.findViewById(R.id.answerInfo)).toString());
        click(count, R.id.wrongs);
        // The wrong review gets only the one wrong question, while the all-answers view gets all
        // four.
        assertEquals(1, next(SpeciaWrongActivity.class).total);
        click(count, R.id.rights);
        assertEquals(4, next(SpeciaAllActivity.class).total);
        click(count, R.id.continue_do);
        SpeciaDoingActivity more = next(SpeciaDoingActivity.class);
        UserTestPaper paper = (UserTestPaper) more.getIntent().getSerializableExtra("pager");
        // Continuing must build a new paper, so the member paper ids of the two activities differ.
        assertNotEquals(((UserTestPaper) doing.getIntent().getSerializableExtra("pager")).getMemberTestPaperId(), paper.getMemberTestPaperId());
        pick(more, "B");
        // Leaving mid-paper asks for confirmation, and only the OK button finishes the activity.
        click(more, R.id.back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否退出", text(ask.getWindow().getDecorView(), R.id.tv_content));
        ask.findViewById(R.id.tv_ok).performClick();
        settle();
        assertTrue(more.isFinishing());
        // The pick made before quitting is stored on the first question, while the second, left
        // untouched, has a null answer.
        List<QuestionParent> saved = api.getSetQuestions(paper.getMemberTestPaperId(), paper.getType()).blockingFirst().getData();
        assertEquals("B", saved.get(0).getQuestionSimpleDTOS().get(0).getAnswer());
        assertNull(saved.get(1).getQuestionSimpleDTOS().get(0).getAnswer());
    }

    @Test
    public void materialPageFromTheFullTreeIsReviewedOnceWhenBothPartsAreWrong() {
        // The tree is opened for module 111 and subject 3 through the extras the list activity
        // reads.
        SpecialListActivity list = start(SpecialListActivity.class, new Intent(app, SpecialListActivity.class).putExtra("moduleId", 111).putExtra("subjectId", 3));
        RecyclerView tree = list.findViewById(R.id.recycler_view);
        measure(tree);
        clickRow(tree, "资料分析", R.id.lay_all);
        SpeciaDoingActivity doing = next(SpeciaDoingActivity.class);
        // The material group is one page, even though it holds two parts.
        assertEquals(1, doing.questionFragmentAdapter.getCount());
        answer(doing, "A");
        // After the first part is answered, the counter on the same page moves to 2.
        assertEquals("2", pageText(doing, R.id.now));
        answer(doing, "A");
        QuestionSpecialCountActivity count = next(QuestionSpecialCountActivity.class);
        // Both parts are answered A and both are wrong, so the result is 0/2.
        assertEquals("0/2", text(count.getWindow().getDecorView(), R.id.right_num) + "/" + text(count.getWindow().getDecorView(), R.id.total_num));
        click(count, R.id.wrongs);
        SpeciaWrongActivity wrong = next(SpeciaWrongActivity.class);
        // The wrong review shows the material once, as one page, but still counts two wrong
        // questions.
        assertEquals(1, wrong.questionFragmentAdapter.getCount());
        assertEquals(2, wrong.total);
    }

    @Test
    public void eachQuestionTypeIsJudgedAndDontKnowCountsAsWrong() {
        // The paper is created straight through the API for point 1002 and passed as the "pager"
        // extra, skipping the tree.
        UserTestPaper paper = api.createSpecialPager("教育心理学", 1002, null, null).blockingFirst().getData();
        SpeciaDoingActivity doing = start(SpeciaDoingActivity.class, new Intent(app, SpeciaDoingActivity.class).putExtra("pager", paper).putExtra("epName", "教育心理学"));
        // "?" is the don't-know choice. It shows as 不会 next to the right answer B.
        pick(doing, "?");
        assertEquals("不会 B", pageText(doing, R.id.mine_ans) + " " + pageText(doing, R.id.right_ans));
        answer(doing);
        answer(doing, "B");
        pick(doing, "A");
        // On the multi-choice question the button label changes with the picks: 完成选择 after one
        // pick of A, and back to 下一题 after the second pick of A.
        assertEquals("完成选择", pageText(doing, R.id.controll));
        pick(doing, "A");
        assertEquals("下一题", pageText(doing, R.id.controll));
        pick(doing, "A");
        page(doing).getView().findViewById(R.id.controll).performClick();
        // Confirming only A against a right answer of AB shows both. This partly right answer is
        // later counted as wrong.
        assertEquals("AB A", pageText(doing, R.id.right_ans) + " " + pageText(doing, R.id.mine_ans));
        answer(doing);
        answer(doing);
        QuestionSpecialCountActivity count = next(QuestionSpecialCountActivity.class);
        View c = count.getWindow().getDecorView();
        // Only the second question, answered B, is right, giving 1/4 and 25%.
        assertEquals("1/4 正确率:25%", text(c, R.id.right_num) + "/" + text(c, R.id.total_num) + " " + text(c, R.id.right_rate));
        RecyclerView card = c.findViewById(R.id.answerCard);
        measure(card);
        // Card colours in question order: the don't-know answer and the partial multi-choice
        // answer are orange, the right one is green, and the last, given no option, is gray.
        int[] colors = {R.color.option_bg_orange, R.color.option_bg_green, R.color.option_bg_orange, R.color.option_bg_gray};
        for (int i = 0; i < 4; i++)
            assertEquals(ContextCompat.getColor(app, colors[i]), ((ColorDrawable) card.getChildAt(i).findViewById(R.id.numtext).getBackground()).getColor());
    }

    @Test
    public void dontKnowOnATrueFalseQuestionShowsAsDontKnow() {
        SpeciaDoingActivity doing = practise(1001, null);
        answer(doing, "A");
        answer(doing, "B");
        // The third question is a true/false one. Don't-know there shows 不会 just as on a choice
        // question.
        pick(doing, "?");
        assertEquals("不会 B", pageText(doing, R.id.mine_ans) + " " + pageText(doing, R.id.right_ans));
    }

    /** The per-point rows as "name right/total", sorted. */
    private Set<String> rows(RecyclerView list) {
        // The list is laid out first so its children exist. The TreeSet sorts the rows and would
        // merge identical ones.
        measure(list);
        Set<String> out = new TreeSet<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            out.add(text(r, R.id.title) + " " + text(r, R.id.right_num) + "/" + text(r, R.id.total_num));
        }
        return out;
    }
}
