/*
 * Mutable holder for one pressure reading: high, low and pulse ints, a last-reading flag and the
 * MAC address the reading belongs to.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class BloodPressureData implements Serializable {
    private int high;
    private int low;
    private int pulse;
    /**
     * The field is isLast, while the accessors are isLast and setLast. It starts false, and
     * nothing in this class sets it.
     */
    private boolean isLast;
    private String mac;

    public int getHigh() { return high; }
    public void setHigh(int high) { this.high = high; }
    public int getLow() { return low; }
    public void setLow(int low) { this.low = low; }
    public int getPulse() { return pulse; }
    public void setPulse(int pulse) { this.pulse = pulse; }
    public boolean isLast() { return isLast; }
    public void setLast(boolean isLast) { this.isLast = isLast; }
    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
}
