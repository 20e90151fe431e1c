// Stand-in for FastBle (com.clj.fastble), not the library: it finds only the devices a run or a test adds with addDevice, writes to a connected device succeed (lastWritten shows what it received), and pushNotify hands bytes to its notify callback.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BleDevice> present = new LinkedHashMap<>();
    private final Map<String, BleDevice> connected = new LinkedHashMap<>();
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    private final Map<String, BleGattCallback> gattCallbacks = new HashMap<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private final Map<String, byte[]> written = new HashMap<>();
    private final List<BleDevice> found = new ArrayList<>();
    private final Runnable stop = this::cancelScan;
    private Context context;
    private BleScanRuleConfig rule = new BleScanRuleConfig.Builder().build();
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private BleScanAndConnectCallback scanConnectCallback;

    public static BleManager getInstance() { return INSTANCE; }

    public void init(Application app) { context = app; }
    /**
     * These four settings ignore their arguments and only return the manager. Logging, reconnect
     * count, connect timeout and operation timeout therefore change nothing here, unlike in the
     * library.
     */
    public BleManager enableLog(boolean enable) { return this; }
    public BleManager setReConnectCount(int count, long interval) { return this; }
    public BleManager setConnectOverTime(long time) { return this; }
    public BleManager setOperateTimeout(int time) { return this; }
    public void initScanRule(BleScanRuleConfig config) { rule = config; }
    public BleScanState getScanSate() { return scanState; }

    /** Makes a device present: a running scan reports it, and connect finds it. */
    public BleDevice addDevice(String name, String mac, byte[] scanRecord) {
        BleDevice d = new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), name, scanRecord);
        present.put(mac, d);
        handler.post(() -> found(d));
        return d;
    }

    /** Bytes the device sends: they reach the notify callback registered for it. */
    public void pushNotify(String mac, byte[] data) {
        handler.post(() -> { BleNotifyCallback cb = notifyCallbacks.get(mac); if (cb != null) cb.onCharacteristicChanged(data); });
    }

    /** The last bytes the app wrote to the device, as the device received them. */
    public byte[] lastWritten(String mac) { return written.get(mac); }

    public void scan(BleScanCallback callback) { startScan(callback, null); }

    public void scanAndConnect(BleScanAndConnectCallback callback) { startScan(null, callback); }

    private void startScan(BleScanCallback cb, BleScanAndConnectCallback connectCb) {
        boolean ok = scanState == BleScanState.STATE_IDLE;
        if (ok) {
            scanState = BleScanState.STATE_SCANNING;
            scanCallback = cb;
            scanConnectCallback = connectCb;
            found.clear();
            if (rule.getScanTimeOut() > 0) handler.postDelayed(stop, rule.getScanTimeOut());
        }
        handler.post(() -> {
            if (cb != null) cb.onScanStarted(ok); else connectCb.onScanStarted(ok);
            if (ok) for (BleDevice d : new ArrayList<>(present.values())) found(d);
        });
    }

    private void found(BleDevice d) {
        if (scanState != BleScanState.STATE_SCANNING || found.contains(d) || !rule.accepts(d)) return;
        found.add(d);
        if (scanCallback != null) {
            scanCallback.onLeScan(d);
            scanCallback.onScanning(d);
        } else {
            scanConnectCallback.onScanning(d);
            cancelScan();
        }
    }

    public void cancelScan() {
        if (scanState != BleScanState.STATE_SCANNING) return;
        handler.removeCallbacks(stop);
        scanState = BleScanState.STATE_IDLE;
        BleScanCallback cb = scanCallback;
        BleScanAndConnectCallback connectCb = scanConnectCallback;
        List<BleDevice> result = new ArrayList<>(found);
        scanCallback = null;
        scanConnectCallback = null;
        handler.post(() -> {
            if (cb != null) {
                cb.onScanFinished(result);
            } else {
                BleDevice d = result.isEmpty() ? null : result.get(0);
                connectCb.onScanFinished(d);
                if (d != null) connect(d, connectCb);
            }
        });
    }

    public void connect(String mac, BleGattCallback callback) {
        BleDevice d = present.get(mac);
        connect(d != null ? d : new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)), callback);
    }

    public void connect(BleDevice d, BleGattCallback callback) {
        handler.post(() -> {
            callback.onStartConnect();
            if (!present.containsKey(d.getMac())) {
                callback.onConnectFail(d, new BleException("device not found"));
                return;
            }
            BluetoothGatt gatt = d.getDevice().connectGatt(context, false, new BluetoothGattCallback() {});
            connected.put(d.getMac(), d);
            gatts.put(d.getMac(), gatt);
            gattCallbacks.put(d.getMac(), callback);
            callback.onConnectSuccess(d, gatt, BluetoothGatt.GATT_SUCCESS);
        });
    }

    public boolean isConnected(BleDevice d) { return d != null && isConnected(d.getMac()); }

    public boolean isConnected(String mac) { return connected.containsKey(mac); }

    public List<BleDevice> getAllConnectedDevice() { return new ArrayList<>(connected.values()); }

    public BluetoothGatt getBluetoothGatt(BleDevice d) { return gatts.get(d.getMac()); }

    public void disconnect(BleDevice d) {
        BleDevice c = connected.remove(d.getMac());
        if (c == null) return;
        BluetoothGatt gatt = gatts.remove(d.getMac());
        BleGattCallback cb = gattCallbacks.remove(d.getMac());
        notifyCallbacks.remove(d.getMac());
        gatt.close();
        handler.post(() -> cb.onDisConnected(true, c, gatt, 0));
    }

    public void disconnectAllDevice() { for (BleDevice d : getAllConnectedDevice()) disconnect(d); }

    /**
     * The service and characteristic UUIDs are ignored. The whole array is stored and reported
     * once, as packet 1 of 1. By default the library splits data longer than 20 bytes into packets
     * and reports each packet.
     */
    public void write(BleDevice d, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        handler.post(() -> {
            if (!isConnected(d)) {
                callback.onWriteFailure(new BleException("not connected"));
                return;
            }
            written.put(d.getMac(), data);
            callback.onWriteSuccess(1, 1, data);
        });
    }

    /**
     * The UUIDs are ignored here as well. Each device keeps a single notify callback, so a later
     * notify on any characteristic of the same device replaces the earlier one. The library keeps
     * a separate notify callback for each characteristic.
     */
    public void notify(BleDevice d, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        handler.post(() -> {
            if (!isConnected(d)) {
                callback.onNotifyFailure(new BleException("not connected"));
                return;
            }
            notifyCallbacks.put(d.getMac(), callback);
            callback.onNotifySuccess();
        });
    }
}
