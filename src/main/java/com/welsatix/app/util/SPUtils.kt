package com.welsatix.app.util

import android.content.Context

/**
 * Values kept in the "share_data" preferences file; the type of the default or of the value
 * picks the getter or putter (String, Int, Boolean, Float, Long).
 */
object SPUtils {

    private const val NAME = "share_data"

    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun get(context: Context, key: String, defValue: Any): Any? {
        val sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        return when (defValue) {
            is Int -> sp.getInt(key, defValue)
            is Boolean -> sp.getBoolean(key, defValue)
            is Float -> sp.getFloat(key, defValue)
            is Long -> sp.getLong(key, defValue)
            else -> sp.getString(key, defValue.toString())
        }
    }
}
