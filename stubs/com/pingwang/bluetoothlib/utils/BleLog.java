// Stand-in for the AiLink SDK's logger (com.pingwang.bluetoothlib), not the SDK.
package com.pingwang.bluetoothlib.utils;

import android.util.Log;

public class BleLog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
