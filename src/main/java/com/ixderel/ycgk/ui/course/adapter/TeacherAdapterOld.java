/*
 * Teacher card adapter that binds the same item_teacher fields in the same way as TeacherAdapter:
 * name, academic title, profile and round head image.
 */
package com.ixderel.ycgk.ui.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.course_teacher.Teacher;
import com.ixderel.ycgk.utils.GlideUtil;

import java.util.List;

public class TeacherAdapterOld extends AppBaseQuickAdapter<Teacher> {

    public TeacherAdapterOld(List<Teacher> data) {
        super(R.layout.item_teacher, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Teacher o) {

        // Every row requires getTeacher() and its getUser() to be non-null, because each text and
        // the image read through them.
        holder.setText(R.id.name, o.getTeacher().getUser().getFullName());
        holder.setText(R.id.tag, o.getTeacher().getAcademicTitle());
        holder.setText(R.id.desc, o.getTeacher().getUser().getProfile());

        // Loads the head image through the circular loader, with img_loading_gray passed as its
        // drawable argument.
        GlideUtil.loadImageCircular(mContext, o.getTeacher().getUser().getHeadImageUrl(), R.mipmap.img_loading_gray, ((ImageView) holder.getView(R.id.head)));
    }

}
