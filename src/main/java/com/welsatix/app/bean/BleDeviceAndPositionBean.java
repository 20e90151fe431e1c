/*
 * Pairs a BleDevice from the FastBle library with an int position.
 */
package com.welsatix.app.bean;

import com.clj.fastble.data.BleDevice;
import java.io.Serializable;

public class BleDeviceAndPositionBean implements Serializable {
    /**
     * Defaults to 0 until setPosition is called, and it is never checked against any range here.
     */
    private int position;
    private BleDevice bleDevice;

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public BleDevice getBleDevice() { return bleDevice; }
    public void setBleDevice(BleDevice bleDevice) { this.bleDevice = bleDevice; }
}
