/*
 * Shows today's course-study records for one module as a paged list, with the total study time
 * above it. It sends type 2 to the shared presenter, and the presenter answers through
 * setTodayCourseInfo. A refresh asks for page 1. A load-more asks for the page after the one kept
 * in listWithPage. Each response either replaces or appends the rows, then turns load-more on or
 * off.
 */
package com.ixderel.ycgk.ui.main.today_count;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.TodayCourse;
import com.ixderel.ycgk.entity.TodayCourseInfo;
import com.ixderel.ycgk.entity.TodayQuestionInfo;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;

public class FragmentTodayCourse extends BaseMvpFragment<TodayLearnContract.Presenter> implements TodayLearnContract.View {

    /**
     * The module id travels in the arguments Bundle under "moduleId", and initParams reads it back
     * under the same key.
     */
    public static FragmentTodayCourse getInstance(int moduleId) {
        FragmentTodayCourse fragmentTodayCourse = new FragmentTodayCourse();
        Bundle bundle = new Bundle();
        bundle.putInt("moduleId", moduleId);
        fragmentTodayCourse.setArguments(bundle);
        return fragmentTodayCourse;
    }

    @Override
    public void initParams(Bundle arguments) {
        moduleId = arguments.getInt("moduleId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_today_course;
    }

    int moduleId;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    TodayCourseAdapter adapter;

    @Override
    public String getTitle() {
        return "课程学习";
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TodayCourseAdapter(null);
        recycleView.setAdapter(adapter);
        // Load-more starts off because its listener reads listWithPage, which stays null until the
        // first response arrives and turns load-more on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            mPresenter.getTodayInfo(moduleId, 1, 2);
            // The indicator closes as soon as the request is sent, not when the data comes back.
            refreshLayout1.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            mPresenter.getTodayInfo(moduleId, listWithPage.getCurrent() + 1, 2);
            refreshLayout1.finishLoadMore();
        });
        registEmptyView(adapter);
        // This fires for the lay_all view, which TodayCourseAdapter registers as a child click
        // target, and opens the course detail with the row's id.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            TodayCourse item = (TodayCourse) adapter.getItem(position);
            startActivity(new Intent(mContext, CourseInfoActivity.class)
                    .putExtra("id",item.getId())
            );
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter = new TodayLearnContract.Presenter();
        mPresenter.attachView(this);
        // Type 2 makes the presenter run the course query instead of the question query.
        mPresenter.getTodayInfo(moduleId, 1, 2);

    }

    @Override
    public void setTodayCourseInfo(TodayCourseInfo data) {
        time.setText(String.valueOf(data.getTotalTime()));
        this.listWithPage = data.getPage();
        // Page 1 replaces the list so a refresh does not duplicate rows, and later pages are
        // appended.
        if (data.getPage().getCurrent() == 1)
            adapter.resetData(data.getPage().getRecords());
        else
            adapter.addData(data.getPage().getRecords());
        // Load-more stays on only while pages exist and the current page is not the last one. With
        // current 2 of 3 pages it is on; with 3 of 3, or with 0 pages, it is off.
        refreshLayout.setEnableLoadMore(data.getPage().getCurrent() != data.getPage().getPages() && data.getPage().getPages() > 0);
    }

    ListWithPage listWithPage;

    /**
     * Left empty because this fragment only requests type 2, so the presenter never routes
     * question data here.
     */
    @Override
    public void setTodayQuestionInfo(TodayQuestionInfo info) {

    }
}
