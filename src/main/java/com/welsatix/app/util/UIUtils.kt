package com.welsatix.app.util

import com.welsatix.app.App

/**
 * Size and string helpers over the application's resources.
 */
object UIUtils {

    fun dp2Px(dp: Int): Int = (dp * App.getApp().resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenWidth(): Int = App.getApp().resources.displayMetrics.widthPixels

    fun getString(resId: Int): String = App.getApp().getString(resId)
}
