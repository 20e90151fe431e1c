/*
 * Carrier for one grip reading: the grip value as a double, a second int grip value, a battery
 * level, an action code, a hit speed, a timer and a public tag. It has plain accessors only, is
 * not Serializable, and is grouped with direction and 3D data in GameAllData.
 */
package com.welsatix.app.bean;

public class GripData {
    public String TAG;
    private double gripNum;
    private int gripNumSub;
    private int battery;
    private int action;
    private int hitSpeed;
    private int timer;

    public int getTimer() {
        return timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }

    public double getGripNum() {
        return gripNum;
    }

    public void setGripNum(double gripNum) {
        this.gripNum = gripNum;
    }

    public int getGripNumSub() {
        return gripNumSub;
    }

    public void setGripNumSub(int gripNumSub) {
        this.gripNumSub = gripNumSub;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getHitSpeed() {
        return hitSpeed;
    }

    public void setHitSpeed(int hitSpeed) {
        this.hitSpeed = hitSpeed;
    }
}
