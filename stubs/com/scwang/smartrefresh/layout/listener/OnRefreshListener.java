// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
