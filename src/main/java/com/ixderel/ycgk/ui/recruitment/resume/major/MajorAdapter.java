/*
 * Lays out the majors of one type as title items, and registers the title as a child click target
 * so that MajorTypeAdapter's listener gets taps on it.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Major;

import java.util.List;

public class MajorAdapter extends AppBaseQuickAdapter<Major> {
    public MajorAdapter(@Nullable List<Major> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Major item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.addOnClickListener(R.id.tv_title);
    }
}
