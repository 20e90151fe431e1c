/*
 * Wraps a list of blood sugar records, each with a BigDecimal value, type and time Strings, and a
 * device type. Only the record id has a setter.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BloodSugarBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        /**
         * BigDecimal keeps the value exactly and is null when absent. Compare values with
         * compareTo, because equals also compares scale: 5.0 and 5.00 are not equal under equals.
         */
        private BigDecimal bloodSugar;
        private String measureType;
        private String sugarType;
        private String recordTime;
        private String deviceTime;
        private String deviceType;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public BigDecimal getBloodSugar() { return bloodSugar; }
        public String getMeasureType() { return measureType; }
        public String getSugarType() { return sugarType; }
        public String getRecordTime() { return recordTime; }
        public String getDeviceTime() { return deviceTime; }
        public String getDeviceType() { return deviceType; }
    }
}
