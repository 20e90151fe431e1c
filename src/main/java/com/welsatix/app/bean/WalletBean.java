/*
 * Read-only serializable view of three BigDecimal amounts and six identity and bank strings; with
 * no setters, every field reads null until filled.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class WalletBean implements Serializable {
    /**
     * Amounts are BigDecimal so sums stay exact; calling add or compareTo on a null amount throws
     * NullPointerException.
     */
    private BigDecimal income;
    private BigDecimal totalIncome;
    private BigDecimal totalTransaction;
    private String realName;
    private String idNo;
    private String bankName;
    private String bankNo;
    private String idCardFront;
    private String idCardBack;

    public BigDecimal getIncome() { return income; }
    public BigDecimal getTotalIncome() { return totalIncome; }
    public BigDecimal getTotalTransaction() { return totalTransaction; }
    public String getRealName() { return realName; }
    public String getIdNo() { return idNo; }
    public String getBankName() { return bankName; }
    public String getBankNo() { return bankNo; }
    public String getIdCardFront() { return idCardFront; }
    public String getIdCardBack() { return idCardBack; }
}
