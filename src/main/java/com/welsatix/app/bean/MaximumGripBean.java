/*
 * Groups per-key left and right maximum and minimum values under a start date and an end date. The
 * class has no setters and no constructor arguments, so its values are filled in from outside, for
 * example by deserialization.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class MaximumGripBean implements Serializable {
    private String startDate;
    private String endDate;
    private List<ContentBean> content;

    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public List<ContentBean> getContent() { return content; }

    /**
     * Each entry pairs a string key with four primitive doubles, so any value that is never filled
     * in reads as 0.0 rather than null.
     */
    public static class ContentBean implements Serializable {
        private String key;
        private double leftMax;
        private double leftMin;
        private double rightMax;
        private double rightMin;

        public String getKey() { return key; }
        public double getLeftMax() { return leftMax; }
        public double getLeftMin() { return leftMin; }
        public double getRightMax() { return rightMax; }
        public double getRightMin() { return rightMin; }
    }
}
