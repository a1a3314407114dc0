/*
 * Draws each purchased VIP membership as a card: its number of effective days, the subject type's
 * name and its expiry date.
 */
package com.ixderel.ycgk.ui.mine.vip;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.VipPurchased;

import java.util.List;

public class MyVipAdapter extends AppBaseQuickAdapter<VipPurchased> {

    /**
     * A null list is allowed; rows are supplied later through the base adapter's resetData.
     */
    public MyVipAdapter(List<VipPurchased> data) {
        super(R.layout.item_my_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPurchased item) {
        helper.setText(R.id.days, String.valueOf(item.getEffectiveTime()));
        // Shows an empty name instead of failing when a purchase has no subject type.
        helper.setText(R.id.name, item.getSubjectType() == null ? "" : item.getSubjectType().getName());
        // Wraps the valid date in text that reads "expires on … ".
        helper.setText(R.id.vilidate, "截止" + item.getValidDate() + "到期");
    }
}
