/*
 * Sizes a ViewPager to the height of its current page instead of the height it is offered.
 * onMeasure runs the normal pass, then measures each non-decor child at the full content width
 * with unbounded height. It files each child's height under the page index worked out from its
 * left edge. A second pass then sets the exact height of the current page plus vertical padding.
 */
package com.welsatix.app.ui.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager as tall as its current page; callers request a layout after a page change.
 */
public class AutoHeightViewPager extends ViewPager {
    private final SparseIntArray heights = new SparseIntArray();

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + getPageMargin();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // For example, a child whose left edge is at 2160, with no padding and a pageWidth of
            // 1080, belongs to page 2. The tallest child on a page wins.
            int page = pageWidth > 0 ? Math.round((float) (child.getLeft() - getPaddingLeft()) / pageWidth) : 0;
            heights.put(page, Math.max(heights.get(page), child.getMeasuredHeight()));
            max = Math.max(max, child.getMeasuredHeight());
        }
        // If the current page has no child yet, the tallest child measured is used. Clearing the
        // map makes each pass start fresh.
        int height = heights.get(getCurrentItem(), max);
        heights.clear();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }
}
