/*
 * Read-mostly summary of blood pressure over a time span: start and end time Strings plus a list
 * of keyed entries. Each entry holds systolic and diastolic values with their max and min, a total
 * count, and counts of high, low and normal results. Only count has a setter.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class BloodPressureForDateBean implements Serializable {
    private String startTime;
    private String endTime;
    private List<ContentBean> content;

    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String key;
        /**
         * Boxed Integers, unlike the int counts below, so an entry with no value reads as null.
         * Unboxing a null into an int throws NullPointerException, so check each value before
         * doing arithmetic.
         */
        private Integer systolic;
        private Integer diastolic;
        private Integer systolicMax;
        private Integer systolicMin;
        private Integer diastolicMax;
        private Integer diastolicMin;
        /**
         * The three category counts are separate fields, and nothing here makes highCount plus
         * lowCount plus normalCount equal count. For example, setCount(5) leaves the other three
         * as they were.
         */
        private int count;
        private int highCount;
        private int lowCount;
        private int normalCount;

        public String getKey() { return key; }
        public Integer getSystolic() { return systolic; }
        public Integer getDiastolic() { return diastolic; }
        public Integer getSystolicMax() { return systolicMax; }
        public Integer getSystolicMin() { return systolicMin; }
        public Integer getDiastolicMax() { return diastolicMax; }
        public Integer getDiastolicMin() { return diastolicMin; }
        public int getCount() { return count; }
        public void setCount(int count) { this.count = count; }
        public int getHighCount() { return highCount; }
        public int getLowCount() { return lowCount; }
        public int getNormalCount() { return normalCount; }
    }
}
