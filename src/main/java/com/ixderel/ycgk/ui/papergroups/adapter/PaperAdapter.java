/*
 * Binds each Paper to the item_paper row, showing its name and a practised-over-total count, and
 * registers lay_all so that a tap anywhere on the row reaches the adapter's child-click listener.
 */
package com.ixderel.ycgk.ui.papergroups.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Paper;

import java.util.List;

public class PaperAdapter extends AppBaseQuickAdapter<Paper> {
    public PaperAdapter(List<Paper> data) {
        super(R.layout.item_paper, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Paper item) {
        helper.addOnClickListener(R.id.lay_all);
        // For example, 3 practised out of 20 shows "已练：3/20".
        helper.setText(R.id.title,item.getName())
                .setText(R.id.done,"已练："+item.getDoQuestion()+"/"+item.getTotalQuestion());
    }
}
