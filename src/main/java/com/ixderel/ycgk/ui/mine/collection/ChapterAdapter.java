/*
 * Binds one row per chapter of collected questions: a header with the name, count and an arrow,
 * and a nested list of the chapter's sections that is shown only while the chapter's select flag
 * is set. Each bind builds a new SectionAdapter for the nested list. A tap on a section is
 * forwarded, with the section's id and name, to the Doquestions listener set by the owning screen.
 * Toggling the flag is left to the owner's click handler on lay_title, which then rebinds.
 */
package com.ixderel.ycgk.ui.mine.collection;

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
    public ChapterAdapter(List<ChapterType> data) {
        super(R.layout.item_collection_type,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChapterType item) {
        helper.addOnClickListener(R.id.lay_title);
        helper.setText(R.id.title,item.getChapterName());
        helper.setImageResource(R.id.icon,item.isSelect()?R.mipmap.arrow_up_blue_strok:R.mipmap.arrow_down_blue_strok);
        // The section list is visible while the chapter is selected and gone otherwise, matching
        // the up arrow set above.
        helper.setGone(R.id.recycler_view,item.isSelect());
        helper.setText(R.id.num,String.valueOf(item.getCount()));
        RecyclerView recyclerView=helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // the tag marks a recycled view that already has its item decoration
        if (recyclerView.getTag()==null){
            // Without this guard, every rebind of a recycled row would stack another 8 dp spacing
            // decoration.
            recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,8), false));
            recyclerView.setTag("tag");
        }
        SectionAdapter sectionAdapter=new SectionAdapter(item.getWrongSectionDTOS());
        recyclerView.setAdapter(sectionAdapter);
        // SectionAdapter registers its title as the clickable child, so this fires when a section
        // name is tapped.
        sectionAdapter.setOnItemChildClickListener((adapter,view,position)->{
            SectionType sectionType=(SectionType) adapter.getItem(position);
            // Taps are dropped until setDoquestions has been called.
            if (doquestions!=null){
                doquestions.questions(sectionType.getSectionId(),sectionType.getSectionName());
            }
        });
    }
    private Doquestions doquestions;

    public void setDoquestions(Doquestions doquestions) {
        this.doquestions = doquestions;
    }

    public interface Doquestions{
        void questions(int sectionId,String sectionName);
    }
}
