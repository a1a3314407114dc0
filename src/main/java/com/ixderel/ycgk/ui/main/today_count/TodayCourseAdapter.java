/*
 * Fills each course row with the arrangement name, study time, creation time and course name. It
 * also marks the row's lay_all view as a child click target.
 */
package com.ixderel.ycgk.ui.main.today_count;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.TodayCourse;

import java.util.List;

public class TodayCourseAdapter extends AppBaseQuickAdapter<TodayCourse> {
    public TodayCourseAdapter(List<TodayCourse> data) {
        super(R.layout.item_today_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayCourse item) {
        // Registering lay_all is what lets FragmentTodayCourse's item child click listener receive
        // taps on this row.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.title, item.getArrangeName());
        helper.setText(R.id.learnTime,"学习时间："+item.getLastsStr());
        helper.setText(R.id.endTime, item.getCreateTime());
        helper.setText(R.id.courseName, item.getCourseName());
    }
}
