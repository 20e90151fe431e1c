/*
 * A plain LinearLayout with only the constructor that XML inflation calls; it adds no behaviour.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root layout of the main screen.
 */
public class SizeObserverLinearLayout extends LinearLayout {

    public SizeObserverLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
