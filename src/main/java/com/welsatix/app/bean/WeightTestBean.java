/*
 * Holds one weight sample: a whole part and a separate decimal part as ints, a millisecond
 * timestamp and a raw adc value. It stores them and does no conversion between them.
 */
package com.welsatix.app.bean;

public class WeightTestBean {
    /**
     * The field is named with a capital W, while the accessors use getWeight and setWeight.
     */
    private int Weight;
    private int weightDecimal;
    private long millTime; //系统毫秒时间戳
    /**
     * Stored as given; nothing here derives the weight from it.
     */
    private int adc;

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }

    public int getWeightDecimal() {
        return weightDecimal;
    }

    public void setWeightDecimal(int weightDecimal) {
        this.weightDecimal = weightDecimal;
    }

    public long getMillTime() {
        return millTime;
    }

    public void setMillTime(long millTime) {
        this.millTime = millTime;
    }

    public int getAdc() {
        return adc;
    }

    public void setAdc(int adc) {
        this.adc = adc;
    }
}
