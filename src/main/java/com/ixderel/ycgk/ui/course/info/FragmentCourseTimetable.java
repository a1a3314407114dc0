/*
 * Shows a course's timetable entries and opens the video player when one is tapped. newInstance
 * stores the entries under "timetable" and the Course under "course"; initParams reads both back.
 * initView creates the adapter with no data and wires the list and scroll tracking, then initData
 * fills the adapter with the stored entries. resetTimeTable lets a caller swap in new entries
 * later, and both it and settimerTable need initView to have created the adapter first.
 */
package com.ixderel.ycgk.ui.course.info;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixderel.ycgk.R;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.ui.course.adapter.TimerTableSimpleAdapter;
import com.ixderel.ycgk.ui.course.playvideo.PlayVideoActivity;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.ArrayList;

/**
 * 课程表
 */
public class FragmentCourseTimetable extends BaseCourseInfoFragment {
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.list)
    RecyclerView list;
    ArrayList<TimerTable> timetable;
    TimerTableSimpleAdapter timerTableAdapter;
    Course course;


    public static FragmentCourseTimetable newInstance(ArrayList<TimerTable> timerTables, Course course) {

        Bundle args = new Bundle();
        args.putSerializable("timetable", timerTables);
        args.putSerializable("course", course);
        FragmentCourseTimetable fragment = new FragmentCourseTimetable();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initParams(Bundle bundle) {
        timetable = (ArrayList<TimerTable>) bundle.getSerializable("timetable");
        course = (Course) bundle.getSerializable("course");
    }

    @Override
    protected void initView() {
        // The adapter starts empty and is filled later through resetData. Its second argument is
        // true whenever the course's isFree value is not 1, and the course must be non-null here
        // since getIsFree is called on it. A tap launches PlayVideoActivity with the adapter's
        // current entries, the tapped entry's id and the course, under request code 1002.
        timerTableAdapter = new TimerTableSimpleAdapter(null, course.getIsFree() != 1, table -> {
            //点击播放视频
            startActivityForResult(new Intent(mContext, PlayVideoActivity.class)
                    .putExtra("table", timerTableAdapter.getData())
                    .putExtra("play", table.getId())
                    .putExtra("course", course), 1002);
        }, "章");
        list.setAdapter(timerTableAdapter);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.addItemDecoration(new SpacesItemDecoration(1));
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Using <= rather than == also treats a negative offset as the top.
            if (scrollY <= 0) {
                isScrollAtTop = true;
            } else {
                isScrollAtTop = false;
            }
        });
        registEmptyView(timerTableAdapter);
    }


    /**
     * Clears the playing flag on every entry and, recursively, on each entry's nested nodes; the
     * top-level list itself must not be null.
     */
    void setAllFalseSelect(ArrayList<TimerTable> timerTables) {
        for (TimerTable table : timerTables) {
            table.setPlaying(false);
            if (table.getNodes() != null) {
                setAllFalseSelect(table.getNodes());
            }
        }
    }

    @Override
    protected void initData() {
        settimerTable(timetable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_timetable;
    }

    @Override
    public String getTitle() {
        return "课程表";
    }

    /**
     * Replaces the adapter's contents; calling it before initView throws because the adapter does
     * not exist yet.
     */
    void settimerTable(ArrayList<TimerTable> timerTables) {
        timerTableAdapter.resetData(timerTables);
    }


    public void resetTimeTable(ArrayList<TimerTable> timerTables) {
        timerTableAdapter.resetData(timerTables);
    }
}
