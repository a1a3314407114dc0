/*
 * Draws each section as a heading with an arrow. When the section is expanded, it also shows a
 * nested list of its types built by MajorTypeAdapter, and passes on the callback that receives a
 * picked major.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.MajorSection;
import com.ixderel.ycgk.entity.MajorType;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class MajorSectionAdapter extends AppBaseQuickAdapter<MajorSection> {
    MajorTypeAdapter.SelectCallback selectCallback;

    public MajorSectionAdapter(@Nullable List<MajorSection> data, MajorTypeAdapter.SelectCallback selectCallback) {
        super(R.layout.item_major_section, data);
        this.selectCallback = selectCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorSection item) {
        helper.addOnClickListener(R.id.name);
        helper.setText(R.id.name, item.getName());
        // The nested list is visible only while the section is selected, and the arrow then points
        // up; otherwise it points down.
        helper.setGone(R.id.recycleView, item.isSelect());
        helper.setImageResource(R.id.indication, item.isSelect() ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
        RecyclerView rv = helper.getView(R.id.recycleView);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows are recycled, so the tag marks a RecyclerView that already has its spacing; without
        // it, each rebind would add another decoration and the gaps would grow.
        if (rv.getTag() == null) {
            rv.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));
            rv.setTag("tag");
        }
        // A fresh inner adapter is made on every bind, and a tap on a type's name flips its
        // expanded state and redraws that section's types.
        MajorTypeAdapter adapter = new MajorTypeAdapter(item.getTypes(),selectCallback);
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            MajorType type = (MajorType) adapter1.getItem(position);
            type.setSelect(!type.isSelect());
            adapter1.notifyDataSetChanged();
        });
    }
}
