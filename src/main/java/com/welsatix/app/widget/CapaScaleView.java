package com.welsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer drawn over a gallery image; AppUtil.onCapaSet sizes it to the loaded image.
 */
public class CapaScaleView extends FrameLayout {

    public CapaScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
