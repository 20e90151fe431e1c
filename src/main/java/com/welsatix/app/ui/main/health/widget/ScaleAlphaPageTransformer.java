package com.welsatix.app.ui.main.health.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and/or fades the pages beside the current one, down to MIN_SCALE / MIN_ALPHA one page
 * away.
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;
    private boolean scale;
    private boolean alpha;

    public void setType(boolean scale, boolean alpha) {
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float offset = Math.min(Math.abs(position), 1f);
        if (scale) {
            float s = 1f - (1f - MIN_SCALE) * offset;
            page.setScaleX(s);
            page.setScaleY(s);
        }
        if (alpha) {
            page.setAlpha(1f - (1f - MIN_ALPHA) * offset);
        }
    }
}
