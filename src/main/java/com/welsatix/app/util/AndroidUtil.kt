package com.welsatix.app.util

import android.content.Context

object AndroidUtil {

    /** Window width in px for the current orientation. */
    fun getWindowWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** Window height in px for the current orientation. */
    fun getWindowHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
