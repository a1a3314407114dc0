/*
 * Lists a course's teachers in a vertical RecyclerView and tells the base fragment whether the
 * list is scrolled to its top. newInstance stores the teacher ArrayList as a Serializable under
 * "data", initParams casts it back, initView sets up layout, spacing and a scroll listener, and
 * initData wraps the list in a TeacherAdapter. setTeacher touches the bound list view, so it can
 * only work once the views are bound.
 */
package com.ixderel.ycgk.ui.course.info;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.course_teacher.Teacher;
import com.ixderel.ycgk.ui.course.adapter.TeacherAdapter;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程老师
 */
public class FragmentCourseTeacher extends BaseCourseInfoFragment {
    @BindView(R.id.list)
    RecyclerView list;
    ArrayList<Teacher> teachers;


    public static FragmentCourseTeacher newInstance(ArrayList<Teacher> timerTables) {

        Bundle args = new Bundle();
        args.putSerializable("data", timerTables);
        FragmentCourseTeacher fragment = new FragmentCourseTeacher();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle bundle) {
        // Unchecked cast; a missing "data" key yields null, which is then handed straight to the
        // adapter.
        teachers = (ArrayList<Teacher>) bundle.getSerializable("data");

    }

    @Override
    protected void initView() {
        list.setLayoutManager(new LinearLayoutManager(mContext));
        // Item spacing is given as 8dp and converted to pixels for the current screen density.
        list.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext,8)));
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false when the list cannot move further up, which
                // marks the top without reading a pixel offset.
                if (!recyclerView.canScrollVertically(-1)) {
                    isScrollAtTop = true;
                }else{
                    isScrollAtTop=false;
                }
            }
        });
    }

    @Override
    protected void initData() {
        setTeacher(teachers);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the timetable layout, so that layout must hold a RecyclerView with id list or
        // binding fails.
        return R.layout.fragment_course_timetable;
    }

    @Override
    public String getTitle() {
        return "授课老师";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    /**
     * Each call builds a fresh adapter that replaces any earlier one rather than updating it.
     */
    void setTeacher(List<Teacher> teachers) {
        TeacherAdapter teacherAdapter=new TeacherAdapter(teachers);
        list.setAdapter(teacherAdapter);
    }
}
