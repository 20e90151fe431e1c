/*
 * Wraps one SharedPreferences file, named after the package plus "_preferences", with typed
 * getters and putters that pass straight through. Every put and remove ends in apply, so reads see
 * the new value at once and the disk write happens later. Objects are stored as Gson JSON through
 * putString. They come back by parsing the stored string into the given class.
 */
package com.welsatix.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's preference file; objects are kept as Gson JSON strings.
 */
public class SharePreferenceTools {
    private final SharedPreferences sp;
    private final Gson gson = new Gson();

    public SharePreferenceTools(Context context) {
        sp = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * A missing key gives 0.
     */
    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void putModel(String key, Object model) {
        // Stored as a plain string, so getString on the same key returns the JSON text.
        putString(key, gson.toJson(model));
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public <T> T getModel(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        // A stored string that isn't JSON matching clazz makes Gson throw instead of returning
        // null.
        return json == null ? null : gson.fromJson(json, clazz);
    }
}
