package com.welsatix.app.util;

import android.content.Context;

public class CommonUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * type 0 follows the system font scale; any other type keeps the size fixed like dp.
     */
    public static int sp2px(Context context, float sp, int type) {
        float scale = type == 0 ? context.getResources().getDisplayMetrics().scaledDensity
                : context.getResources().getDisplayMetrics().density;
        return (int) (sp * scale + 0.5f);
    }
}
