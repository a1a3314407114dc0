/*
 * Quick adapter base that adds whole-list replacement and clearing, each followed by
 * notifyDataSetChanged so the list redraws.
 */
package com.ixderel.ycgk.base.baseadapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class AppBaseQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public AppBaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Replaces all rows with a copy of data; null leaves the list empty.
     */
    public void resetData(List<T> data) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the current list in place; after resetData that list is the adapter's own copy.
        mData.clear();
        notifyDataSetChanged();
    }
}
