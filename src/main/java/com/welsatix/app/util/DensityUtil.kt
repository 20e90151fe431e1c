package com.welsatix.app.util

import android.content.Context
import android.graphics.Point

object DensityUtil {

    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Screen width (x) and height (y) in px. */
    fun getScreenSize(context: Context): Point =
        Point(context.resources.displayMetrics.widthPixels, context.resources.displayMetrics.heightPixels)
}
