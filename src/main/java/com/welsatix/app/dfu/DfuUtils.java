/*
 * Starts firmware updates through the Nordic DFU library and registers or removes listeners for
 * their progress. Progress reaches a listener only between setmDfuProgressListener and dispose,
 * called with the same context and listener.
 */
package com.welsatix.app.dfu;

import android.content.Context;
import android.os.Build;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Firmware update of the grip device over Nordic DFU; progress goes to the registered listener.
 */
public class DfuUtils {
    private static DfuUtils dfuUtils;

    /**
     * Synchronized lazy creation, so concurrent first calls share one instance.
     */
    public static synchronized DfuUtils getInstance() {
        if (dfuUtils == null) {
            dfuUtils = new DfuUtils();
        }
        return dfuUtils;
    }

    /**
     * Stays registered until dispose is called with the same context and listener.
     */
    public void setmDfuProgressListener(Context context, DfuProgressListener listener) {
        DfuServiceListenerHelper.registerProgressListener(context, listener);
    }

    /**
     * Sends the zip at filePath to the device at mac.
     */
    public void startUpdate(Context context, String mac, String deviceName, String filePath) {
        // Android 8 and later need a notification channel before the update service can post its
        // notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            DfuServiceInitiator.createDfuNotificationChannel(context);
        }
        // Keeps the bond with the device after the update, allows the buttonless switch into
        // bootloader mode under Secure DFU, and starts DfuService with the zip.
        new DfuServiceInitiator(mac)
                .setDeviceName(deviceName)
                .setKeepBond(true)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
                .setZip(filePath)
                .start(context, DfuService.class);
    }

    public void dispose(Context context, DfuProgressListener listener) {
        DfuServiceListenerHelper.unregisterProgressListener(context, listener);
    }
}
