/*
 * Passes tag and msg to Log.e at error level.
 */
package com.welsatix.app.util;

import android.util.Log;

public class TLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
