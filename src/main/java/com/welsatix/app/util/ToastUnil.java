package com.welsatix.app.util;

import android.widget.Toast;

import com.welsatix.app.App;

/**
 * A short toast over the application context, for callers without an activity at hand.
 */
public class ToastUnil {

    public static void show(String msg) {
        Toast.makeText(App.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
