// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): pull down to refresh, pull up to load more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private IHeaderView mHeader;
    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true, mEnableLoadmore = true, mRefreshing, mLoading;
    private float mDownY;
    private final int mSlop, mPullDistance;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPullDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(IHeaderView header) {
        if (mHeader != null) removeView(mHeader.getView());
        mHeader = header;
        header.getView().setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(header.getView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeader != null) mHeader.getView().setVisibility(GONE);
    }

    public void finishLoadmore() {
        mLoading = false;
    }

    private int pull(float dy, int distance) {
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++)
            if (mHeader == null || getChildAt(i) != mHeader.getView()) content = getChildAt(i);
        if (dy > distance && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) return 1;
        if (dy < -distance && mEnableLoadmore && (content == null || !content.canScrollVertically(1))) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        return ev.getAction() == MotionEvent.ACTION_MOVE && pull(ev.getY() - mDownY, mSlop) != 0;
    }

    /**
     * Only the release is acted on in this stub, and neither the content nor the header moves
     * while the finger pulls. The library drags them along with the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) mDownY = ev.getY();
        if (ev.getAction() != MotionEvent.ACTION_UP) return true;
        int direction = pull(ev.getY() - mDownY, mPullDistance);
        if (direction > 0 && !mRefreshing) {
            mRefreshing = true;
            if (mHeader != null) mHeader.getView().setVisibility(VISIBLE);
            if (mListener != null) mListener.onRefresh(this);
        } else if (direction < 0 && !mLoading) {
            mLoading = true;
            if (mListener != null) mListener.onLoadMore(this);
        }
        return true;
    }
}
