/*
 * Lists the user's pre-exam sprint papers grouped by module, with one tab per group. initData
 * attaches the presenter and requests the list, and pull-to-refresh requests it again. The
 * presenter answers through setPaperSetInfo. On no data it shows a no-purchase message; otherwise
 * it builds one FragmentUserRush per RushBean, hands them to a tabbed pager and turns refresh off.
 */
package com.ixderel.ycgk.ui.papergroups.running.myrush;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.Paper;
import com.ixderel.ycgk.views.TabLayoutUtil;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserRushActivity extends BaseMvpActivity<UserRushContract.Presenter> implements UserRushContract.View {


    @BindView(R.id.page_title)
    TextView pageTitle;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    SuperViewPager viewPager;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lay_empty)
    FrameLayout layEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_rush;
    }

    protected List<BaseMvpFragment> fragmentMainItems;
    protected IndexFragmentStateAdapter indexFragmentAdapter;


    @Override
    protected void initView() {
        pageTitle.setText("我的考前冲刺");
        // Placeholder text shown until the presenter answers.
        title.setText("加载中");
        // Only pull-to-refresh is used; there is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getRushList();
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        mPresenter = new UserRushContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getRushList();
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setPaperSetInfo(List<RushBean> groupLevelList) {
        // Null arrives when the response carries no data, and an empty list is treated the same
        // way. Refresh stays enabled on this path so the user can pull to retry.
        if (groupLevelList == null || groupLevelList.size() == 0) {
            title.setText("没有购买考前冲刺");
            refreshLayout.finishRefresh();
            return;
        }
        layEmpty.setVisibility(View.GONE);
        fragmentMainItems = new ArrayList<>();
        for (RushBean rushBean : groupLevelList) {
            // The module name becomes the fragment's title. The cast succeeds only when the parsed
            // list is an ArrayList.
            fragmentMainItems.add(FragmentUserRush.getInstance(rushBean.getModule().getName(), (ArrayList<Paper>) rushBean.getTestPaperList()));
        }
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        // Linking before setAdapter works because TabLayout rebuilds its tabs when the pager's
        // adapter changes.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
        // Once the tabs exist, refresh is switched off, so the list fills the tabs once.
        refreshLayout.setEnableRefresh(false);
        new TabLayoutUtil<RushBean>().setTabTextSizeWhenSelect(tabLayout, groupLevelList);
    }
}
