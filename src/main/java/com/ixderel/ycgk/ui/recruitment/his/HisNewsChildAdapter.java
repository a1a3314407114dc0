/*
 * Adapter for item_his_news_child rows that hold RecruitmentItem. convert sets nothing, so each
 * row keeps its inflated content. HisNewsAdapter uses NoticeAdapter, not this class, for its
 * nested lists.
 */
package com.ixderel.ycgk.ui.recruitment.his;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.RecruitmentItem;

import java.util.List;

public class HisNewsChildAdapter extends AppBaseQuickAdapter<RecruitmentItem> {

    public HisNewsChildAdapter(List<RecruitmentItem> data) {
        super(R.layout.item_his_news_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentItem item) {

    }
}
