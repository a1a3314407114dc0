/*
 * Binds each Course to a row showing its name, cover image and validity text. Clicks on the
 * lay_all view are registered as child clicks, so they reach the adapter's child-click listener
 * rather than the item-click listener.
 */
package com.ixderel.ycgk.ui.course.mycourse;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class CoursePauchesAdapter extends AppBaseQuickAdapter<Course> {


    public CoursePauchesAdapter(List<Course> data) {
        super(R.layout.item_course_pauchers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getName());
        GlideUtil.loadImage(mContext, item.getCover(), (ImageView) helper.getView(R.id.img));
        // A null or empty valid date shows 永久; otherwise the row shows 至 followed by the date
        // string as given.
        helper.setText(R.id.effectTime, TextUtils.isEmpty(item.getValidDate()) ? "永久" : "至" + item.getValidDate());
    }


}
