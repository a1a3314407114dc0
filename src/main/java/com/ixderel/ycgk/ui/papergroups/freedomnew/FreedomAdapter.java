/*
 * Binds each FreedomPaper to the item_freedom row, showing its type name and its per-round
 * question count, and registers lay_all so that a row tap reaches the child-click listener.
 */
package com.ixderel.ycgk.ui.papergroups.freedomnew;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.FreedomPaper;

import java.util.List;

public class FreedomAdapter extends AppBaseQuickAdapter<FreedomPaper> {

    public FreedomAdapter(List<FreedomPaper> data) {
        super(R.layout.item_freedom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FreedomPaper item) {
        helper.addOnClickListener(R.id.lay_all);
        // For example, questionNum 10 shows "每次10题".
        helper.setText(R.id.title,item.getTypeName())
                .setText(R.id.sub,"每次"+item.getQuestionNum()+"题");

    }
}
