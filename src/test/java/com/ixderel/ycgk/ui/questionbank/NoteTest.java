/*
 * Writes a note on a special-practice question, then likes and unlikes another member's note in
 * the full list.
 */
package com.ixderel.ycgk.ui.questionbank;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.questionbank.note.EditNoteActivity;
import com.ixderel.ycgk.ui.questionbank.note.NoteListActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;

import org.junit.Test;

import static org.junit.Assert.*;

/** A note written on a question, shown with the others' notes, which are liked and unliked. */
public class NoteTest extends QuestionTest {
    @Test
    public void noteIsWrittenAndOthersNotesAreLiked() {
        // The test answers B first, then writes a note. Saving an empty note only shows the 请填写笔记
        // toast.
        SpeciaDoingActivity doing = practise(1001, 1101);
        pick(doing, "B");
        click(page(doing).getView(), R.id.write);
        EditNoteActivity edit = next(EditNoteActivity.class);
        click(edit, R.id.tv_right);
        assertEquals("请填写笔记", toast());
        type(edit, R.id.note_edit, "抓住“有目的”三个字");
        click(edit, R.id.tv_right);
        assertTrue(edit.isFinishing());
        // The editor's result is handed back to the answering screen. Its notes list is then
        // measured so that its rows are laid out before the search.
        returnResult(edit, doing);
        RecyclerView notes = page(doing).getView().findViewById(R.id.notes);
        measure(notes);
        assertNotNull(find(notes, "抓住“有目的”三个字"));
        click(page(doing).getView(), R.id.more_note);
        NoteListActivity list = next(NoteListActivity.class);
        RecyclerView all = list.findViewById(R.id.recycler_view);
        measure(all);
        assertNotNull(find(all, "抓住“有目的”三个字"));
        View other = row(all, "本质属性记关键词");
        // The like count is read first. One tap adds one and a second tap restores it, each read
        // from a freshly found row.
        int likes = Integer.parseInt(text(other, R.id.praiseNum));
        click(other, R.id.lay_praise);
        assertEquals(String.valueOf(likes + 1), text(row(all, "本质属性记关键词"), R.id.praiseNum));
        click(row(all, "本质属性记关键词"), R.id.lay_praise);
        assertEquals(String.valueOf(likes), text(row(all, "本质属性记关键词"), R.id.praiseNum));
    }
}
