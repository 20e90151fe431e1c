/*
 * Serializable summary of grip test results: the last value and the weekly, monthly and all-time
 * maxima, each held as a double with plain accessors.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class GripTestHistoryBean implements Serializable {
    private double historyMax;
    private double lastGrip;
    private double monthlyMax;
    private double weeklyMax;

    public double getLastGrip() {
        return lastGrip;
    }

    public void setLastGrip(double lastGrip) {
        this.lastGrip = lastGrip;
    }

    public double getWeeklyMax() {
        return weeklyMax;
    }

    public void setWeeklyMax(double weeklyMax) {
        this.weeklyMax = weeklyMax;
    }

    public double getMonthlyMax() {
        return monthlyMax;
    }

    public void setMonthlyMax(double monthlyMax) {
        this.monthlyMax = monthlyMax;
    }

    public double getHistoryMax() {
        return historyMax;
    }

    /**
     * The int overload widens its argument to double, so a whole-number maximum keeps its exact
     * value; both setHistoryMax overloads write the same field.
     */
    public void setHistoryMax(int historyMax) {
        this.historyMax = historyMax;
    }

    public void setHistoryMax(double historyMax) {
        this.historyMax = historyMax;
    }
}
