/*
 * Shows a paged list of every course in the learner's chosen module, with pull-to-refresh and
 * load-more. Course data arrives in a fixed order. initData asks the common-module presenter for
 * the base modules, and setBaseType stores them and requests page 1. getCourseData picks the
 * module whose name matches the saved selection, falling back to the first one, and asks the
 * course presenter for a page. getAllCourseSuc either replaces or appends rows and decides whether
 * another page may load. An EventBus subscription, live between onCreateView and onDestroyView,
 * reloads page 1 when a SwitchBaseEvent is posted.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.appcatch.SPUtils;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.Course;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.event.SwitchBaseEvent;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.ui.course.CourseAdapter;
import com.ixderel.ycgk.ui.course.info.CourseInfoActivity;
import com.ixderel.ycgk.utils.SizeUtil;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FramentMyCourseAll extends BaseMvpFragment<MyCourseContract.Presenter> implements MyCourseContract.View, CommonModuleContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    CourseAdapter adapter;
    /**
     * Last page received. It is null until the first getAllCourseSuc, and the load-more listener
     * relies on load-more staying disabled until then.
     */
    ListWithPage listWithPage;

    CommonModuleContract.Presenter modulePresenter;
    List<Type> baseTypes;

    public static FramentMyCourseAll getInstance() {
        return new FramentMyCourseAll();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));
        adapter = new CourseAdapter(null);
        recyclerView.setAdapter(adapter);
        // Load-more starts off and is turned on only by getAllCourseSuc once a page shows more
        // pages remain.
        refreshlayout.setEnableLoadMore(false);
        // The spinner is closed right away instead of waiting for the response; getAllCourseSuc
        // does not finish the refresh itself.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            getCourseData(0, 1);
            refreshLayout.finishRefresh();
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the page after the last one received, for example page 3 after page 2
            // arrived.
            getCourseData(0, listWithPage.getCurrent() + 1);
            refreshLayout.finishLoadMore();
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            Course item = (Course) adapter1.getItem(position);
            if (view.getId() == R.id.lay_all) {
                startActivity(new Intent(mContext, CourseInfoActivity.class).putExtra("id", item.getId()));
            }
        });
        registEmptyView(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        modulePresenter = new CommonModuleContract.Presenter();
        modulePresenter.attachView(this);
        mPresenter = new MyCourseContract.Presenter();
        mPresenter.attachView(this);
        // The argument 2 is passed through to the module presenter unchanged; the course list
        // cannot load until setBaseType receives the result.
        modulePresenter.getBaseModels(2);
    }

    @Override
    public void getMyCourseSuc(List<Course> courses) {
        adapter.resetData(courses);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void getAllCourseSuc(ListWithPage<Course> listWithPage) {
        this.listWithPage = listWithPage;
        // Page 1 replaces the list, which also covers a refresh or a module switch; any later page
        // is appended.
        if (listWithPage.getCurrent() == 1) {
            adapter.resetData(listWithPage.getRecords());
        } else {
            adapter.addData(listWithPage.getRecords());
        }
        // Load-more stays on only while pages remain: current 2 of 5 enables it, current 5 of 5
        // disables it, and pages 0 disables it even when current is 1.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() || listWithPage.getPages() <= 0 ? false : true);
    }

    @Override
    public void setBaseType(List<Type> types) {
        this.baseTypes = types;
        // An empty or null module list loads nothing. This keeps getCourseData, which requests
        // modules again when none exist, from running in a loop.
        if (types != null && types.size() > 0) {
            getCourseData(0, 1);
        }
    }

    private void getCourseData(int tab, int pageNum) {
        // With no modules yet, the fragment fetches them instead; setBaseType will then load page
        // 1, so the requested page number is dropped.
        if (baseTypes == null || baseTypes.size() == 0) {
            modulePresenter.getBaseModels(2);
            return;
        }
        Type course = null;
        String lastModule = SPUtils.getLastSelectMoudle(mContext);
        if (lastModule != null) {
            // The loop does not stop at the first match, so if two modules share the saved name,
            // the last one is used.
            for (Type type : baseTypes) {
                if (lastModule.equals(type.getName())) {
                    course = type;
                }
            }
        }
        // no saved module, or the saved one is no longer offered: use the first
        if (course == null) {
            course = baseTypes.get(0);
        }
        mPresenter.getAllCourse(tab, course.getId(), pageNum);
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
        return "全部课程";
    }

    @Override
    public void setTabType(List<Type> types) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchBaseTypeEvent(SwitchBaseEvent event) {
        // Any base-module switch restarts from page 1 under the newly saved module.
        getCourseData(0, 1);
    }
}
