// Stand-in for the AiLink SDK's BLE service (com.pingwang.bluetoothlib), not the SDK: while it scans, the advertisements a run or a test hands to advertise() reach its filter and callback.
package com.pingwang.bluetoothlib.server;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.pingwang.bluetoothlib.bean.BleValueBean;
import com.pingwang.bluetoothlib.listener.OnCallbackBle;
import com.pingwang.bluetoothlib.listener.OnScanFilterListener;

import java.util.ArrayList;
import java.util.List;

public class ELinkBleServer extends Service {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final List<ELinkBleServer> scanning = new ArrayList<>();
    private OnCallbackBle callback;
    private OnScanFilterListener filter;
    private final Runnable timeOut = () -> { if (scanning.remove(this) && callback != null) callback.onScanTimeOut(); };

    /** One advertisement of a scale: every scanning service receives it. */
    public static void advertise(BleValueBean bean) {
        handler.post(() -> { for (ELinkBleServer s : new ArrayList<>(scanning)) s.received(bean); });
    }

    @Override public IBinder onBind(Intent intent) { return new BluetoothBinder(); }

    public void setOnCallback(OnCallbackBle callback) { this.callback = callback; }

    public void setOnScanFilterListener(OnScanFilterListener filter) { this.filter = filter; }

    /** timeOut in ms; 0 scans until stopScan. */
    public void scanLeDevice(long timeOut) {
        if (!scanning.contains(this)) scanning.add(this);
        handler.removeCallbacks(this.timeOut);
        if (timeOut > 0) handler.postDelayed(this.timeOut, timeOut);
        if (callback != null) callback.onStartScan();
    }

    public void stopScan() {
        handler.removeCallbacks(timeOut);
        scanning.remove(this);
    }

    private void received(BleValueBean bean) {
        if (filter != null && filter.onFilter(bean)) filter.onScanRecord(bean);
        if (callback != null) callback.onScanning(bean);
    }

    public class BluetoothBinder extends Binder {
        public ELinkBleServer getService() { return ELinkBleServer.this; }
    }
}
