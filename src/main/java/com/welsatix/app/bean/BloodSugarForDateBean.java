/*
 * Serializable holder for statistics over a time range. It keeps startTime and endTime as Strings
 * and a list of ContentBean entries, each keyed by a String, with before-meal and after-meal
 * minimum and maximum values and four counts. Accessors store and return references directly,
 * without copying or validation.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BloodSugarForDateBean implements Serializable {

    private String endTime;
    private String startTime;
    /**
     * getContent returns this same list, so changes made by callers show here; it is null until
     * setContent is called.
     */
    private List<ContentBean> content;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Must itself be Serializable, or writing a bean with a non-empty content list throws
     * NotSerializableException.
     */
    public static class ContentBean implements Serializable {

        /**
         * BigDecimal keeps decimal readings exact, e.g. 7.8 stays 7.8 rather than a nearby binary
         * double; unset values are null, not zero.
         */
        private BigDecimal afterMealMax;
        private BigDecimal afterMealMin;
        private BigDecimal beforeMealMax;
        private BigDecimal beforeMealMin;
        /**
         * Counts are primitive ints that default to 0; nothing here checks that highCount,
         * lowCount and normalCount relate to count.
         */
        private int count;
        private int highCount;
        private String key;
        private int lowCount;
        private int normalCount;

        public BigDecimal getAfterMealMax() {
            return afterMealMax;
        }

        public void setAfterMealMax(BigDecimal afterMealMax) {
            this.afterMealMax = afterMealMax;
        }

        public BigDecimal getAfterMealMin() {
            return afterMealMin;
        }

        public void setAfterMealMin(BigDecimal afterMealMin) {
            this.afterMealMin = afterMealMin;
        }

        public BigDecimal getBeforeMealMax() {
            return beforeMealMax;
        }

        public void setBeforeMealMax(BigDecimal beforeMealMax) {
            this.beforeMealMax = beforeMealMax;
        }

        public BigDecimal getBeforeMealMin() {
            return beforeMealMin;
        }

        public void setBeforeMealMin(BigDecimal beforeMealMin) {
            this.beforeMealMin = beforeMealMin;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getHighCount() {
            return highCount;
        }

        public void setHighCount(int highCount) {
            this.highCount = highCount;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getLowCount() {
            return lowCount;
        }

        public void setLowCount(int lowCount) {
            this.lowCount = lowCount;
        }

        public int getNormalCount() {
            return normalCount;
        }

        public void setNormalCount(int normalCount) {
            this.normalCount = normalCount;
        }
    }
}
