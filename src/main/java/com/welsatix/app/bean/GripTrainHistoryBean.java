/*
 * Wraps a single int total count with a getter and setter; it starts at 0.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class GripTrainHistoryBean implements Serializable {
    private int totalCount;

    public int getTotalCount() { return totalCount; }
    public void setTotalCount(int totalCount) { this.totalCount = totalCount; }
}
