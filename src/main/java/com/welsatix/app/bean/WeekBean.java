/*
 * Name plus a check flag, both set by the constructor and changeable later; isCheck and getCheck
 * both return the same field, so either accessor reads the value setCheck wrote.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class WeekBean implements Serializable {
    private String name;
    private boolean check;
    public WeekBean(String name, boolean check) { this.name = name; this.check = check; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isCheck() { return check; }
    public boolean getCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
