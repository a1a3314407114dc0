/*
 * Shows two tabs over a view pager: notice history (FragmentHisNews) first and job history
 * (FragmentHisJob) second, both served by an IndexFragmentStateAdapter. The back view finishes the
 * activity.
 */
package com.ixderel.ycgk.ui.recruitment.his;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpActivity;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyHisActivity extends BaseMvpActivity {
    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    protected List<BaseMvpFragment> fragmentMainItems;
    protected IndexFragmentStateAdapter indexFragmentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_tab_viewpager;
    }

    @Override
    protected void initView() {
        pageTitle.setText("我的足迹");
        fragmentMainItems = new ArrayList<>();
        // The order in which fragments are added is the order of the tabs.
        fragmentMainItems.add(FragmentHisNews.getInstance());
        fragmentMainItems.add(FragmentHisJob.getInstance());
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        // This is linked before the adapter is set, and TabLayout builds its tabs once the pager's
        // adapter is attached afterwards.
        tabLayout.setupWithViewPager(viewPager);
        // There are only two pages, and one page is kept on each side, so both fragments stay
        // alive after the first is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
