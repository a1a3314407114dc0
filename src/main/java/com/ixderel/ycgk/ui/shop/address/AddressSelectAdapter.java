/*
 * Binds each saved OrderAddressBean to an item_select_address row, showing contact, phone and the
 * full address, and marking the default and currently selected entries.
 */
package com.ixderel.ycgk.ui.shop.address;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.address.OrderAddressBean;

import java.util.List;

public class AddressSelectAdapter extends AppBaseQuickAdapter<OrderAddressBean> {

    public AddressSelectAdapter(List<OrderAddressBean> data) {
        super(R.layout.item_select_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddressBean item) {
        // These three ids go to the adapter's child-click listener, so the host tells row, edit
        // and delete taps apart by view id.
        helper.addOnClickListener(R.id.lay_all);
        helper.addOnClickListener(R.id.edit);
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.name, item.getContact());
        helper.setText(R.id.phone, item.getPhone());
        // The parts are joined with no separator; for example, province A, city B, region C and
        // street D show as ABCD.
        helper.setText(R.id.address, item.getProvinceName() + item.getCityName() + item.getRegionName() + item.getAddress());
        // In this adapter's setGone the flag means visible, so the default badge shows only when
        // isDefault is exactly 1.
        helper.setGone(R.id.defaule, item.getIsDefault() == 1);
        // A selected row gets the default_address_color background, and every other row is reset
        // to white, because recycled rows keep their old colour.
        helper.setBackgroundColor(R.id.lay_all,
                item.isSelect() ? ContextCompat.getColor(mContext, R.color.default_address_color) : ContextCompat.getColor(mContext, R.color.white));
        helper.setGone(R.id.line, item.isSelect());
    }
}
