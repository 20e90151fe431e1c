/*
 * Carries a live id and a phone number for the whitelist pre-check; both strings stay null until
 * set, and neither is checked for format.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

/**
 * 白名单预校验
 */
public class PreCheckWhiteListRequest implements Serializable {

    private String liveId;

    private String phone;


    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
