/*
 * Serializable holder for lipid records over a time range. It keeps start and end times plus a
 * list of ContentBean rows, each with an id, a record time and four measurements. Every value is a
 * String, and accessors store and return references unchanged.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class BloodlopidsForDateBean implements Serializable {

    private String endTime;
    private String startTime;
    /**
     * Null until setContent runs; the getter hands out this list itself, not a copy.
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
     * Implements Serializable so that Java serialization can write the enclosing bean's list
     * without NotSerializableException.
     */
    public static class ContentBean implements Serializable {
        /**
         * cholesterol : 总胆固醇
         * highDensityLipoprotein : 高密脂蛋白
         * lowDensityLipoprotein : 低密脂蛋白
         * triglycerides : 甘油三酯
         */

        private String cholesterol;
        /**
         * Measurements are Strings, so no numeric parsing, rounding or unit check happens here;
         * "5.20" and "5.2" remain distinct values.
         */
        private String highDensityLipoprotein;
        /**
         * id is null until set, and nothing prevents two rows from sharing one id.
         */
        private String id;
        private String lowDensityLipoprotein;
        /**
         * recordTime is kept as raw text, with no date format enforced.
         */
        private String recordTime;
        private String triglycerides;

        public String getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(String cholesterol) {
            this.cholesterol = cholesterol;
        }

        public String getHighDensityLipoprotein() {
            return highDensityLipoprotein;
        }

        public void setHighDensityLipoprotein(String highDensityLipoprotein) {
            this.highDensityLipoprotein = highDensityLipoprotein;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLowDensityLipoprotein() {
            return lowDensityLipoprotein;
        }

        public void setLowDensityLipoprotein(String lowDensityLipoprotein) {
            this.lowDensityLipoprotein = lowDensityLipoprotein;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public String getTriglycerides() {
            return triglycerides;
        }

        public void setTriglycerides(String triglycerides) {
            this.triglycerides = triglycerides;
        }
    }
}
