/*
 * Describes one pending item: an id, a text description, a report date and three flags. The flags
 * are private fields named with an is prefix, while their accessors drop it, as in isReport and
 * setReport.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class WaittingItemBean implements Serializable {

    /**
     * Tools that map by field name see isReport, isOnline and isComplication, while those that map
     * by accessor see report, online and complication. Renaming either side changes the key they
     * match.
     */
    private boolean isReport;
    private boolean isOnline;
    private boolean isComplication;
    /**
     * Kept as a String; no date format is parsed or enforced here.
     */
    private String reportDate;
    private String id;
    private String desc;

    public boolean isComplication() {
        return isComplication;
    }

    public void setComplication(boolean complication) {
        isComplication = complication;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isReport() {
        return isReport;
    }

    public void setReport(boolean report) {
        isReport = report;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }
}
