/*
 * Pairs a name with a check flag, both settable. The flag starts false, so a new item is unchecked
 * until setCheck(true) is called.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class FreeShippingTypeBean implements Serializable {
    private String name;
    private boolean isCheck;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isCheck() { return isCheck; }
    public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
}
