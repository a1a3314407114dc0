/*
 * List adapter for address items that shows each name, colors it by the select flag and exposes
 * the selected item through getSelect.
 */
package com.ixderel.ycgk.views.dialog.addresspicker;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.address.AddressBean;

import java.util.List;

public class PickerAdapter extends AppBaseQuickAdapter<AddressBean> {

    public PickerAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.item_picker, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Marks the title as a child-click target so the dialog's item-child listener receives
        // taps.
        helper.addOnClickListener(R.id.title);
        helper.setText(R.id.title, item.getName());
        helper.setTextColor(R.id.title, Color.parseColor(item.isSelect() ? "#06A0DC" : "#000000"));
    }

    /**
     * Returns the first item flagged as selected, or null when none is flagged or the list is
     * empty.
     */
    public AddressBean getSelect() {
        for (AddressBean addressBean : getData()) {
            if (addressBean.isSelect())
                return addressBean;
        }
        return null;
    }
}
