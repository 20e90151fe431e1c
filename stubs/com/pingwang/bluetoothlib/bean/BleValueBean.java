// Stand-in for the AiLink SDK's advertisement record (com.pingwang.bluetoothlib), not the SDK: what a scale broadcasts.
package com.pingwang.bluetoothlib.bean;

public class BleValueBean {
    private final String mac;
    private final byte[] manufacturerData;
    private final boolean broadcastModule;
    private final int cid, vid, pid;

    public BleValueBean(String mac, byte[] manufacturerData, boolean broadcastModule, int cid, int vid, int pid) {
        this.mac = mac;
        this.manufacturerData = manufacturerData;
        this.broadcastModule = broadcastModule;
        this.cid = cid;
        this.vid = vid;
        this.pid = pid;
    }

    public String getMac() { return mac; }
    public byte[] getManufacturerData() { return manufacturerData; }
    public boolean isBroadcastModule() { return broadcastModule; }
    public int getCid() { return cid; }
    public int getVid() { return vid; }
    public int getPid() { return pid; }
}
