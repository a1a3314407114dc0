/*
 * Shows the child categories of one course type as swipeable pages, with a tab bar when there is
 * more than one level to choose from. getInstance stores the root Type in the arguments under
 * "questionType", and initParams reads it back into baseType. initData creates and attaches the
 * presenter and asks it for the children of baseType. The list comes back through setTabType, and
 * setType builds one FragmengCourseItem page per child. Pull-to-refresh repeats that request only
 * until pages exist, because setType switches refresh off; getCurrentType later reads the type of
 * the page on screen.
 */
package com.ixderel.ycgk.ui.course;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.common.CommonModuleContract;
import com.ixderel.ycgk.views.TabLayoutUtil;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程的模块
 */
public class FragmentCourseTab extends BaseMvpFragment implements CommonModuleContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;

    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Root type taken from the arguments; it is passed as the first argument of every page and its
     * id is what the presenter is queried with.
     */
    Type baseType;//原始类型
    CommonModuleContract.Presenter comPresenter;


    /**
     * Stays null until setType has run, which getCurrentType uses to tell that no pages exist yet.
     */
    IndexFragmentStateAdapter indexFragmentStateAdapter;

    @Override
    public void setBaseType(List<Type> types) {

    }

    @Override
    public void initParams(Bundle bundle) {
        //用于获取根数据
        baseType = (Type) bundle.getSerializable("questionType");
    }

    @Override
    protected void initView() {
        // Only pull-down refresh is used; there is no load-more paging here.
        refreshlayout.setEnableLoadMore(false);

        refreshlayout.setOnRefreshListener(layout -> {
            // Re-requests the children through the presenter created in initData, so the answer
            // again arrives in setTabType.
            comPresenter.getChildType(baseType.getId());
            // Closes the refresh indicator after a 2000 ms delay whether or not the request has
            // answered.
            layout.finishRefresh(2000);
        });
    }

    @Override
    protected void initData() {
        comPresenter = new CommonModuleContract.Presenter();
        comPresenter.attachView(this);
        comPresenter.getChildType(baseType.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_course_tab;
    }


    public static FragmentCourseTab getInstance(Type mData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionType", mData);

        FragmentCourseTab registTab1 = new FragmentCourseTab();
        registTab1.setArguments(bundle);
        return registTab1;
    }

    /**
     * 设置类型数据
     *
     * @param types
     */
    private void setType(List<Type> types) {


        // With no children (null or empty list) the tab bar is hidden and a single page shows
        // baseType itself, passed as both arguments. With, say, three children there are three
        // pages, one per child, in list order.
        if (types == null || types.size() == 0) {

            tabLayout.setVisibility(View.GONE);

            List<BaseMvpFragment> fragments = new ArrayList<>();

            fragments.add(FragmengCourseItem.getInstance(baseType, baseType));

            viewPager.setOffscreenPageLimit(1);
            indexFragmentStateAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragments);

            viewPager.setAdapter(indexFragmentStateAdapter);
            viewPager.setCurrentItem(0);

        } else {
            tabLayout.setVisibility(View.VISIBLE);

            List<BaseMvpFragment> fragments = new ArrayList<>();

            for (Type type : types) {
                fragments.add(FragmengCourseItem.getInstance(baseType, type));
            }

            // Links the tabs to the pager so that they follow its pages and swipes.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setOffscreenPageLimit(1);
            indexFragmentStateAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragments);

            viewPager.setAdapter(indexFragmentStateAdapter);

            viewPager.setCurrentItem(0);

            new TabLayoutUtil<>().setTabTextSizeWhenSelect(tabLayout, types);

        }
        // Turned off after the first build, so later pulls no longer reload the children.
        refreshlayout.setEnableRefresh(false);

    }


    @Override
    public void setTabType(List<Type> types) {

        setType(types);
    }

    /**
     * 获取当前选择的类型
     *
     * @return
     */
    public Type getCurrentType() {
        // Returns null before setType has built the adapter or while it has no current page. The
        // cast holds because setType only ever adds FragmengCourseItem pages.
        if (indexFragmentStateAdapter != null && indexFragmentStateAdapter.getCurrentFragment() != null) {
            FragmengCourseItem fragmengCourseItem = (FragmengCourseItem) indexFragmentStateAdapter.getCurrentFragment();


            return fragmengCourseItem.topType;

        }
        return null;
    }
}
