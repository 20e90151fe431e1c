/*
 * Pairs a courseId String with an integral int. An unset integral reads as 0, indistinguishable
 * from an explicit zero, while an unset courseId stays null.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class CreateCourseOrderRequest implements Serializable {
    private String courseId;
    private int integral;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
