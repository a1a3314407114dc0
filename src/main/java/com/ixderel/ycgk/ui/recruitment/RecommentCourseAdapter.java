/*
 * Binds RecruitmentCommentCourse records to item_recruiment_recomend_course rows, showing each
 * record's title and intro.
 */
package com.ixderel.ycgk.ui.recruitment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.RecruitmentCommentCourse;

import java.util.List;

public class RecommentCourseAdapter extends AppBaseQuickAdapter<RecruitmentCommentCourse> {
    public RecommentCourseAdapter(List<RecruitmentCommentCourse> data) {
        super(R.layout.item_recruiment_recomend_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecruitmentCommentCourse item) {
        // Registers lay_all as a child click target, so the host handles taps through the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.courseName, item.getTitle());
        helper.setText(R.id.courseSubTitle, item.getIntro());
    }
}
