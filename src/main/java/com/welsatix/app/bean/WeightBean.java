/*
 * Read-only page of body measurement entries. Each ContentBean holds an id, a set of BigDecimal
 * measures, an int physicalAge, and strings for record date, record time, device type and height.
 * Only the entry id has a setter, so all other values stay as filled.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WeightBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        /**
         * Each measure is a BigDecimal with no default, so an absent one reads null and arithmetic
         * on it throws NullPointerException without a check.
         */
        private BigDecimal weight;
        private BigDecimal bmi;
        private String bmiType;
        private BigDecimal fatPercentage;
        private BigDecimal fatMass;
        private BigDecimal muscleMass;
        private BigDecimal musclePercentage;
        private BigDecimal moisture;
        private BigDecimal boneWeight;
        private BigDecimal proteinPercentage;
        private BigDecimal basalMetabolism;
        private BigDecimal visceralFatIndex;
        /**
         * An int defaults to 0, so a missing physicalAge reads as 0 rather than null and cannot be
         * told apart from a real 0.
         */
        private int physicalAge;
        private String recordDate;
        private String recordTime;
        private String deviceType;
        /**
         * Height is a String while weight is BigDecimal, so combining them needs height parsed
         * first, for example new BigDecimal("170"), which throws on empty or non-numeric text.
         */
        private String height;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public BigDecimal getWeight() { return weight; }
        public BigDecimal getBmi() { return bmi; }
        public String getBmiType() { return bmiType; }
        public BigDecimal getFatPercentage() { return fatPercentage; }
        public BigDecimal getFatMass() { return fatMass; }
        public BigDecimal getMuscleMass() { return muscleMass; }
        public BigDecimal getMusclePercentage() { return musclePercentage; }
        public BigDecimal getMoisture() { return moisture; }
        public BigDecimal getBoneWeight() { return boneWeight; }
        public BigDecimal getProteinPercentage() { return proteinPercentage; }
        public BigDecimal getBasalMetabolism() { return basalMetabolism; }
        public BigDecimal getVisceralFatIndex() { return visceralFatIndex; }
        public int getPhysicalAge() { return physicalAge; }
        public String getRecordDate() { return recordDate; }
        public String getRecordTime() { return recordTime; }
        public String getDeviceType() { return deviceType; }
        public String getHeight() { return height; }
    }
}
