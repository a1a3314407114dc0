package com.ixderel.ycgk.ui.search;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.HotSearch;

import java.util.List;

/**
 * Hot-search chips showing the search word; a tap on a chip is reported as a child click.
 */
public class HotAdapter extends AppBaseQuickAdapter<HotSearch> {
    public HotAdapter(List<HotSearch> data) {
        super(R.layout.item_search_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearch item) {
        helper.addOnClickListener(R.id.text);
        helper.setText(R.id.text, item.getSearchName());
    }
}
