package com.ixderel.ycgk.ui.search;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;

import java.util.List;

/**
 * Search-history chips; a tap on a chip is reported as a child click.
 */
public class HisAdapter extends AppBaseQuickAdapter<String> {
    public HisAdapter(List<String> data) {
        super(R.layout.item_search_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.text);
        helper.setText(R.id.text, item);
    }
}
