/*
 * Binds the wrong-question list grouped by chapter. Each chapter row expands into a nested list of
 * its sections, drawn by a SectionAdapter. A shared delete-mode flag shows or hides the delete
 * buttons on chapter rows and is copied into every nested adapter at bind time. Clicks on a
 * chapter's title and delete views go to the adapter's item-child listener, while section clicks
 * become calls on the Doquestions callback set by the host.
 */
package com.ixderel.ycgk.ui.mine.wrong;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.ChapterType;
import com.ixderel.ycgk.entity.SectionType;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class ChapterAdapter extends AppBaseQuickAdapter<ChapterType> {
    boolean isDelete = false;


    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
        // Rebinding every row is what pushes the new flag into the nested section adapters, since
        // convert rebuilds them.
        notifyDataSetChanged();
    }

    public ChapterAdapter(List<ChapterType> data) {
        super(R.layout.item_wrong_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChapterType item) {
        helper.addOnClickListener(R.id.lay_title);
        helper.addOnClickListener(R.id.delete);
        helper.setText(R.id.title, item.getChapterName());
        // A selected chapter shows the up arrow and its nested list. An unselected one shows the
        // down arrow and no list.
        helper.setImageResource(R.id.icon, item.isSelect() ? R.mipmap.arrow_up_blue_strok : R.mipmap.arrow_down_blue_strok);
        helper.setGone(R.id.lay_num, false);
        helper.setGone(R.id.delete, isDelete);
        helper.setGone(R.id.recycler_view, item.isSelect());
        // A count of 5 shows as "5题".
        helper.setText(R.id.sum, String.format("%1$s题", item.getCount()));
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested list is reused across binds; add its spacing only once
        if (recyclerView.getTag() == null) {
            recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 8), false));
            recyclerView.setTag("tag");
        }
        // A fresh section adapter is made on every bind and given the delete flag before it is
        // attached, so the first bind of its rows already uses the current mode.
        SectionAdapter sectionAdapter = new SectionAdapter(item.getWrongSectionDTOS());
        sectionAdapter.setDelete(isDelete);

        recyclerView.setAdapter(sectionAdapter);
        sectionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SectionType sectionType = (SectionType) adapter.getItem(position);
            // If no callback is set, section clicks are ignored.
            if (doquestions != null)
                switch (view.getId()) {
                    case R.id.lay_done: {
                        doquestions.done(sectionType.getSectionId(), sectionType.getSectionName());
                        break;
                    }
                    case R.id.lay_redone: {
                        doquestions.redone(sectionType.getSectionId(), sectionType.getSectionName());
                        break;
                    }
                    case R.id.delete: {
                        // The chapter is passed along with the section so the delete request can
                        // carry both ids.
                        doquestions.delete(item, sectionType);
                    }
                }
        });
    }

    private Doquestions doquestions;

    public void setDoquestions(Doquestions doquestions) {
        this.doquestions = doquestions;
    }

    interface Doquestions {
        void done(int sectionId, String sectionName);

        void redone(int sectionId, String sectionName);

        void delete(ChapterType chapter, SectionType sectionType);
    }

}
