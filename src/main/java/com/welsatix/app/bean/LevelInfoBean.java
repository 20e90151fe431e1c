/*
 * Carries a membership level name and its expiry date as plain strings that stay null until set;
 * the date keeps whatever text form it was given.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class LevelInfoBean implements Serializable {
    /**
     * 有效日期
     */
    private String expireDate;
    /**
     * 会员等级
     */
    private String levelName;

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
