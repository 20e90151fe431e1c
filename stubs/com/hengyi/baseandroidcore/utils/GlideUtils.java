// Stand-in for BaseAndroidCore (com.hengyi.baseandroidcore): dp to px for Glide transforms.
package com.hengyi.baseandroidcore.utils;

import android.content.Context;

public class GlideUtils {
    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }
}
