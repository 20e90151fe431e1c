// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): pull down to refresh, pull up to load more.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();
}
