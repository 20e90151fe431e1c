/*
 * Holds one total action count as a serializable value, with a plain getter and setter and no
 * checks.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class WristTrainHistoryBean implements Serializable {
    private int totalActionCount;



    public int getTotalActionCount() {
        return totalActionCount;
    }

    public void setTotalActionCount(int totalActionCount) {
        this.totalActionCount = totalActionCount;
    }


}
