// Stand-in for FastBle's BleDevice (com.clj.fastble), not the library: a Bluetooth device with the name and advertisement it was found with.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

public class BleDevice implements Parcelable {
    private final BluetoothDevice device;
    private final String name;
    private final byte[] scanRecord;

    public BleDevice(BluetoothDevice device) { this(device, null, null); }

    public BleDevice(BluetoothDevice device, String name, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() { return device; }
    /**
     * The library's getName returns the Bluetooth device's own name. Here a name passed to the
     * constructor takes precedence.
     */
    public String getName() { return name != null ? name : device.getName(); }
    public String getMac() { return device.getAddress(); }
    public byte[] getScanRecord() { return scanRecord; }

    @Override public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        p.writeParcelable(device, flags);
        p.writeString(name);
        p.writeByteArray(scanRecord);
    }

    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override public BleDevice createFromParcel(Parcel p) {
            return new BleDevice(p.readParcelable(BluetoothDevice.class.getClassLoader()), p.readString(), p.createByteArray());
        }
        @Override public BleDevice[] newArray(int size) { return new BleDevice[size]; }
    };
}
