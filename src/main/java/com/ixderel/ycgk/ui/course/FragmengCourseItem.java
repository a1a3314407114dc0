/*
 * Lists courses for one topType in a paged RecyclerView. getInstance stores baseType and topType
 * in the arguments, initParams reads them back, and initData creates CourseContract.Presenter and
 * requests page 1 with topType's id and subject id. setCourseList replaces the list on page 1 and
 * appends on later pages, keeping the page object so load-more can ask for current + 1. Tapping a
 * row opens CourseInfoActivity only for courses with status 1.
 */
package com.ixderel.ycgk.ui.course;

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
import com.ixderel.ycgk.entity.CourseInfo;
import com.ixderel.ycgk.entity.TimerTable;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.course.contract.CourseContract;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

public class FragmengCourseItem extends BaseMvpFragment<CourseContract.Presenter>
        implements CourseContract.CourseListView {
    @BindView(R.id.newsRecycleView)
    RecyclerView newsRecycleView;
    Type baseType, topType;
    String title;
    CourseAdapter courseAdapter;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    ListWithPage listWithPage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_course_item;
    }

    @Override
    public void initParams(Bundle bundle) {
        baseType = (Type) bundle.getSerializable("baseType");

        topType = (Type) bundle.getSerializable("topType");
    }

    @Override
    protected void initView() {
        newsRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        newsRecycleView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        // The adapter starts with null data, and registEmptyView attaches the empty view shown
        // until rows arrive.
        courseAdapter = new CourseAdapter(null);
        newsRecycleView.setAdapter(courseAdapter);
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener((refreshLayout) -> {
            // Clearing listWithPage makes any load-more during a refresh do nothing until page 1
            // comes back.
            listWithPage = null;
            if (topType != null) {
                mPresenter.getCourseList(topType.getId(), topType.getSubjectId(), 1);
            }
            refreshLayout.finishRefresh(2000);
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            if (topType != null && listWithPage != null) {
                // The next page follows the last one received, for example current 2 requests page
                // 3.
                mPresenter.getCourseList(topType.getId(), topType.getSubjectId(), listWithPage.getCurrent() + 1);
            }
            refreshLayout.finishLoadMore(2000);
        });
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Course course = (Course) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.lay_all:
                    // Only listed courses (status 1) open the detail screen, and all others show a
                    // toast.
                    if(course.getStatus() == 1) {
                        this.startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", course.getId()));
                    }else {
                        toast("课程正在上架，请关注上架后购买");
                    }
                    break;
            }
        });
        registEmptyView(courseAdapter);
    }

    @Override
    protected void initData() {
        mPresenter = new CourseContract.Presenter();
        mPresenter.attachView(this);
        if (topType != null) {
            mPresenter.getCourseList(topType.getId(), topType.getSubjectId(), 1);
        }
    }

    public static FragmengCourseItem getInstance(Type baseType, Type topType) {
        FragmengCourseItem fragmengCourseItem = new FragmengCourseItem();
        // The title is kept in a field, not in the arguments bundle.
        fragmengCourseItem.title = topType.getName();
        Bundle bundle = new Bundle();
        bundle.putSerializable("baseType", baseType);
        bundle.putSerializable("topType", topType);
        fragmengCourseItem.setArguments(bundle);
        return fragmengCourseItem;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setCourseInfo(CourseInfo resultBean) {

    }

    @Override
    public void setCourseList(ListWithPage<Course> resultBean) {
        this.listWithPage = resultBean;
        // Page 1 replaces the rows, and any other page is appended.
        if (resultBean.getCurrent() == 1) {
            courseAdapter.resetData(resultBean.getRecords());
        } else {
            courseAdapter.addData(resultBean.getRecords());
        }
        // Load-more stays on only while more pages remain. For example, 2 of 5 enables it, while 5
        // of 5 or a page count of 0 disables it.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() != listWithPage.getPages() && listWithPage.getPages() > 0);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void notBuyNotice() {

    }

    @Override
    public void setVideoInfo(TimerTable videoInfo, TimerTable sectionTime) {

    }

}
