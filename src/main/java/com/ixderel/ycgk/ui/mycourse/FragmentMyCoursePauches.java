/*
 * Shows the user's purchased courses in a pull-to-refresh list. `onResume` requests them every
 * time the page becomes visible, and refresh requests them again. `getMyCourseSuc` replaces the
 * rows with the reply. Tapping a row opens the course detail page with that course's id.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.ui.course.mycourse.CoursePauchesAdapter;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class FragmentMyCoursePauches extends BaseMvpFragment<MyCourseContract.Presenter> implements MyCourseContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    CoursePauchesAdapter adapter;

    @Override
    protected void initData() {
        // The presenter must exist before `onResume` and the refresh listener call it.
        mPresenter = new MyCourseContract.Presenter();
        mPresenter.attachView(this);
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), true));

        adapter = new CoursePauchesAdapter(null);
        recyclerView.setAdapter(adapter);


        // Purchased courses come as one list with no paging, so load-more stays off.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getMyCourse(1);
            // `finishRefresh(2000)` stops the spinner after two seconds at most, while
            // `getMyCourseSuc` stops it as soon as data arrives.
            refreshLayout.finishRefresh(2000);
        });

        // Only taps on `lay_all` open the detail page; the course id is passed as the "id" extra.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Course course = (Course) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.lay_all:
                    startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", course.getId()));
                    break;
            }
        });

        registEmptyView(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getMyCourse(1);
    }

    @Override
    public void getMyCourseSuc(List<Course> courses) {
        // Replaces the whole list, since each request returns every purchased course.
        adapter.resetData(courses);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void getAllCourseSuc(ListWithPage<Course> listWithPage) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sigle_list;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public String getTitle() {
        return "已购课程";
    }

    public static FragmentMyCoursePauches getInstance() {
        return new FragmentMyCoursePauches();
    }
}
