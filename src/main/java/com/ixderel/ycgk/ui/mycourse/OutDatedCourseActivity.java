/*
 * Shows the user's invalidated courses as a pull-to-refresh list with load-more turned off.
 * initData creates and attaches a MyCourseContract presenter and requests the list, and each pull
 * repeats that same request. Results come back through getMyCourseSuc, which replaces the
 * adapter's data and closes the refresh and load-more indicators. Tapping an item's lay_all child
 * opens CourseInfoActivity for that course, and the back button closes the screen.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.ui.course.CourseAdapter;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class OutDatedCourseActivity extends BaseMvpActivity<MyCourseContract.Presenter> implements MyCourseContract.View {


    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Created in initView with no data and filled only by getMyCourseSuc.
     */
    CourseAdapter adapter;

    @Override
    protected void initView() {
        pageTitle.setText("失效课程");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The 12 dp gap is converted to pixels for the current display density before it is passed
        // to the decoration.
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        adapter = new CourseAdapter(null);
        recyclerView.setAdapter(adapter);

        refreshlayout.setEnableLoadMore(false);
        // Reuses the request that initData makes. mPresenter is read when the pull happens, so a
        // pull only works once initData has set it.
        refreshlayout.setOnRefreshListener(refreshLayout -> {

            mPresenter.getMyInvalidateCourse();
            refreshLayout.finishRefresh();
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            Course item = (Course) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.lay_all:
                    // The course id is passed under the extra key "id".
                    startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", item.getId()));
                    break;
            }


        });
        registEmptyView(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter = new MyCourseContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getMyInvalidateCourse();
    }

    @Override
    public void getMyCourseSuc(List<Course> list) {
        // Replaces the whole list instead of appending to it, which fits with load-more being
        // disabled.
        adapter.resetData(list);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void getAllCourseSuc(ListWithPage<Course> courseListWithPage) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sigle_list;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
