/*
 * Reuses the notes tab unchanged, except that like() returns 1, so its requests and section pages
 * ask for the liked notes.
 */
package com.ixderel.ycgk.ui.mine.mynote;

import com.ixderel.ycgk.entity.Type;

/**
 * 我赞过的笔记中一个模块的章节
 */
public class FragmentPraisedTab extends FragmentNotedTab {

    public static FragmentPraisedTab getInstance(Type type) {
        return withType(new FragmentPraisedTab(), type);
    }

    @Override
    int like() {
        return 1;
    }
}
