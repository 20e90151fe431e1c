/*
 * Mutable serializable triple of a count kept as a String rather than a number, a train name, and
 * an isOpen flag with isOpen and setOpen accessors.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class TrainGridData implements Serializable {
    /**
     * As a String, the count must be parsed before arithmetic, and parsing fails on empty or
     * non-numeric text.
     */
    private String count;
    private String trainName;
    private boolean isOpen;

    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getTrainName() { return trainName; }
    public void setTrainName(String trainName) { this.trainName = trainName; }
    public boolean isOpen() { return isOpen; }
    public void setOpen(boolean isOpen) { this.isOpen = isOpen; }
}
