/*
 * Saves a note and likes one, then opens 笔记 and reaches each tab's section list by expanding a
 * chapter and tapping a section. The own-note row opens the note's question with the same stem.
 * Tapping the like on a liked note lowers its count by one.
 */
package com.ixderel.ycgk.ui.mine;

import android.view.View;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.mine.mynote.FragmentNotedTab;
import com.ixderel.ycgk.ui.mine.mynote.FragmentPraisedTab;
import com.ixderel.ycgk.ui.mine.mynote.MineNoteListActivity;
import com.ixderel.ycgk.ui.mine.mynote.NotePagerActivity;
import com.ixderel.ycgk.ui.mine.mynote.NotedListFragment;
import com.ixderel.ycgk.ui.mine.mynote.PraisedListFragment;
import com.ixderel.ycgk.ui.mine.mynote.info.MyNoteInfoActivity;
import com.ixderel.ycgk.ui.questionbank.QuestionTest;

import org.junit.Test;

import static org.junit.Assert.*;

/** 笔记 lists the member's notes and the notes it liked by chapter and section. */
public class MyNotesTest extends QuestionTest {
    @Test
    public void ownAndLikedNotesAreListedBySection() {
        api.saveNote(1, "三个关键词：目的、培养、社会").blockingFirst();
        api.praiseNote(1, 1).blockingFirst();
        NotePagerActivity pager = start(NotePagerActivity.class);

        // Each tab fragment sits in the child fragment manager of its list fragment, so two
        // lookups are needed.
        MineNoteListActivity mine = section(frag(frag(pager.getSupportFragmentManager(), NotedListFragment.class).getChildFragmentManager(), FragmentNotedTab.class).getView());
        View note = row(mine.findViewById(R.id.recycler_view), "三个关键词：目的、培养、社会");
        String stem = text(note, R.id.question_title);
        click(note, R.id.question_title);
        // The note's detail page must show the same question stem as the list row.
        assertEquals(stem, pageText(next(MyNoteInfoActivity.class), R.id.q_title));

        MineNoteListActivity liked = section(frag(frag(pager.getSupportFragmentManager(), PraisedListFragment.class).getChildFragmentManager(), FragmentPraisedTab.class).getView());
        View other = row(liked.findViewById(R.id.recycler_view), "本质属性记关键词");
        // The count is read before the tap so the assertion compares against it instead of a fixed
        // number.
        int likes = Integer.parseInt(text(other, R.id.praiseNum));
        click(other, R.id.lay_praise);
        // The row is found again after the tap because the list may have rebound it.
        assertEquals(String.valueOf(likes - 1), text(row(liked.findViewById(R.id.recycler_view), "本质属性记关键词"), R.id.praiseNum));
    }

    /**
     * Expands 教育学, opens the 教育与教育学 section and checks the page title, so both tabs share one path
     * to their list.
     */
    private MineNoteListActivity section(View tab) {
        clickRow(tab, "教育学", R.id.lay_title);
        clickRow(row(tab, "教育与教育学"), "教育与教育学", R.id.title);
        MineNoteListActivity list = next(MineNoteListActivity.class);
        assertEquals("教育与教育学", text(list.getWindow().getDecorView(), R.id.page_title));
        return list;
    }
}
