/*
 * Each call opens the preferences from the given context. Saves go through apply, so reads see
 * them at once and the disk write follows later.
 */
package com.welsatix.app.util

import android.content.Context

/**
 * Flags kept in the "config" preferences file.
 */
object SharedPreferenceUtil {

    private const val NAME = "config"

    fun saveBooleanData(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    fun getBooleanData(context: Context, key: String, defValue: Boolean): Boolean {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue)
    }
}
