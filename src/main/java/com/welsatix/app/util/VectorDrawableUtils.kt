/*
 * Loads the drawable, mutates it so the tint stays on this instance and not on others sharing the
 * resource, then tints it. The !! throws if the resource cannot be loaded.
 */
package com.welsatix.app.util

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object VectorDrawableUtils {

    /** The drawable drawableRes tinted with colorRes. */
    fun getDrawable(context: Context, drawableRes: Int, colorRes: Int): Drawable {
        val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)!!.mutate())
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes))
        return drawable
    }
}
