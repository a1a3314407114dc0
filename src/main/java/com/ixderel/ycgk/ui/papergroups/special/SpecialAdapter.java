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
 * One special-training node per row (name, done / total, start). A selected node opens a nested
 * list of its children: their indicator expands them in turn, any other child click goes to
 * childListener.
 */
public class SpecialAdapter extends AppBaseQuickAdapter<SpecialType> {
    BaseQuickAdapter.OnItemChildClickListener childListener;

    public SpecialAdapter(List<SpecialType> data, BaseQuickAdapter.OnItemChildClickListener childListener) {
        super(R.layout.item_special_tree, data);
        this.childListener = childListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialType item) {
        helper.addOnClickListener(R.id.indicator).addOnClickListener(R.id.lay_all).addOnClickListener(R.id.start);
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.num, item.getDoCount() + "/" + item.getCount());
        boolean hasChildren = item.getChildren() != null && item.getChildren().size() > 0;
        helper.setVisible(R.id.indicator, hasChildren);
        helper.setImageResource(R.id.indicator, item.isSelect() ? R.mipmap.arrow_up_blue_strok : R.mipmap.arrow_down_blue_strok);
        helper.setGone(R.id.recycler_view, hasChildren && item.isSelect());
        if (!hasChildren || !item.isSelect()) return;
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SpecialAdapter childAdapter = new SpecialAdapter(item.getChildren(), childListener);
        childAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.indicator) {
                SpecialType child = childAdapter.getItem(position);
                child.setSelect(!child.isSelect());
                childAdapter.notifyDataSetChanged();
            } else {
                childListener.onItemChildClick(adapter, view, position);
            }
        });
        recyclerView.setAdapter(childAdapter);
    }
}
