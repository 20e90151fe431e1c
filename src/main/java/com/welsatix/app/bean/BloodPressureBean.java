/*
 * Wraps a list of blood pressure records. Each record carries systolic, diastolic and heart rate
 * as ints, plus type and time Strings. Only the record id has a setter, so the readings are
 * read-only to callers and can only be filled reflectively. BloodPressureHistoryBean reuses the
 * nested record type.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class BloodPressureBean implements Serializable {
    private List<ContentBean> content;

    /**
     * Null until filled, since the field has no initializer.
     */
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        /**
         * Primitive ints, so a missing reading shows as 0 rather than null.
         */
        private int systolic;
        private int diastolic;
        private int heartRate;
        private String measureType;
        private String pressureType;
        /**
         * Two separate time Strings that this class never compares or parses.
         */
        private String recordTime;
        private String deviceTime;
        private String deviceType;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public int getSystolic() { return systolic; }
        public int getDiastolic() { return diastolic; }
        public int getHeartRate() { return heartRate; }
        public String getMeasureType() { return measureType; }
        public String getPressureType() { return pressureType; }
        public String getRecordTime() { return recordTime; }
        public String getDeviceTime() { return deviceTime; }
        public String getDeviceType() { return deviceType; }
    }
}
