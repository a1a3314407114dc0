/*
 * Binds each PaperSet to an item_qb_group row, showing its title and a count line. The whole row
 * is registered for clicks.
 */
package com.ixderel.ycgk.ui.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.PaperSet;

import java.util.List;

public class QuestionBanGroupAdapter extends AppBaseQuickAdapter<PaperSet> {
    public QuestionBanGroupAdapter(List<PaperSet> data) {
        super(R.layout.item_qb_group,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaperSet item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title,item.getTitle());
        // The total is placed into a fixed Chinese label that reads as "N exercise packs in
        // total".
        helper.setText(R.id.info,"共"+item.getTotalPaper()+"个习题包");
    }
}
