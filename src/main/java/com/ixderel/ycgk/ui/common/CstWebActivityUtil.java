package com.ixderel.ycgk.ui.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Keeps WebView inputs above the soft keyboard: on every layout pass the content view is shrunk to
 * the visible part of the window while the keyboard covers more than a quarter of it.
 */
public class CstWebActivityUtil {
    private final View child;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new CstWebActivityUtil(activity);
    }

    private CstWebActivityUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        child = content.getChildAt(0);
        child.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        child.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom - r.top;
        if (usableHeight <= 0 || usableHeight == usableHeightPrevious) return;
        int fullHeight = child.getRootView().getHeight();
        child.getLayoutParams().height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        child.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
