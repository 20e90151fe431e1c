// Stand-in for the AiLink SDK's hex helper (com.pingwang.bluetoothlib), not the SDK.
package com.pingwang.bluetoothlib.utils;

public class BleStrUtils {
    public static String byte2HexStr(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
