/*
 * Passes space and includeEdge to SpacesItemDecoration, with its third argument fixed to true.
 */
package com.ixderel.ycgk.utils;

/**
 * 横向列表间距
 */
public class HorizontalSpacesItemDecoration extends SpacesItemDecoration {

    public HorizontalSpacesItemDecoration(int space, boolean includeEdge) {
        super(space, includeEdge, true);
    }
}
