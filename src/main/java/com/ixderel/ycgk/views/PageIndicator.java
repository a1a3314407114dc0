/*
 * Draws one dot per page in a centered row, coloring the dot at currentPage with the theme color
 * and the rest grey. Each setter redraws at once, and nothing is drawn for one page or fewer.
 */
package com.ixderel.ycgk.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixderel.ycgk.R;

/**
 * 轮播/分页圆点指示器
 */
public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radius and gap are fixed at construction as 3dp and 8dp from the display density.
     */
    private final float radius;
    private final float gap;
    private int numPages;
    private int currentPage;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (numPages <= 1) return;
        // Dot centers are 2*radius+gap apart and the first is placed so the row is centered; at
        // density 2 (radius 6, gap 16, step 28) with width 200 and 3 pages, centers fall at 72,
        // 100 and 128.
        float x = (getWidth() - (numPages - 1) * (2 * radius + gap)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < numPages; i++) {
            // A currentPage outside 0..numPages-1 leaves every dot grey.
            paint.setColor(i == currentPage ? ContextCompat.getColor(getContext(), R.color.themeColor) : Color.parseColor("#D8D8D8"));
            canvas.drawCircle(x + i * (2 * radius + gap), y, radius, paint);
        }
    }
}
