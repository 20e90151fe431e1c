/*
 * Pairs an Android BluetoothDevice with a MAC address String and a connected flag, all settable.
 */
package com.welsatix.app.bean;

import android.bluetooth.BluetoothDevice;
import java.io.Serializable;

public class BleDeviceAndMacBean implements Serializable {
    /**
     * Stored independently of device, so nothing here keeps mac equal to the device's own address.
     */
    private String mac;
    private BluetoothDevice device;
    /**
     * The field is isConnect, while the accessors are isConnect and setConnect. It starts false.
     */
    private boolean isConnect;

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public BluetoothDevice getDevice() { return device; }
    public void setDevice(BluetoothDevice device) { this.device = device; }
    public boolean isConnect() { return isConnect; }
    public void setConnect(boolean isConnect) { this.isConnect = isConnect; }
}
