/*
 * Groups BloodSugarBean records under one date String.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BloodSugarHistoryBean implements Serializable {
    private String date;
    /**
     * Starts empty and has no setter, so records are added through the list that getContent
     * returns.
     */
    private List<BloodSugarBean.ContentBean> content = new ArrayList<>();

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public List<BloodSugarBean.ContentBean> getContent() { return content; }
}
