/*
 * Records finger strokes as red paths, with a stack of undone strokes for redo. Touch events build
 * the current stroke and add it to paths at once; undo moves the last stroke to undone, redo moves
 * it back, and a new stroke or removeAllPaint empties undone. Undo, redo, clearing and finishing a
 * stroke redraw and pass the live paths list to the ChangeCallback; drawNewPaint replaces the
 * strokes without calling it.
 */
package com.ixderel.ycgk.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 草稿纸：手指书写，可撤销、重做、清空
 */
public class PaintView extends View {

    /**
     * Holds one stroke; its path is package-private, so only classes in this package can read the
     * geometry.
     */
    public static class DrawPath {
        final Path path = new Path();
    }

    public interface ChangeCallback {
        void onChange(List<DrawPath> paths);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * paths holds every visible stroke in drawing order, including the one being drawn; undone is
     * a stack whose last element redo restores first.
     */
    private final ArrayList<DrawPath> paths = new ArrayList<>();
    private final ArrayList<DrawPath> undone = new ArrayList<>();
    private DrawPath current;
    /**
     * Previous touch point, used as the control point of the next curve segment.
     */
    private float lastX, lastY;
    private ChangeCallback changeCallback;

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setChangeCallback(ChangeCallback changeCallback) {
        this.changeCallback = changeCallback;
    }

    /**
     * 显示已保存的笔迹
     */
    public void drawNewPaint(List<DrawPath> list) {
        // The given strokes replace the current ones and undone is emptied, so redo cannot bring
        // back strokes from before the load.
        paths.clear();
        paths.addAll(list);
        undone.clear();
        invalidate();
    }

    public void undo() {
        if (paths.isEmpty()) return;
        // Moving the stroke instead of dropping it is what lets redo restore the same object.
        undone.add(paths.remove(paths.size() - 1));
        changed();
    }

    public void redo() {
        if (undone.isEmpty()) return;
        paths.add(undone.remove(undone.size() - 1));
        changed();
    }

    public void removeAllPaint() {
        paths.clear();
        undone.clear();
        changed();
    }

    private void changed() {
        invalidate();
        // The callback gets the view's own list, so later edits show through it.
        if (changeCallback != null) changeCallback.onChange(paths);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The stroke joins paths on touch down so it is drawn while the finger moves;
                // clearing undone means redo stops working once new ink is added.
                current = new DrawPath();
                current.path.moveTo(x, y);
                paths.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) break;
                // Curves toward the midpoint of the previous and new points with the previous
                // point as control, smoothing the line; e.g. last (10,10) and now (20,30) give
                // control (10,10) and end (15,20).
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current == null) break;
                // Ends the stroke at the lift point, since the last curve only reached a midpoint.
                current.path.lineTo(x, y);
                current = null;
                changed();
                // Returning here skips the lastX/lastY update; the next touch down starts a fresh
                // path anyway.
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true for ACTION_DOWN is what makes Android deliver the following move and up
        // events to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (DrawPath drawPath : paths) {
            canvas.drawPath(drawPath.path, paint);
        }
    }
}
