/*
 * Lists the free courses for the module the user last chose, with refresh and paging. `initData`
 * first fetches the module list. `setBaseType` stores it and loads page 1. `getCourseData` finds
 * the stored module by name, falling back to the first entry, and asks for a page.
 * `getAllCourseSuc` replaces or appends rows and turns load-more on only while pages remain. A
 * `SwitchBaseEvent` on the EventBus reloads page 1, and the subscription is tied to the view's
 * lifecycle.
 */
package com.ixderel.ycgk.ui.mycourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class FragmentMyCourseFree extends BaseMvpFragment<MyCourseContract.Presenter> implements MyCourseContract.View, CommonModuleContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    CourseAdapter adapter;
    /**
     * Holds the last page received. Load-more reads its current page, and load-more is only turned
     * on after this field has been set.
     */
    ListWithPage listWithPage;
    /**
     * Until this holds at least one module, `getCourseData` asks for modules again instead of
     * loading courses.
     */
    List<Type> baseTypes;
    CommonModuleContract.Presenter modulePresenter;

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dip2px(mContext, 12), false));

        adapter = new CourseAdapter(null);
        recyclerView.setAdapter(adapter);


        // Load-more stays off until a reply shows that more pages exist.
        refreshlayout.setEnableLoadMore(false);
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            getCourseData(1, 1);
            // The spinner stops at once; the rows change later, when `getAllCourseSuc` runs.
            refreshLayout.finishRefresh();
        });
        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last one received. Example: with `current` at 2, page 3
            // is requested.
            getCourseData(1, listWithPage.getCurrent() + 1);
            refreshLayout.finishLoadMore();
        });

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
    protected void initData() {
        super.initData();
        // Both presenters attach to this fragment. Course pages arrive through `getAllCourseSuc`,
        // and modules through `setBaseType`.
        mPresenter = new MyCourseContract.Presenter();
        mPresenter.attachView(this);

        modulePresenter = new CommonModuleContract.Presenter();
        modulePresenter.attachView(this);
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
        // Page 1 replaces the rows, which covers both refresh and a module switch; any later page
        // is appended.
        if (listWithPage.getCurrent() == 1) {
            adapter.resetData(listWithPage.getRecords());
        } else {
            adapter.addData(listWithPage.getRecords());
        }
        // Load-more turns on only when `pages` is positive and not yet reached. Example: current 2
        // of 3 turns it on; current 3 of 3, or pages 0, turns it off.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() || listWithPage.getPages() <= 0 ? false : true);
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
        return "免费课程";
    }

    public static FragmentMyCourseFree getInstance() {
        return new FragmentMyCourseFree();
    }

    @Override
    public void setBaseType(List<Type> baseTypes) {
        this.baseTypes = baseTypes;
        // An empty or null module list loads nothing, so the list stays as it was.
        if (baseTypes != null && baseTypes.size() > 0) {
            getCourseData(1, 1);
        }
    }
    private void getCourseData(int type, int pageIndex) {
        // Without modules, the page asked for is dropped. Once a non-empty list arrives,
        // `setBaseType` loads page 1.
        if (baseTypes == null || baseTypes.size()==0) {
            modulePresenter.getBaseModels(2);
            return;
        }

        String gradeSelectId = SPUtils.getLastSelectMoudle(mContext);
        Type type1 = null;
        // Matching is by module name, not id. If several modules share a name, the last one in the
        // list wins.
        if (gradeSelectId != null) {
            for (Type type2 : baseTypes) {
                if (gradeSelectId.equals(type2.getName())) {
                    type1 = type2;
                }
            }
        } else {
            type1 = baseTypes.get(0);
        }
        // fall back to the first module when the stored one is no longer listed
        if (type1 == null) {
            type1 = baseTypes.get(0);
        }
        // `type` is passed on unchanged; every caller here passes 1.
        mPresenter.getAllCourse(type, type1.getId(), pageIndex);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration here and unregistration in `onDestroyView` pair up for each view lifecycle.
        // EventBus rejects registering the same subscriber twice while it is already registered.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread. It reloads page 1 so the list follows the module that is stored
     * now.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchBaseTypeEvent(SwitchBaseEvent switchBaseEvent) {
        getCourseData(1, 1);
    }
    @Override
    public void setTabType(List<Type> types) {

    }
}
