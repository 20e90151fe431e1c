/*
 * A ViewPager whose canScroll flag, true by default, gates both touch interception and the pager's
 * own touch handling.
 */
package com.welsatix.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class ViewPagerEx extends ViewPager {
    private boolean canScroll = true;

    public ViewPagerEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While canScroll is false, this returns false, so child views get every touch and the
        // pager never starts a drag.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This also blocks touches that reach the pager directly, so they cannot move the pages
        // either.
        return canScroll && super.onTouchEvent(ev);
    }
}
