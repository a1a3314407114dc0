/*
 * Stars questions during special training, then opens 我的收藏 and walks chapter, then section, then
 * practice to check that only the still-starred question is listed. star toggles the collect
 * button on the current page and reads the icon back. icon identifies the icon by the resource id
 * its drawable was created from, not by its pixels.
 */
package com.ixderel.ycgk.ui.mine;

import android.view.View;
import android.widget.ImageView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.ui.mine.collection.CollectionListActivity;
import com.ixderel.ycgk.ui.mine.collection.FragmentCollectionTab;
import com.ixderel.ycgk.ui.mine.collection.infos2.QuestionCollectionActivity;
import com.ixderel.ycgk.ui.questionbank.QuestionTest;
import com.ixderel.ycgk.ui.questionbank.base.BaseQuestionActivity;
import com.ixderel.ycgk.ui.questionbank.practice.specialtraining.questionitem.SpeciaDoingActivity;

import org.junit.Test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The star on a question collects and uncollects; 我的收藏 lists and practises the collected ones. */
public class CollectionTest extends QuestionTest {
    @Test
    public void starredQuestionIsListedBySectionAndPractised() {
        SpeciaDoingActivity doing = practise(1001, 1101);
        String stem = pageText(doing, R.id.q_title);
        // The first tap collects the question shown, so the icon turns to collection_y.
        assertEquals(R.mipmap.collection_y, star(doing));
        answer(doing, "A");
        // The star reads collected again after a tap, so the page shown after answering holds a
        // different question, and this tap collects it. The next tap uncollects it again, which is
        // why the section count below is 1.
        assertEquals(R.mipmap.collection_y, star(doing));
        assertEquals(R.mipmap.collection_n, star(doing));

        CollectionListActivity list = start(CollectionListActivity.class);
        View tab = frag(list.getSupportFragmentManager(), FragmentCollectionTab.class).getView();
        assertEquals("1", text(row(tab, "教育学"), R.id.num));
        clickRow(tab, "教育学", R.id.lay_title);
        clickRow(row(tab, "教育与教育学"), "教育与教育学", R.id.title);
        QuestionCollectionActivity practise = next(QuestionCollectionActivity.class);
        // Only the first question remains collected, so the practice holds one question with the
        // same stem.
        assertEquals(1, practise.total);
        assertEquals(stem, pageText(practise, R.id.q_title));
        assertEquals(R.mipmap.collection_y, icon(practise));
    }

    private int star(BaseQuestionActivity<?, ?> a) {
        click(page(a).getView(), R.id.collection_lay);
        return icon(a);
    }

    private int icon(BaseQuestionActivity<?, ?> a) {
        // Through the Robolectric shadow, the drawable reports which mipmap it came from, so the
        // check compares resource ids.
        return shadowOf(((ImageView) page(a).getView().findViewById(R.id.collection_img)).getDrawable()).getCreatedFromResId();
    }
}
