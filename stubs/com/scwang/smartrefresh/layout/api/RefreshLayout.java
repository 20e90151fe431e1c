// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
