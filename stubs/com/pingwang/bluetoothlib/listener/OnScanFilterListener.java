// Stand-in for the AiLink SDK's scan filter (com.pingwang.bluetoothlib), not the SDK.
package com.pingwang.bluetoothlib.listener;

import com.pingwang.bluetoothlib.bean.BleValueBean;

public interface OnScanFilterListener {
    boolean onFilter(BleValueBean bleValueBean);
    void onScanRecord(BleValueBean bleValueBean);
}
