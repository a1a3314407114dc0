/*
 * Exercises the tools on a set paper fetched through the API: the answer card's colours and jumps,
 * a question image opening large, the scratch pad's strokes kept per question, and the text-size
 * setting. Native graphics mode lets the pad draw real pixels, which ink counts.
 */
package com.ixderel.ycgk.ui.questionbank;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.UserTestPaper;
import com.ixderel.ycgk.ui.questionbank.practice.paperset.questionitem.DoPaperActivity;
import com.ixderel.ycgk.views.PaintView;
import com.ixderel.ycgk.views.dialog.BigImgDialog;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

/** The answer card, the scratch pad, a question's image and the text size on a paper's questions. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionToolsTest extends QuestionTest {
    @Test
    public void cardJumpsPadKeepsStrokesPerQuestionImageOpensBigTextGrows() {
        UserTestPaper paper = api.getSetPaper(3).blockingFirst().getData();
        DoPaperActivity a = start(DoPaperActivity.class, new Intent(app, DoPaperActivity.class).putExtra("pager", paper));
        pick(a, "B");
        // The answered first cell shows option_bg_blue, and the unanswered second cell shows
        // all_text_gray_color.
        RecyclerView cells = card(a);
        assertEquals(ContextCompat.getColor(app, R.color.option_bg_blue), ((TextView) cells.getChildAt(0).findViewById(R.id.numtext)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.all_text_gray_color), ((TextView) cells.getChildAt(1).findViewById(R.id.numtext)).getCurrentTextColor());
        jump(a, 5);
        RecyclerView images = page(a).getView().findViewById(R.id.images);
        measure(images);
        images.getChildAt(0).findViewById(R.id.img).performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        assertTrue(big instanceof BigImgDialog && big.isShowing());
        big.dismiss();

        PaintView pad = a.findViewById(R.id.paint_view);
        click(a, R.id.paper);
        assertEquals(View.VISIBLE, pad.getVisibility());
        // A stroke of down, move and up at event times 0, 1 and 2 leaves ink. Question 1 shows an
        // empty pad, returning to 5 shows the stroke again, and clear wipes it.
        float[][] stroke = {{10, 10}, {60, 40}, {120, 90}};
        for (int i = 0; i < stroke.length; i++)
            pad.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? MotionEvent.ACTION_DOWN : i == 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, stroke[i][0], stroke[i][1], 0));
        assertTrue(ink(pad) > 0);
        click(a, R.id.close);
        jump(a, 1);
        click(a, R.id.paper);
        assertEquals(0, ink(pad));
        click(a, R.id.close);
        jump(a, 5);
        click(a, R.id.paper);
        assertTrue(ink(pad) > 0);
        click(a, R.id.clear);
        assertEquals(0, ink(pad));
        click(a, R.id.close);

        click(a, R.id.set);
        // The tf3 choice keeps the page on question 5 and sets the title to 20sp. The check is in
        // pixels: 20 times scaledDensity, for example 40 at a scaledDensity of 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tf3).performClick();
        settle();
        assertEquals("5", pageText(a, R.id.now));
        assertEquals(20 * app.getResources().getDisplayMetrics().scaledDensity, ((TextView) page(a).getView().findViewById(R.id.q_title)).getTextSize(), 0.01);
    }

    /**
     * Opens the answer card dialog and measures its list so that the cells exist as children.
     */
    private RecyclerView card(DoPaperActivity a) {
        click(a, R.id.card);
        RecyclerView cells = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        measure(cells);
        return cells;
    }

    /**
     * num is 1-based, so cell num minus 1 is tapped, and the page counter must then read num.
     */
    private void jump(DoPaperActivity a, int num) {
        card(a).getChildAt(num - 1).findViewById(R.id.numtext).performClick();
        settle();
        assertEquals(String.valueOf(num), pageText(a, R.id.now));
    }

    /**
     * Counts non-transparent pixels, scanning every column but only the top 200 rows, or fewer if
     * the pad is shorter. A pad that was never laid out is first measured at 720 wide.
     */
    private static int ink(PaintView pad) {
        if (pad.getWidth() == 0) measure(pad);
        Bitmap b = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(b));
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++) for (int y = 0; y < Math.min(200, b.getHeight()); y++) if (b.getPixel(x, y) != 0) n++;
        return n;
    }
}
