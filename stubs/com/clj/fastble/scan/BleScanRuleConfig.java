// Stand-in for FastBle's BleScanRuleConfig (com.clj.fastble), not the library: which device names a scan reports, and for how long it runs (-1: until cancelled).
package com.clj.fastble.scan;

import com.clj.fastble.data.BleDevice;

public class BleScanRuleConfig {
    private String[] names;
    private boolean fuzzy;
    private long scanTimeOut = 10000;

    public long getScanTimeOut() { return scanTimeOut; }

    public boolean accepts(BleDevice d) {
        if (names == null || names.length == 0) return true;
        String name = d.getName();
        if (name == null) return false;
        for (String n : names) if (n != null && (fuzzy ? name.contains(n) : name.equals(n))) return true;
        return false;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzy = fuzzy;
            config.names = names;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() { return config; }
    }
}
