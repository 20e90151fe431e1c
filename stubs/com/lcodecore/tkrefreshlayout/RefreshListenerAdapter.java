// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): pull down to refresh, pull up to load more.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
