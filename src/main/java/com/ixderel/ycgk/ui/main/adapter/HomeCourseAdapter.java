/*
 * Binds each Course to an item_home_course row, showing its name and its cover image loaded by
 * Glide. It also picks one of four decorative backgrounds from the row's position, so neighbouring
 * rows get different colours.
 */
package com.ixderel.ycgk.ui.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.baseadapter.AppBaseQuickAdapter;
import com.ixderel.ycgk.entity.Course;

import java.util.List;

public class HomeCourseAdapter extends AppBaseQuickAdapter<Course> {
    public HomeCourseAdapter(List<Course> list) {
        super(R.layout.item_home_course,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Course item) {
        helper.addOnClickListener(R.id.lay_all);
        helper.setText(R.id.text,item.getName());
        // If the cover URL fails to load, Glide shows the gray loading image instead, so the image
        // slot never stays blank.
        Glide.with(mContext).load(item.getCover()).error(R.mipmap.img_loading_gray).into((ImageView) helper.getView(R.id.img));
        // The background cycles with period four; for example, position 5 gives 5 % 4 = 1, which
        // selects home_course_bg_2. A negative adapter position gives a negative remainder, so no
        // case matches and the previous background stays.
        switch (helper.getAdapterPosition()%4){
            case 0:
                helper.setImageResource(R.id.bg,R.mipmap.home_course_bg_1);
                break;
            case 1:
                helper.setImageResource(R.id.bg,R.mipmap.home_course_bg_2);
                break;
            case 2:
                helper.setImageResource(R.id.bg,R.mipmap.home_course_bg_3);
                break;
            case 3:
                helper.setImageResource(R.id.bg,R.mipmap.home_course_bg_4);
                break;
        }
    }
}
