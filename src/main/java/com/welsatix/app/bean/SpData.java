/*
 * Key/value string pair plus a mutable isChecked flag; setChecked lets a caller flip the flag on
 * an existing instance without rebuilding it.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class SpData implements Serializable {
    private String key;
    private String value;
    private boolean isChecked;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
}
