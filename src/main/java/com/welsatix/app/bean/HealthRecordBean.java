/*
 * Holds one set of health readings. Blood pressure and heart rate are ints, blood sugar, weight
 * and body-composition figures are BigDecimal, and type labels are strings. It also carries three
 * chart series: blood pressure points hold the three int readings per key, while sugar and weight
 * points share ChartBean's key and BigDecimal value.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class HealthRecordBean implements Serializable {
    /**
     * personId has only a setter, so it can be filled in but cannot be read back through this
     * class.
     */
    private String personId;
    private int systolic;
    private int diastolic;
    private int heartRate;
    private String pressureType;
    /**
     * BigDecimal keeps decimal readings exact and is null when no value is present. The int
     * pressure fields instead default to 0, so a missing reading cannot be told apart from zero.
     */
    private BigDecimal bloodSugar;
    private String sugarType;
    private BigDecimal weight;
    private String weightTime;
    private BigDecimal bmi;
    private BigDecimal basalMetabolism;
    private BigDecimal boneWeight;
    private BigDecimal fatPercentage;
    private BigDecimal moisture;
    private BigDecimal muscleMass;
    private List<BloodPressureChartBean> bloodPressureChart;
    private List<ChartBean> bloodSugarChart;
    private List<ChartBean> weightChart;

    public void setPersonId(String personId) { this.personId = personId; }
    public int getSystolic() { return systolic; }
    public int getDiastolic() { return diastolic; }
    public int getHeartRate() { return heartRate; }
    public String getPressureType() { return pressureType; }
    public BigDecimal getBloodSugar() { return bloodSugar; }
    public String getSugarType() { return sugarType; }
    public BigDecimal getWeight() { return weight; }
    public String getWeightTime() { return weightTime; }
    public BigDecimal getBmi() { return bmi; }
    public BigDecimal getBasalMetabolism() { return basalMetabolism; }
    public BigDecimal getBoneWeight() { return boneWeight; }
    public BigDecimal getFatPercentage() { return fatPercentage; }
    public BigDecimal getMoisture() { return moisture; }
    public BigDecimal getMuscleMass() { return muscleMass; }
    public List<BloodPressureChartBean> getBloodPressureChart() { return bloodPressureChart; }
    public List<ChartBean> getBloodSugarChart() { return bloodSugarChart; }
    public List<ChartBean> getWeightChart() { return weightChart; }

    /**
     * One chart point keyed by a string. It holds systolic, diastolic and heart rate together, so
     * all three series share the same keys.
     */
    public static class BloodPressureChartBean implements Serializable {
        private String key;
        private int systolic;
        private int diastolic;
        private int heartRate;

        public String getKey() { return key; }
        public int getSystolic() { return systolic; }
        public int getDiastolic() { return diastolic; }
        public int getHeartRate() { return heartRate; }
    }

    public static class ChartBean implements Serializable {
        private String key;
        private BigDecimal value;

        public String getKey() { return key; }
        public BigDecimal getValue() { return value; }
    }
}
