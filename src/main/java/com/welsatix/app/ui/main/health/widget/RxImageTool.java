package com.welsatix.app.ui.main.health.widget;

import android.content.res.Resources;

/**
 * dp/sp to px for the health bar views of this package (they call it without an import).
 */
public class RxImageTool {

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
