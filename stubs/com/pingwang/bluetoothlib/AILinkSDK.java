// Stand-in for the AiLink BLE SDK (com.pingwang.bluetoothlib), not the SDK.
package com.pingwang.bluetoothlib;

import android.content.Context;

public class AILinkSDK {
    private static final AILinkSDK INSTANCE = new AILinkSDK();

    public static AILinkSDK getInstance() { return INSTANCE; }

    public void init(Context context) {}
}
