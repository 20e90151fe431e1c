/*
 * Serializable request holding three Strings, code, liveId and phone, with plain accessors.
 * Nothing is validated or trimmed, and any field left unset stays null.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class CheckWhiteListRequest implements Serializable {
    private String code;
    private String liveId;
    private String phone;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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
