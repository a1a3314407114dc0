/*
 * Renders each estimate history entry as one row, showing its title and its total score followed
 * by a unit character.
 */
package com.ixderel.ycgk.ui.estimate;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.EstimateHis;

import java.util.List;

public class EstimateHisAdapter extends AppBaseQuickAdapter<EstimateHis> {
    public EstimateHisAdapter(List<EstimateHis> ds) {
        super(R.layout.item_estimate_his, ds);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstimateHis item) {
        // Registering both child ids sends their taps to the item-child listener that the activity
        // sets on this adapter.
        helper.addOnClickListener(R.id.button);
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.name,item.getTitle());
        helper.setText(R.id.score,item.getTotalScore()+"分");
    }
}
