/*
 * Gives every RecyclerView item a gap of space pixels after it, below it in vertical lists or to
 * its right in horizontal ones, and optionally the same gap before the first item.
 */
package com.ixderel.ycgk.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表行间距，includeEdge 时第一项前面也留间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;
    private final boolean horizontal;

    public SpacesItemDecoration(int space) {
        this(space, false);
    }

    public SpacesItemDecoration(int space, boolean includeEdge) {
        this(space, includeEdge, false);
    }

    /**
     * Package-private, so only code in this package can ask for horizontal spacing.
     */
    SpacesItemDecoration(int space, boolean includeEdge, boolean horizontal) {
        this.space = space;
        this.includeEdge = includeEdge;
        this.horizontal = horizontal;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the item at adapter position 0 gets the leading gap; e.g. space 10 with includeEdge
        // in a vertical list gives the first item top 10 and bottom 10, and every other item top 0
        // and bottom 10.
        int edge = includeEdge && parent.getChildAdapterPosition(view) == 0 ? space : 0;
        if (horizontal) outRect.set(edge, 0, space, 0);
        else outRect.set(0, edge, 0, space);
    }
}
