/*
 * Records activity for the member through the app's API and then checks the counts on 学习进度 and
 * that each count opens its list. The activity is one answered paper, a note, collections and a
 * paper set. Figures are read as text and joined into one string so a single assertion shows them
 * all.
 */
package com.ixderel.ycgk.ui.mine;

import android.view.View;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.mine.collection.CollectionListActivity;
import com.ixderel.ycgk.ui.mine.learnprogress.FragmentLearnProgress;
import com.ixderel.ycgk.ui.mine.learnprogress.LearnProgressActivity;
import com.ixderel.ycgk.ui.mine.mynote.NotePagerActivity;
import com.ixderel.ycgk.ui.mine.mypaperset.MyPaperGroupActivity;
import com.ixderel.ycgk.ui.mine.wrong.WrongListActivity;
import com.ixderel.ycgk.ui.questionbank.QuestionTest;

import org.junit.Test;

import static org.junit.Assert.*;

/** 学习进度 shows what the member did in a sub-module; its counts open the matching lists. */
public class LearnProgressTest extends QuestionTest {
    @Test
    public void progressIsCountedFromWhatTheMemberDid() {
        answered(1001, "A", "A");
        api.saveNote(1, "记住三个关键词").blockingFirst();
        api.saveCollect(1, 1).blockingFirst();
        api.saveCollect(1, 3).blockingFirst();
        LearnProgressActivity lp = start(LearnProgressActivity.class);
        View v = frag(lp.getSupportFragmentManager(), FragmentLearnProgress.class).getView();
        // Two of eight questions were done, one of them right, so the right rate is 50 and
        // progress is 2 / 8 × 100 = 25.0.
        assertEquals("2/8 50 25.0", text(v, R.id.q_done) + "/" + text(v, R.id.q_total) + " " + text(v, R.id.right_rate) + " " + text(v, R.id.progressText));
        assertEquals("1 1 1 1", text(v, R.id.wrong_num) + " " + text(v, R.id.note_num) + " " + text(v, R.id.collection_num) + " " + text(v, R.id.questionset_num));
        click(v, R.id.lay_wrong_num);
        // The wrong-answer list is opened with indexId 101 in its intent.
        assertEquals(101, next(WrongListActivity.class).getIntent().getIntExtra("indexId", 0));
        click(v, R.id.lay_collection_num);
        next(CollectionListActivity.class);
        click(v, R.id.lay_note_num);
        next(NotePagerActivity.class);
        click(v, R.id.lay_questionset_num);
        // The paper-set count opens the member's sets, which must include this named collection.
        assertNotNull(find(next(MyPaperGroupActivity.class).getWindow().getDecorView(), "广东省教师招聘历年真题汇编"));
    }
}
