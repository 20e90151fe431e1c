/*
 * Plain carrier for one motion reading: the planar and vertical acceleration peaks, the vertical
 * speed, the hit speed, an action code, a battery level and a tag, with accessors and no logic.
 * Unlike the version and firmware beans, it is not Serializable, and GameAllData groups it with
 * grip and 3D data.
 */
package com.welsatix.app.bean;

public class DirectionData {

    /**
     * MAX_ACC_H and TAG are public, so they can be written without their setters; the other fields
     * are reachable only through the accessors.
     */
    public int MAX_ACC_H;//x+y平面的合加速度
    private int MAX_ACC_V;//z轴的加速度
    private int MAX_SPEED_V;//z轴的速度，垂直速度
    public String TAG;
    private int action;
    private int battery;
    private int hitSpeed;//打击速度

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

    public int getMAX_ACC_H() {
        return MAX_ACC_H;
    }

    public void setMAX_ACC_H(int MAX_ACC_H) {
        this.MAX_ACC_H = MAX_ACC_H;
    }

    public int getMAX_ACC_V() {
        return MAX_ACC_V;
    }

    public void setMAX_ACC_V(int MAX_ACC_V) {
        this.MAX_ACC_V = MAX_ACC_V;
    }

    public int getMAX_SPEED_V() {
        return MAX_SPEED_V;
    }

    public void setMAX_SPEED_V(int MAX_SPEED_V) {
        this.MAX_SPEED_V = MAX_SPEED_V;
    }
}
