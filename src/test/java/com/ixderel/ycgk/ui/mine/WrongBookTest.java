/*
 * Answers a paper with some wrong choices and follows the wrong answers through 错题本. Counts are
 * read per chapter and per section. A section redo moves questions from not mastered to mastered.
 * Delete mode removes one section and a confirmed clear empties the book. open restarts the list
 * each time, so counts are read from a fresh load.
 */
package com.ixderel.ycgk.ui.mine;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.mine.wrong.FragmentWrongTab;
import com.ixderel.ycgk.ui.mine.wrong.WrongListActivity;
import com.ixderel.ycgk.ui.mine.wrong.infos2.QuestionWrongActivity;
import com.ixderel.ycgk.ui.questionbank.QuestionTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

/** Wrong answers land in 错题本 by chapter and section; redo marks them mastered; delete and clear. */
public class WrongBookTest extends QuestionTest {
    @Test
    public void wrongAnswersAreRedoneDeletedAndCleared() {
        answered(1001, "B", "A", null, "AB");
        View tab = open();
        // Three answers were wrong, so the chapter row sums them as 3题.
        assertEquals("3题", text(row(tab, "教育学"), R.id.sum));
        assertFalse(row(tab, "教育学").findViewById(R.id.done).isShown()); // 查看错题 and 重做 are on section rows only
        clickRow(tab, "教育学", R.id.lay_title);
        // Two of the three wrong answers sit in this section and none is mastered yet.
        assertEquals("0 2", counts(tab, "教育与教育学"));
        click(row(tab, "教育与教育学"), R.id.lay_redone);
        QuestionWrongActivity redo = next(QuestionWrongActivity.class);
        answer(redo, "A");
        answer(redo, "B");
        // Answering both questions of the redo finishes the activity on its own.
        assertTrue(redo.isFinishing());

        tab = open();
        clickRow(tab, "教育学", R.id.lay_title);
        // Both redone answers now count as mastered.
        assertEquals("2 0", counts(tab, "教育与教育学"));
        header(tab, R.id.delete).performClick();
        // The header button switches the rows to delete mode, then the 教育目的 section is removed
        // with its one question, so 3 becomes 2题.
        click(row(tab, "教育目的"), R.id.delete);
        assertEquals("2题", text(row(tab, "教育学"), R.id.sum));
        header(tab, R.id.clear).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("准备清空错题本,是否确认?", text(ask.getWindow().getDecorView(), R.id.tv_content));
        ask.findViewById(R.id.tv_ok).performClick();
        settle();
        // After a confirmed clear, the chapter row no longer exists.
        assertNull(find(tab, "教育学"));
    }

    /**
     * Starts the list anew each time so counts reflect the server, not a cached view.
     */
    private View open() {
        WrongListActivity list = start(WrongListActivity.class);
        return frag(list.getSupportFragmentManager(), FragmentWrongTab.class).getView();
    }

    /** A section's mastered and not-yet-mastered counts. */
    private String counts(View tab, String section) {
        View r = row(tab, section);
        return text(r, R.id.done) + " " + text(r, R.id.redone);
    }

    /** The tab's own button, outside the list rows. */
    private static View header(View v, int id) {
        // Searches the view tree depth first, returning the first view whose id matches. Null
        // means none was found.
        if (v.getId() == id) return v;
        // RecyclerView subtrees are skipped, so row buttons that reuse the same id are never
        // returned.
        if (v instanceof ViewGroup && !(v instanceof RecyclerView))
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View h = header(((ViewGroup) v).getChildAt(i), id);
                if (h != null) return h;
            }
        return null;
    }
}
