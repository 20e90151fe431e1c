/*
 * Serializable holder for a repeat rule: a start day, an end day, a range and a repeat type, all
 * kept as strings with plain getters and setters and no checking, so any format rules belong to
 * the code that fills it.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class AddRepeatTypeData implements Serializable {//重复类型

    private String endDay;
    private String range;
    private String repeatType;
    private String startDay;

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getStartDay() {
        return startDay;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }
}
