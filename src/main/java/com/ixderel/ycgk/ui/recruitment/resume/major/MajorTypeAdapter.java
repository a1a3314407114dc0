/*
 * Draws each type as a heading with an arrow. When the type is expanded, its majors appear in a
 * wrapping flexbox layout, and tapping a major sends its name to the SelectCallback.
 */
package com.ixderel.ycgk.ui.recruitment.resume.major;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Major;
import com.ixderel.ycgk.entity.MajorType;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class MajorTypeAdapter extends AppBaseQuickAdapter<MajorType> {
    /**
     * Receives the name of the tapped major; the callback built in FragmentMajorList.showMajors
     * returns it as the activity result.
     */
    public interface SelectCallback {
        void select(String major);
    }

    SelectCallback selectCallback;

    public MajorTypeAdapter(@Nullable List<MajorType> data, SelectCallback selectCallback) {
        super(R.layout.item_major_type, data);
        this.selectCallback = selectCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, MajorType item) {
        helper.addOnClickListener(R.id.name);
        helper.setText(R.id.name, item.getName());
        RecyclerView rv = helper.getView(R.id.recycleView);
        // The majors show only while this type is selected, and the arrow points up then.
        helper.setGone(R.id.recycleView, item.isSelect());
        helper.setImageResource(R.id.indication, item.isSelect() ? R.mipmap.icon_arrow_up : R.mipmap.icon_arrow_down);
        rv.setLayoutManager(new FlexboxLayoutManager(mContext));
        // The tag keeps a recycled view from gaining another 4dp decoration on each rebind.
        if (rv.getTag() == null) {
            rv.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 4), false));
            rv.setTag("tag");
        }
        MajorAdapter adapter = new MajorAdapter(item.getMajors());
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Major major = (Major) adapter1.getItem(position);
            // With no callback, tapping a major does nothing.
            if (selectCallback != null) {
                selectCallback.select(major.getName());
            }
        });
    }
}
