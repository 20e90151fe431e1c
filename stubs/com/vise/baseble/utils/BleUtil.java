// Small replacement for ViseBle's BleUtil (com.vise.baseble): whether Bluetooth is on, and the system request to turn it on.
package com.vise.baseble.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

public class BleUtil {
    public static boolean isBleEnable(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void enableBluetooth(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
    }
}
