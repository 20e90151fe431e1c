/*
 * Mutable key and vaule String pair with a checked flag.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class BloodPressureTimeBean implements Serializable {
    private String key;
    private String vaule;
    /**
     * The field is isCheck, while the accessors are isCheck and setCheck. It starts false, and
     * setting it on one item changes no other item.
     */
    private boolean isCheck;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getVaule() { return vaule; }
    public void setVaule(String vaule) { this.vaule = vaule; }
    public boolean isCheck() { return isCheck; }
    public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
}
