// Stand-in for the AiLink SDK's scan callback (com.pingwang.bluetoothlib), not the SDK.
package com.pingwang.bluetoothlib.listener;

import com.pingwang.bluetoothlib.bean.BleValueBean;

public interface OnCallbackBle {
    void onStartScan();
    void onScanning(BleValueBean bleValueBean);
    void onScanTimeOut();
    void onConnecting(String mac);
    void onConnectionSuccess(String mac);
}
