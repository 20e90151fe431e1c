/*
 * Holder for one coupon: id, name, type, an integer amount and minimum, and start and end time
 * Strings.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    private String id;
    private String name;
    private String type;
    /**
     * amount and minPoint are ints with getters only, so they read 0 when absent. Nothing here
     * compares an order total against minPoint.
     */
    private int amount;
    private int minPoint;
    private String startTime;
    private String endTime;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public int getAmount() { return amount; }
    public int getMinPoint() { return minPoint; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
}
