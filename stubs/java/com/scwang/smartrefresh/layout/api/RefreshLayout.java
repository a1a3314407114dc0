// Stand-in for SmartRefreshLayout 1.1 RefreshLayout (com.scwang.smartrefresh.layout.api): what listeners may call on the layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);
}
