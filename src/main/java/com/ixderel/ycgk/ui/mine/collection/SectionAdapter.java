/*
 * Binds one row per section inside a chapter, reusing the chapter row layout with the arrow hidden
 * and the count shown.
 */
package com.ixderel.ycgk.ui.mine.collection;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.SectionType;

import java.util.List;

public class SectionAdapter extends AppBaseQuickAdapter<SectionType> {

    public SectionAdapter(List<SectionType> data) {
        super(R.layout.item_collection_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionType item) {
        // ChapterAdapter listens for this child click to open the section's questions.
        helper.addOnClickListener(R.id.title);
        helper.setText(R.id.title,item.getSectionName());
        helper.setText(R.id.num,String.valueOf(item.getCount()));
        helper.setVisible(R.id.icon,false);
        helper.setGone(R.id.lay_num,true);
    }
}
