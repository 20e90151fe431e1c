/*
 * Read-only set of seven strings with getters only; timeStamp is a String rather than a number, so
 * it keeps its text form with no numeric conversion.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class WeChatUrlBean implements Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() { return appId; }
    public String getPartnerId() { return partnerId; }
    public String getPrepayId() { return prepayId; }
    public String getPackageValue() { return packageValue; }
    public String getNonceStr() { return nonceStr; }
    public String getTimeStamp() { return timeStamp; }
    public String getSign() { return sign; }
}
