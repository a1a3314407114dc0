/*
 * Hosts the "my follows" screen: a title, a back button and a tab bar over a pager holding the
 * followed-notices tab and the followed-jobs tab, in that order. initView builds the fragment
 * list, wraps it in IndexFragmentStateAdapter and connects the tabs to the pager.
 */
package com.ixderel.ycgk.ui.recruitment.focuse;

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

public class MyFocuseActivity extends BaseMvpActivity {


    @BindView(R.id.page_title)
    TextView pageTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;

    protected List<BaseMvpFragment> fragmentMainItems;
    protected IndexFragmentStateAdapter indexFragmentAdapter;

    @Override
    protected void initView() {
        pageTitle.setText("我的关注");
        fragmentMainItems = new ArrayList<>();
        // List order sets page order: notices are page 0 and jobs are page 1.
        fragmentMainItems.add(FragmentFocuseNews.getInstance());
        fragmentMainItems.add(FragmentFocuseJob.getInstance());
        indexFragmentAdapter = new IndexFragmentStateAdapter(getSupportFragmentManager(), fragmentMainItems);
        // The tabs are linked before the adapter is set; TabLayout then fills its tabs when the
        // pager's adapter is assigned.
        tabLayout.setupWithViewPager(viewPager);
        // With only two pages and a limit of 1, each page is always adjacent to the other, so both
        // tab fragments stay created.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(indexFragmentAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_tab_viewpager;
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
