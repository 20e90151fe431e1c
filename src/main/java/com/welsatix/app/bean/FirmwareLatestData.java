/*
 * Serializable description of a firmware release: its version string, a numeric number, the
 * download address, a forced-update flag and release notes. It has only plain accessors and no
 * validation, so any field that is never set stays null, 0 or false, and it follows the same shape
 * as AppVersionBean.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class FirmwareLatestData implements Serializable {

    private String firmwareNo;
    private int number;
    private String firmwareAddress;
    private boolean forceUpdate;
    private String firmwareInfo;

    public String getFirmwareNo() {
        return firmwareNo;
    }

    public void setFirmwareNo(String firmwareNo) {
        this.firmwareNo = firmwareNo;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getFirmwareAddress() {
        return firmwareAddress;
    }

    public void setFirmwareAddress(String firmwareAddress) {
        this.firmwareAddress = firmwareAddress;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getFirmwareInfo() {
        return firmwareInfo;
    }

    public void setFirmwareInfo(String firmwareInfo) {
        this.firmwareInfo = firmwareInfo;
    }
}
