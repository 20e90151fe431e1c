/*
 * Pairs a level id with an original price and a member price, both held as BigDecimal.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class LevelPriceBean implements Serializable {

    /**
     * 原价
     */
    private BigDecimal originalPrice;

    /**
     * 会员id
     */
    private String levelId;
    /**
     * 售价
     */
    private BigDecimal memberPrice;

    /**
     * A null price reads back as a new BigDecimal of value 0, whether it was never set or set to
     * null. Callers never get null but can't tell an unset price from zero. Each call builds a
     * fresh instance, so compare with compareTo.
     */
    public BigDecimal getOriginalPrice() {
        if (originalPrice!=null)
            return originalPrice;
        return new BigDecimal(0.00);
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public BigDecimal getMemberPrice() {
        if (memberPrice!=null)
            return memberPrice;
        return new BigDecimal(0.00);
    }

    public void setMemberPrice(BigDecimal memberPrice) {
        this.memberPrice = memberPrice;
    }
}
