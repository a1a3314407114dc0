/*
 * List adapter for course materials that inflates item_course_data for each row and fills its name
 * text from the CourseData entry.
 */
package com.ixderel.ycgk.ui.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.CourseData;

import java.util.List;

/**
 * 课程资料 adapter
 */
public class CourseDataAdapter extends AppBaseQuickAdapter<CourseData> {

    public CourseDataAdapter(List<CourseData> data) {
        super(R.layout.item_course_data, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseData o) {
        // The only view bound per row; other layout views keep their inflated state.
        holder.setText(R.id.name, o.getName());


    }


}
