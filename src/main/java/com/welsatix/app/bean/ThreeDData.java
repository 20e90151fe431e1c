/*
 * Mutable holder for a tag, a battery value, an action value and a hit speed, plus a list of
 * integer positions; each getter and setter stores or returns its value unchanged.
 */
package com.welsatix.app.bean;

import java.util.ArrayList;

public class ThreeDData {
    private String TAG;
    private int battery;
    private int action;
    private int hitSpeed;
    /**
     * Starts as an empty list, so getPosArr returns a non-null list until setPosArr(null) is
     * called. The getter returns this same list, so anything a caller adds to it changes this
     * object.
     */
    private ArrayList<Integer> posArr = new ArrayList<>();

    public String getTAG() {
        return TAG;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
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

    public ArrayList<Integer> getPosArr() {
        return posArr;
    }

    public void setPosArr(ArrayList<Integer> posArr) {
        this.posArr = posArr;
    }
}
