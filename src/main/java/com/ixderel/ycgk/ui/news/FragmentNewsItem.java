/*
 * Shows one paged list of news for a pair of a category and a news type, both read from the
 * arguments built by getInstance. initData loads page 1. setNewsList replaces the list on page 1,
 * appends on later pages, and decides whether load-more stays on. Tapping an item opens
 * NewsInfoFullWebActivity with that item's id.
 */
package com.ixderel.ycgk.ui.news;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixderel.ycgk.R;
import com.ixderel.ycgk.base.BaseMvpFragment;
import com.ixderel.ycgk.base.ListWithPage;
import com.ixderel.ycgk.entity.News;
import com.ixderel.ycgk.entity.NewsType;
import com.ixderel.ycgk.ui.news.contract.NewsContract;
import com.ixderel.ycgk.utils.SpacesItemDecoration;

import java.util.List;

public class FragmentNewsItem extends BaseMvpFragment<NewsContract.Presenter> implements NewsContract.View {
    @BindView(R.id.newsRecycleView)
    RecyclerView newsRecycleView;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    @Override
    public void initParams(Bundle bundle) {
        // The keys must match those written in getInstance.
        baseType = (com.ixderel.ycgk.entity.Type) bundle.getSerializable("baseType");
        topType = (NewsType) bundle.getSerializable("topType");
    }

    com.ixderel.ycgk.entity.Type baseType;
    /**
     * Public so that FragmentNewsTab.getCurrentType can report the visible type.
     */
    public NewsType topType;

    /**
     * Holds the last page received; its current page number is the base for load-more.
     */
    ListWithPage listWithPage;

    @Override
    protected void initView() {
        newsRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        newsRecycleView.addItemDecoration(new SpacesItemDecoration(1, false));
        refreshlayout.setEnableLoadMore(false);

        adapter = new NewsAdapter(null);
        newsRecycleView.setAdapter(adapter);

        // A refresh asks for page 1, which setNewsList treats as a full replace.
        refreshlayout.setOnRefreshListener(draw -> {
            if (topType != null)
                mPresenter.getNewsList(baseType.getId(), 1, topType.getId(), null);
            draw.finishRefresh(2000);
        });
        // listWithPage is set by the time this runs, because load-more starts disabled and only
        // setNewsList turns it on.
        refreshlayout.setOnLoadMoreListener(draw -> {
            if (topType != null)
                mPresenter.getNewsList(baseType.getId(), listWithPage.getCurrent() + 1, topType.getId(), null);
            draw.finishLoadMore(2000);
        });

        // Fires for the lay_all view that NewsAdapter.convert registers on each row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            News news = (News) adapter.getItem(position);
            startActivity(new Intent(mContext, NewsInfoFullWebActivity.class).putExtra("id", news.getId()));
        });
        registEmptyView(adapter);
    }

    @Override
    protected void initData() {
        mPresenter = new NewsContract.Presenter();
        mPresenter.attachView(this);
        mPresenter.getNewsList(baseType.getId(), 1, topType.getId(), null);
    }

    NewsAdapter adapter;

    public static FragmentNewsItem getInstance(com.ixderel.ycgk.entity.Type type, NewsType newsType) {
        FragmentNewsItem fragment = new FragmentNewsItem();
        // The title is kept in a field for getTitle, not in the bundle.
        fragment.title = newsType.getType();
        Bundle bundle = new Bundle();
        bundle.putSerializable("baseType", type);
        bundle.putSerializable("topType", newsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    String title;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setNewsList(ListWithPage<News> newsList) {
        listWithPage = newsList;
        if (newsList.getCurrent() == 1) {
            adapter.resetData(newsList.getRecords());
        } else {
            adapter.addData(newsList.getRecords());
        }
        // Load-more stays on only while more pages remain. With current 2 and pages 5 it is on;
        // with current 5 and pages 5 it is off; with pages 0 it is off.
        refreshlayout.setEnableLoadMore(listWithPage.getCurrent() == listWithPage.getPages() ? false : listWithPage.getPages() > 0);
        refreshlayout.finishRefresh();
        refreshlayout.finishLoadMore();
    }

    @Override
    public void setNewsInfo(News news) {  }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_news_item;
    }

    @Override
    public void setNewsTypeList(List<NewsType> newsTypeList) { }
}
