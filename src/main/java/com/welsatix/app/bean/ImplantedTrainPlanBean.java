/*
 * Holds a plan entry: an int id, a name, a body part and a description, a start and end day, and
 * int targets for group count, grip count and time, finger count, and arm and wrist times.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class ImplantedTrainPlanBean implements Serializable {
    private int id;
    private String name;
    private String part;
    private String describe;
    /**
     * Only id and name can be set. The day range and all the targets are read-only and default to
     * 0.
     */
    private int startDay;
    private int endDay;
    private int groupCount;
    private int gripCount;
    private int gripTime;
    private int fingerCount;
    private int armTime;
    private int wristTime;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPart() { return part; }
    public String getDescribe() { return describe; }
    public int getStartDay() { return startDay; }
    public int getEndDay() { return endDay; }
    public int getGroupCount() { return groupCount; }
    public int getGripCount() { return gripCount; }
    public int getGripTime() { return gripTime; }
    public int getFingerCount() { return fingerCount; }
    public int getArmTime() { return armTime; }
    public int getWristTime() { return wristTime; }
}
