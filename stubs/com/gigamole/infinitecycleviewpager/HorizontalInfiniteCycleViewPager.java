// Stand-in for InfiniteCycleViewPager (com.gigamole.infinitecycleviewpager): a horizontal ViewPager that pages by swipe.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class HorizontalInfiniteCycleViewPager extends ViewPager {
    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
