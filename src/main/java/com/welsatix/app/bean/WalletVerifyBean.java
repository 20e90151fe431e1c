/*
 * Mutable serializable form of six strings with plain getters and setters and no checks, so the
 * caller decides which are filled. It has the same six string fields as WalletBean, but here every
 * one can be set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class WalletVerifyBean implements Serializable {
    private String realName;
    private String idNo;
    private String bankName;
    /**
     * Kept as Strings, so leading zeros and digit runs longer than a long can hold are stored
     * exactly.
     */
    private String bankNo;
    private String idCardFront;
    private String idCardBack;

    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getIdNo() { return idNo; }
    public void setIdNo(String idNo) { this.idNo = idNo; }
    public String getBankName() { return bankName; }
    public void setBankName(String bankName) { this.bankName = bankName; }
    public String getBankNo() { return bankNo; }
    public void setBankNo(String bankNo) { this.bankNo = bankNo; }
    public String getIdCardFront() { return idCardFront; }
    public void setIdCardFront(String idCardFront) { this.idCardFront = idCardFront; }
    public String getIdCardBack() { return idCardBack; }
    public void setIdCardBack(String idCardBack) { this.idCardBack = idCardBack; }
}
