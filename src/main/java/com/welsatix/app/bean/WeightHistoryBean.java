/*
 * Mutable date string paired with a list of WeightBean.ContentBean entries; the list starts empty
 * and is reached only through getContent, which returns the live list for callers to add to.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WeightHistoryBean implements Serializable {
    private String date;
    private List<WeightBean.ContentBean> content = new ArrayList<>();

    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public List<WeightBean.ContentBean> getContent() { return content; }
}
