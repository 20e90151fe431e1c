/*
 * Same shape as the course order request but keyed by liveId; integral defaults to 0 and liveId to
 * null until set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class CreateLiveOrderRequest implements Serializable {

    private int integral;
    private String liveId;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
