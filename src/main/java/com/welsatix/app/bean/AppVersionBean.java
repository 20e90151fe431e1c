/*
 * Serializable holder for the result of an app version check: whether the update is forced, a
 * review flag, a login point, a numeric number alongside the version string, a download address
 * and release notes. It has only a no-argument constructor and plain accessors, so every field
 * keeps its Java default (false, 0 or null) until something sets it. Nothing compares the number
 * with the version string or checks the address, so callers must decide which value to rely on.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class AppVersionBean implements Serializable {
    private boolean forceUpdate;
    private boolean iosReview;
    private String loginPoint;
    private int number;
    private String versionAddress;
    private String versionInfo;
    private String versionNo;

    public AppVersionBean() {
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isIosReview() {
        return iosReview;
    }

    public void setIosReview(boolean iosReview) {
        this.iosReview = iosReview;
    }

    public String getLoginPoint() {
        return loginPoint;
    }

    public void setLoginPoint(String loginPoint) {
        this.loginPoint = loginPoint;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getVersionAddress() {
        return versionAddress;
    }

    public void setVersionAddress(String versionAddress) {
        this.versionAddress = versionAddress;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
