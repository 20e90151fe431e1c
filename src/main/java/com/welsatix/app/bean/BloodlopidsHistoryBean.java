/*
 * Wraps a list of lipid records, each with four BigDecimal values, an id, a record time String and
 * a check flag. The four values and the record time have getters only, while id and check can be
 * set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BloodlopidsHistoryBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        /**
         * Each value is a BigDecimal that may be null when absent. Use compareTo for comparisons,
         * because equals also weighs scale.
         */
        private BigDecimal cholesterol;
        private BigDecimal triglycerides;
        private BigDecimal highDensityLipoprotein;
        private BigDecimal lowDensityLipoprotein;
        private String id;
        private String recordTime;
        /**
         * Defaults to false. isCheck and getCheck both read it, and setCheck writes it.
         */
        private boolean check;

        public BigDecimal getCholesterol() { return cholesterol; }
        public BigDecimal getTriglycerides() { return triglycerides; }
        public BigDecimal getHighDensityLipoprotein() { return highDensityLipoprotein; }
        public BigDecimal getLowDensityLipoprotein() { return lowDensityLipoprotein; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getRecordTime() { return recordTime; }
        public boolean isCheck() { return check; }
        public boolean getCheck() { return check; }
        public void setCheck(boolean check) { this.check = check; }
    }
}
