/*
 * Groups BloodPressureBean records under one date String.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BloodPressureHistoryBean implements Serializable {
    private String date;
    /**
     * Starts empty and has no setter, so callers add records to the list that getContent returns.
     */
    private List<BloodPressureBean.ContentBean> content = new ArrayList<>();

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public List<BloodPressureBean.ContentBean> getContent() { return content; }
}
