// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): pull down to refresh, pull up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshing, mLoading, mFooterFollowWhenLoadFinished, mScrollContentWhenLoaded = true;
    private float mDownY;
    private final int mSlop, mPullDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * This flag is stored but never read here, so it has no effect; in SmartRefreshLayout it
     * changes how the footer behaves once loading finishes.
     */
    public void setEnableFooterFollowWhenLoadFinished(boolean enabled) {
        mFooterFollowWhenLoadFinished = enabled;
    }

    /**
     * This flag is also stored but never read, so the content is never scrolled after a load; the
     * library uses it to decide whether to scroll the list on to the newly loaded rows.
     */
    public void setEnableScrollContentWhenLoaded(boolean enabled) {
        mScrollContentWhenLoaded = enabled;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    private int pull(float dy, int distance) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > distance && mRefreshListener != null && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -distance && mLoadMoreListener != null && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        return ev.getAction() == MotionEvent.ACTION_MOVE && pull(ev.getY() - mDownY, mSlop) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        if (ev.getAction() != MotionEvent.ACTION_UP) return true;
        int direction = pull(ev.getY() - mDownY, mPullDistance);
        if (direction > 0 && !mRefreshing) {
            mRefreshing = true;
            mRefreshListener.onRefresh(this);
        } else if (direction < 0 && !mLoading) {
            mLoading = true;
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }
}
