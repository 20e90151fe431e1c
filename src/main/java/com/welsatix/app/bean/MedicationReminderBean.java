/*
 * Describes one medication reminder: a name, a dose measure and unit, a time, a repeat type, a
 * range, and start and end days. All of these are kept as strings, and only id, name and unit have
 * setters.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class MedicationReminderBean implements Serializable {
    private String id;
    private String name;
    /**
     * The measure is a String, so any numeric use needs parsing by the caller.
     */
    private String measure;
    private String unit;
    private String time;
    private String repeatType;
    /**
     * The range and day fields are stored as plain text, and nothing here checks that the start
     * day comes before the end day.
     */
    private String range;
    private String startDay;
    private String endDay;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMeasure() { return measure; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getTime() { return time; }
    public String getRepeatType() { return repeatType; }
    public String getRange() { return range; }
    public String getStartDay() { return startDay; }
    public String getEndDay() { return endDay; }
}
