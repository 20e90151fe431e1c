// Stand-in for the HZKJ blood-glucose SDK (com.hzkj.bw.bloodglucoselibrary), not the SDK: a scan finds the meters a run or a test adds with addDevice, a connect syncs the readings stored in the meter, and measure() hands a new reading to the connected screen.
package com.hzkj.bw.bloodglucoselibrary;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class BloodGlucoseBluetoothUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Map<String, String> meters = new LinkedHashMap<>();
    private static final Map<String, List<BloodGlucoseBean>> memory = new HashMap<>();
    private static final Map<String, BloodGlucoseBluetoothUtil> connected = new HashMap<>();
    private final String name;
    private OnBloodBluetoothListener listener;
    private boolean scanning;

    public BloodGlucoseBluetoothUtil(Context context) { this(context, null); }

    public BloodGlucoseBluetoothUtil(Context context, String name) { this.name = name; }

    /** Makes a meter present, holding the given stored readings. */
    public static void addDevice(String name, String mac, BloodGlucoseBean... stored) {
        meters.put(mac, name);
        memory.put(mac, new ArrayList<>(Arrays.asList(stored)));
    }

    /** A reading the meter takes: it is stored and reaches the screen connected to it. */
    public static void measure(String mac, BloodGlucoseBean bean) {
        memory.get(mac).add(bean);
        BloodGlucoseBluetoothUtil u = connected.get(mac);
        if (u != null) u.send(l -> l.onConcentrationResultListener(bean));
    }

    public void setBloodBluetoothListener(OnBloodBluetoothListener listener) { this.listener = listener; }

    public void scanBluetooth() {
        scanning = true;
        send(OnBloodBluetoothListener::onSearchStarted);
        for (Map.Entry<String, String> m : meters.entrySet()) {
            if (name == null || name.equals(m.getValue())) {
                BluetoothDevice d = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(m.getKey());
                send(l -> { if (scanning) l.onDeviceSpyListener(d, -60); });
            }
        }
    }

    public void stopBluetooth() {
        if (!scanning) return;
        scanning = false;
        send(OnBloodBluetoothListener::onSearchStopped);
    }

    public void connectBluetooth(BluetoothDevice device) {
        String mac = device == null ? null : device.getAddress();
        if (mac == null || !meters.containsKey(mac)) {
            send(l -> l.onDeviceConnectFailing(-1));
            return;
        }
        connected.put(mac, this);
        send(OnBloodBluetoothListener::onDeviceConnectSucceed);
        List<BloodGlucoseBean> stored = new ArrayList<>(memory.get(mac));
        if (!stored.isEmpty()) send(l -> l.onMemorySynListener(stored));
    }

    private void send(Consumer<OnBloodBluetoothListener> call) {
        handler.post(() -> { if (listener != null) call.accept(listener); });
    }

    public interface OnBloodBluetoothListener {
        void onSearchStarted();
        void onSearchStopped();
        void onDeviceSpyListener(BluetoothDevice device, Integer rssi);
        void onDeviceConnectSucceed();
        void onDeviceConnectFailing(int code);
        void onDeviceBreakListener();
        void onConcentrationResultListener(BloodGlucoseBean bean);
        void onMemorySynListener(List<? extends BloodGlucoseBean> beans);
        void onTestPaperResultListener();
        void onBleedResultListener();
        void onDownTimeResultListener(int time);
        void onErTypeResultListener(String er);
        void onDeviceResultListener(BloodGlucoseDeviceBean bean);
        void onReadBluetoothRssi(Integer rssi);
    }
}
