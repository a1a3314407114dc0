/*
 * Binds one section row inside an expanded chapter. It reuses the chapter row layout, hides the
 * arrow and the total, and shows the section's two counts.
 */
package com.ixderel.ycgk.ui.mine.wrong;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.SectionType;

import java.util.List;

public class SectionAdapter extends AppBaseQuickAdapter<SectionType> {

    boolean isDelete = false;

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        // No rebind happens here. ChapterAdapter sets the flag before attaching the adapter, so
        // the first bind already uses it.
        isDelete = delete;
    }

    public SectionAdapter(List<SectionType> data) {
        super(R.layout.item_wrong_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionType item) {
        helper.addOnClickListener(R.id.lay_done);
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.lay_redone);
        helper.setText(R.id.title, item.getSectionName());
        helper.setText(R.id.done, String.valueOf(item.getConsolidate()));
        helper.setText(R.id.redone, String.valueOf(item.getUnConsolidate()));
        // setVisible(false) hides the icon but keeps its space, whereas the sum is removed from
        // the layout with setGone.
        helper.setVisible(R.id.icon,false);
        helper.setGone(R.id.lay_num,true);
        helper.setGone(R.id.delete, isDelete);
        helper.setGone(R.id.sum,false);
    }



}
