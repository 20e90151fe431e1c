// Stand-in for the AiLink SDK's scale packet parser (com.pingwang.bluetoothlib), not the SDK. The stand-in scale's reading starts at byte 0 of a module payload, or at byte 8 of raw manufacturer data: status, weightUnit (low 4 bits) and weightDecimal (high 4 bits), flags (bit 0 weightStatus, 1 weightNegative, 2 tempNegative, 3 tempUnit), weight (2 bytes, big-endian), adc (2 bytes, big-endian), algorithmId, temp.
package com.pingwang.bluetoothlib;

public class BroadcastDataParsing {
    private final OnBroadcastDataParsing listener;

    public BroadcastDataParsing(OnBroadcastDataParsing listener) { this.listener = listener; }

    public void dataParsing(byte[] data, boolean isAilink) {
        int o = isAilink ? 0 : 8;
        if (data == null || data.length < o + 9) return;
        int units = data[o + 1] & 0xFF, flags = data[o + 2] & 0xFF;
        listener.getWeightData(data[o] & 0xFF, flags >> 3 & 1, units & 0x0F, units >> 4, flags & 1, flags >> 1 & 1,
                (data[o + 3] & 0xFF) << 8 | data[o + 4] & 0xFF, (data[o + 5] & 0xFF) << 8 | data[o + 6] & 0xFF,
                data[o + 7] & 0xFF, flags >> 2 & 1, data[o + 8] & 0xFF);
    }

    public interface OnBroadcastDataParsing {
        void getWeightData(int status, int tempUnit, int weightUnit, int weightDecimal, int weightStatus, int weightNegative,
                           int weight, int adc, int algorithmId, int tempNegative, int temp);
    }
}
