/*
 * Loads the news types for one category and shows them as tabs over a pager, one FragmentNewsItem
 * per type. initData requests the types by category id, and setNewsTypeList builds the pages.
 * getCurrentType lets FragmentMainNewsType learn which type is visible.
 */
package com.ixderel.ycgk.ui.news;

import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.base.baseadapter.IndexFragmentStateAdapter;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.NewsType;
import com.ixderel.ycgk.entity.Type;
import com.ixderel.ycgk.ui.news.contract.NewsContract;
import com.ixderel.ycgk.views.TabLayoutUtil;
import com.ixderel.ycgk.views.viewpager_scroll.SuperViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentNewsTab extends BaseMvpFragment<NewsContract.Presenter> implements NewsContract.View {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    SuperViewPager viewPager;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    Type baseType;

    IndexFragmentStateAdapter indexFragmentStateAdapter;

    @Override
    public void initParams(Bundle bundle) {
        // The key must match the one getInstance writes.
        baseType = (Type) bundle.getSerializable("questionType");
    }

    @Override
    protected void initView() { }

    @Override
    protected void initData() {
        mPresenter = new NewsContract.Presenter();
        mPresenter.attachView(this);
        // The reply arrives through setNewsTypeList. Until then the adapter is null and
        // getCurrentType returns null.
        mPresenter.getNewsType(baseType.getId());
    }

    public static FragmentNewsTab getInstance(Type type) {
        FragmentNewsTab fragment = new FragmentNewsTab();
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    List<BaseMvpFragment> fragmentMainItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news_tab;
    }

    //设置所有资讯分类
    private void setType(List<NewsType> types) {
        fragmentMainItems = new ArrayList<>();
        for (NewsType questionType : types) {
            fragmentMainItems.add(FragmentNewsItem.getInstance(baseType, questionType));
        }
        // setupWithViewPager runs before setAdapter. The tab layout listens for adapter changes,
        // so the tabs fill in once the adapter is set.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
        // Pages follow the order of types, so tab i shows types.get(i).
        indexFragmentStateAdapter = new IndexFragmentStateAdapter(getChildFragmentManager(), fragmentMainItems);
        viewPager.setAdapter(indexFragmentStateAdapter);
        viewPager.setCurrentItem(0);
        // Pull-to-refresh stays off once the tabs exist, so the inner lists handle their own
        // refresh.
        refreshlayout.setEnableRefresh(false);
        new TabLayoutUtil<NewsType>().setTabTextSizeWhenSelect(tabLayout,types);
    }

    @Override
    public void setNewsList(ListWithPage<News> newsList) { }

    @Override
    public void setNewsInfo(News news) {
    }

    @Override
    public void setNewsTypeList(List<NewsType> newsTypeList) {
        setType(newsTypeList);
    }

    public NewsType getCurrentType() {
        if (indexFragmentStateAdapter == null) return null;
        if (indexFragmentStateAdapter.getCurrentFragment() == null) return null;
        // The cast holds because setType fills the pager only with FragmentNewsItem pages.
        FragmentNewsItem fragmentNewsItem = (FragmentNewsItem) indexFragmentStateAdapter.getCurrentFragment();
        return fragmentNewsItem.topType;
    }
}
