package com.welsatix.app.ui.main.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager as tall as its current page. With initIndexList(n) the pager holds n pages plus a copy
 * of the last page in front and of the first page at the end (for looping), and a copy takes the
 * height of the page it copies.
 */
public class AutoHeightViewPager extends ViewPager {
    private final List<Integer> indexList = new ArrayList<>();
    private final SparseIntArray heights = new SparseIntArray();

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A page that becomes current brings its own height.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    public void initIndexList(int size) {
        indexList.clear();
        for (int i = 0; i < size + 2; i++) {
            indexList.add((i - 1 + size) % size);
        }
    }

    private int indexOf(int page) {
        return page >= 0 && page < indexList.size() ? indexList.get(page) : page;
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
            // Pages lie one pageWidth apart from the current one, which is scrolled into view.
            int page = getCurrentItem() + (pageWidth > 0 ? Math.round((float) (child.getLeft() - getPaddingLeft() - getScrollX()) / pageWidth) : 0);
            heights.put(indexOf(page), Math.max(heights.get(indexOf(page)), child.getMeasuredHeight()));
            max = Math.max(max, child.getMeasuredHeight());
        }
        int height = heights.get(indexOf(getCurrentItem()), max);
        heights.clear();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
    }
}
