/*
 * Draws a grey ring with an arc over it, proportional to a progress value from 0 to 100, starting
 * at the top and going clockwise. setProgress clamps the target and animates from the currently
 * shown value over 600 ms, storing each frame's value and redrawing.
 */
package com.ixderel.ycgk.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixderel.ycgk.R;

/**
 * 环形进度（0-100）
 */
public class SportProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused by every onDraw so drawing allocates nothing.
     */
    private final RectF oval = new RectF();
    private final float strokeWidth;
    private float progress;
    private ValueAnimator animator;

    public SportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 6 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setProgress(float percent) {
        // Cancelling first means a new target starts from wherever the running animation had
        // reached.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(progress, Math.max(0, Math.min(100, percent)));
        animator.setDuration(600);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = strokeWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        // The oval is the largest centered square, inset by half the stroke width so the stroke is
        // not clipped at the edges.
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half, (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        paint.setColor(Color.parseColor("#EEEEEE"));
        canvas.drawArc(oval, 0, 360, false, paint);
        if (progress <= 0) return;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.themeColor));
        // Angle -90 is the top because canvas angle 0 points right and angles grow clockwise; e.g.
        // progress 25 sweeps 90 degrees from the top to the right side.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, paint);
    }
}
