/*
 * Holds a name, a delivery status string and a checked flag, all set together by the constructor.
 * Afterwards only the name can be changed, and the flag has no getter in this class.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class LogisticsHorizontalBean implements Serializable {
    private String name;
    private String deliverystatus;
    private boolean isCheck;
    public LogisticsHorizontalBean(String name, String deliverystatus, boolean isCheck) { this.name = name; this.deliverystatus = deliverystatus; this.isCheck = isCheck; }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDeliverystatus() { return deliverystatus; }
}
