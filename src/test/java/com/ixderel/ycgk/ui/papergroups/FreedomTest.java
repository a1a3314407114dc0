/*
 * Builds a free-composition paper from Home under 教师招聘, answers one question and checks the
 * per-group result screen.
 */
package com.ixderel.ycgk.ui.papergroups;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.papergroups.freedomnew.FreedomGroupInfoActivity;
import com.ixderel.ycgk.ui.questionbank.practice.freedom.FreedomCountActivity;
import com.ixderel.ycgk.ui.questionbank.practice.freedom.FreedomQuestionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Free composition from Home to the per-group result. */
public class FreedomTest extends PaperFlowTest {
    @Test
    public void composedPaperIsAnsweredAndCountedPerGroup() {
        home("教师招聘", "自由组卷");
        FreedomGroupInfoActivity info = next(FreedomGroupInfoActivity.class);
        View v = info.getWindow().getDecorView();
        assertEquals("教育综合知识自由组卷", text(v, R.id.name));
        // The info screen reports 2 groups and 8 questions for the composed paper.
        assertEquals("2", text(v, R.id.setNum));
        assertEquals("8", text(v, R.id.questionTotal));
        tap(info, "快速练习");
        FreedomQuestionActivity paper = next(FreedomQuestionActivity.class);
        // Submitting before any answer only shows a toast; a real submission needs 开始答题 and at
        // least one answer.
        submitCard(paper);
        assertEquals("没有答案可以提交", toast());
        tap(paper, "开始答题");
        tap(paper, "A");
        submitCard(paper);
        assertEquals("答案已提交", toast());
        View count = next(FreedomCountActivity.class).getWindow().getDecorView();
        // One question right out of five counted, with the first group, 教育学, holding four of them.
        assertEquals("1", text(count, R.id.right_num));
        assertEquals("5", text(count, R.id.total_num));
        RecyclerView groups = count.findViewById(R.id.answerInfo);
        assertEquals("教育学", text(groups.getChildAt(0), R.id.title));
        assertEquals("4", text(groups.getChildAt(0), R.id.total_num));
        assertEquals("教育心理学", text(groups.getChildAt(1), R.id.title));
    }
}
