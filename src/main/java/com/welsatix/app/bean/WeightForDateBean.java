/*
 * Read-only summary over a time span: start and end strings, a BigDecimal range and a list of
 * entries, each a key with weight and BMI maxima and minima and an int count. Only count has a
 * setter, so it is the single value code can adjust on an entry.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WeightForDateBean implements Serializable {
    private String startTime;
    private String endTime;
    private BigDecimal range;
    private List<ContentBean> content;

    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public BigDecimal getRange() { return range; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String key;
        private BigDecimal weightMax;
        private BigDecimal weightMin;
        /**
         * The lower-case names give accessors getBmimax and getBmimin, unlike getWeightMax and
         * getWeightMin.
         */
        private BigDecimal bmimax;
        private BigDecimal bmimin;
        private int count;

        public String getKey() { return key; }
        public BigDecimal getWeightMax() { return weightMax; }
        public BigDecimal getWeightMin() { return weightMin; }
        public BigDecimal getBmimax() { return bmimax; }
        public BigDecimal getBmimin() { return bmimin; }
        public int getCount() { return count; }
        /**
         * Overwrites the count with any int, including negatives, without checks.
         */
        public void setCount(int count) { this.count = count; }
    }
}
