/*
 * Binds each HomeButton to an item_home_button row: the image comes from src and the label from
 * title. A click listener is registered on the whole row, so taps reach the adapter's child-click
 * callback rather than going through per-field handling.
 */
package com.ixderel.ycgk.ui.main.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;

import java.util.List;

public class HomeButtonsAdapter extends AppBaseQuickAdapter<HomeButton> {
    public HomeButtonsAdapter(List<HomeButton> list) {
        super(R.layout.item_home_button,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeButton item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setImageResource(R.id.img,item.getSrc());
        helper.setText(R.id.title,item.getTitle());
    }
}
