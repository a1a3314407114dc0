/*
 * Draws each VIP price option as a selectable card and finds the option the user picked. Selection
 * lives on each VipPrice item. MyVipFragment's child-click handler changes it, and getSelect reads
 * it back when the user buys.
 */
package com.ixderel.ycgk.ui.mine.vip;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.VipPrice;

import java.util.List;

public class VipAdapter extends AppBaseQuickAdapter<VipPrice> {

    public VipAdapter(List<VipPrice> data) {
        super(R.layout.item_vip, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, VipPrice item) {
        // Registers the whole card as a child-click target; without this the fragment's
        // OnItemChildClickListener never fires.
        helper.addOnClickListener(R.id.lay_all);
        // Redrawing after a selection change swaps the two backgrounds, which is the only visual
        // sign of the choice.
        helper.setBackgroundRes(R.id.lay_all, item.isSelect() ? R.drawable.vip_selected : R.drawable.vip_unselect);
        helper.setText(R.id.price, String.valueOf(item.getPrice()));
        helper.setText(R.id.time, item.getEffectiveTime() + "天");
        helper.setText(R.id.end_time, item.getValidate());
        // The tag is shown only when the recommend flag is exactly 1; any other value hides it.
        helper.setVisible(R.id.tag, item.getIsRecommend() == 1);
    }

    /**
     * Returns the first selected option in list order, or null when nothing is selected, which the
     * buy handler turns into a prompt to choose.
     */
    public VipPrice getSelect() {
        for (VipPrice item : mData) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }
}
