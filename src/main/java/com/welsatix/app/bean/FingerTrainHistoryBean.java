/*
 * Wraps a single int count with a getter and setter; it defaults to 0.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class FingerTrainHistoryBean implements Serializable {
    private int count;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
