/*
 * Shows a tree of special-training nodes as rows, where an expanded node hosts a new
 * SpecialAdapter over its children inside its own row. The expansion flag is stored on each
 * SpecialType, so it survives rebinding. The one external listener is handed down to every nested
 * adapter.
 */
package com.ixderel.ycgk.ui.papergroups.special;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.SpecialType;

import java.util.List;

/**
 * One special-training node per row (name, done / total, start). The indicator expands a node into
 * a nested list of its children, shown the same way; any other click, at any depth, goes to
 * listener.
 */
public class SpecialAdapter extends AppBaseQuickAdapter<SpecialType> {
    /**
     * Receives the adapter that holds the clicked row, so the position is an index into that
     * level's list.
     */
    BaseQuickAdapter.OnItemChildClickListener listener;

    public SpecialAdapter(List<SpecialType> data, BaseQuickAdapter.OnItemChildClickListener listener) {
        super(R.layout.item_special_tree, data);
        this.listener = listener;
        setOnItemChildClickListener((adapter, view, position) -> {
            // The indicator only flips the node's flag and redraws. The row's nested list then
            // appears or disappears in convert.
            if (view.getId() == R.id.indicator) {
                SpecialType item = getItem(position);
                item.setSelect(!item.isSelect());
                notifyDataSetChanged();
            } else {
                listener.onItemChildClick(adapter, view, position);
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialType item) {
        // The indicator, the whole row and the start button all raise child clicks.
        helper.addOnClickListener(R.id.indicator).addOnClickListener(R.id.lay_all).addOnClickListener(R.id.start);
        helper.setText(R.id.name, item.getName());
        // Progress shows as done over total, for example "3/10".
        helper.setText(R.id.num, item.getDoCount() + "/" + item.getCount());
        boolean hasChildren = item.getChildren() != null && item.getChildren().size() > 0;
        helper.setVisible(R.id.indicator, hasChildren);
        helper.setImageResource(R.id.indicator, item.isSelect() ? R.mipmap.arrow_up_blue_strok : R.mipmap.arrow_down_blue_strok);
        // The nested list is visible only for an expanded node that has children, and is gone
        // otherwise.
        helper.setGone(R.id.recycler_view, hasChildren && item.isSelect());
        // A leaf or collapsed node stops here, so no nested adapter is built.
        if (!hasChildren || !item.isSelect()) return;
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A fresh adapter is built on each bind. It carries the same listener, so clicks at any
        // depth reach one handler.
        recyclerView.setAdapter(new SpecialAdapter(item.getChildren(), listener));
    }
}
