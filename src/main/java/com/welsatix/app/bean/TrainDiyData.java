/*
 * Serializable record with the same field names and types as TrainDataOfDateBean except for the
 * tag: a group number, grip strength and time, an open flag, count and complete flag for each of
 * the eight exercises, and start and end time strings. The fields are declared alphabetically, but
 * each accessor only stores or returns its own field unchanged, so no level mapping, range check
 * or cross-field rule applies. Defaults are 0, false and null until a setter runs.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class TrainDiyData implements Serializable {

    /**
     * Each exercise's complete, count and open values are independent fields; completing an
     * exercise neither implies nor sets its open flag.
     */
    private boolean armComplete;
    private int armCount;
    private boolean armOpen;
    private boolean climbComplete;
    private int climbCount;
    private boolean climbOpen;
    /**
     * The end time is an unchecked string; nothing compares it with startTime or requires it to be
     * set.
     */
    private String endTime;
    private boolean fingerComplete;
    private int fingerCount;
    private boolean fingerOpen;
    private boolean forearmComplete;
    private int forearmCount;
    private boolean forearmOpen;
    private boolean gripComplete;
    private int gripCount;
    private boolean gripOpen;
    /**
     * Grip strength and grip time exist only for grip; like the counts, they are raw ints with no
     * mapping to the Constants levels used by RequestTrainData.
     */
    private int gripStrength;
    private int gripTime;
    /**
     * Stored as given, with 0 when never set.
     */
    private int groupNum;
    private boolean shrugComplete;
    private int shrugCount;
    private boolean shrugOpen;
    private String startTime;
    private boolean touchEarsComplete;
    private int touchEarsCount;
    private boolean touchEarsOpen;
    private boolean wristComplete;
    private int wristCount;
    private boolean wristOpen;

    /**
     * Reads false for a fresh object.
     */
    public boolean isArmComplete() {
        return armComplete;
    }

    public void setArmComplete(boolean armComplete) {
        this.armComplete = armComplete;
    }

    /**
     * Returns the count as stored, so an unset count reads 0 rather than a level-1 constant.
     */
    public int getArmCount() {
        return armCount;
    }

    public void setArmCount(int armCount) {
        this.armCount = armCount;
    }

    public boolean isArmOpen() {
        return armOpen;
    }

    public void setArmOpen(boolean armOpen) {
        this.armOpen = armOpen;
    }

    public boolean isClimbComplete() {
        return climbComplete;
    }

    public void setClimbComplete(boolean climbComplete) {
        this.climbComplete = climbComplete;
    }

    public int getClimbCount() {
        return climbCount;
    }

    public void setClimbCount(int climbCount) {
        this.climbCount = climbCount;
    }

    public boolean isClimbOpen() {
        return climbOpen;
    }

    public void setClimbOpen(boolean climbOpen) {
        this.climbOpen = climbOpen;
    }

    /**
     * Returns null if no end time was set.
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isFingerComplete() {
        return fingerComplete;
    }

    public void setFingerComplete(boolean fingerComplete) {
        this.fingerComplete = fingerComplete;
    }

    public int getFingerCount() {
        return fingerCount;
    }

    public void setFingerCount(int fingerCount) {
        this.fingerCount = fingerCount;
    }

    public boolean isFingerOpen() {
        return fingerOpen;
    }

    public void setFingerOpen(boolean fingerOpen) {
        this.fingerOpen = fingerOpen;
    }

    public boolean isForearmComplete() {
        return forearmComplete;
    }

    public void setForearmComplete(boolean forearmComplete) {
        this.forearmComplete = forearmComplete;
    }

    public int getForearmCount() {
        return forearmCount;
    }

    public void setForearmCount(int forearmCount) {
        this.forearmCount = forearmCount;
    }

    public boolean isForearmOpen() {
        return forearmOpen;
    }

    public void setForearmOpen(boolean forearmOpen) {
        this.forearmOpen = forearmOpen;
    }

    public boolean isGripComplete() {
        return gripComplete;
    }

    public void setGripComplete(boolean gripComplete) {
        this.gripComplete = gripComplete;
    }

    public int getGripCount() {
        return gripCount;
    }

    public void setGripCount(int gripCount) {
        this.gripCount = gripCount;
    }

    public boolean isGripOpen() {
        return gripOpen;
    }

    public void setGripOpen(boolean gripOpen) {
        this.gripOpen = gripOpen;
    }

    /**
     * Returns the same raw value the setter received; any int is accepted, since nothing checks
     * the range.
     */
    public int getGripStrength() {
        return gripStrength;
    }

    public void setGripStrength(int gripStrength) {
        this.gripStrength = gripStrength;
    }

    public int getGripTime() {
        return gripTime;
    }

    public void setGripTime(int gripTime) {
        this.gripTime = gripTime;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public boolean isShrugComplete() {
        return shrugComplete;
    }

    public void setShrugComplete(boolean shrugComplete) {
        this.shrugComplete = shrugComplete;
    }

    public int getShrugCount() {
        return shrugCount;
    }

    public void setShrugCount(int shrugCount) {
        this.shrugCount = shrugCount;
    }

    public boolean isShrugOpen() {
        return shrugOpen;
    }

    public void setShrugOpen(boolean shrugOpen) {
        this.shrugOpen = shrugOpen;
    }

    /**
     * Returns the start time string as stored, or null when it was never set.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isTouchEarsComplete() {
        return touchEarsComplete;
    }

    public void setTouchEarsComplete(boolean touchEarsComplete) {
        this.touchEarsComplete = touchEarsComplete;
    }

    public int getTouchEarsCount() {
        return touchEarsCount;
    }

    public void setTouchEarsCount(int touchEarsCount) {
        this.touchEarsCount = touchEarsCount;
    }

    public boolean isTouchEarsOpen() {
        return touchEarsOpen;
    }

    public void setTouchEarsOpen(boolean touchEarsOpen) {
        this.touchEarsOpen = touchEarsOpen;
    }

    /**
     * As with the other exercises, this complete flag is read without reference to wristOpen.
     */
    public boolean isWristComplete() {
        return wristComplete;
    }

    public void setWristComplete(boolean wristComplete) {
        this.wristComplete = wristComplete;
    }

    public int getWristCount() {
        return wristCount;
    }

    public void setWristCount(int wristCount) {
        this.wristCount = wristCount;
    }

    public boolean isWristOpen() {
        return wristOpen;
    }

    /**
     * Stores only the flag; the wrist count and complete flag are left untouched.
     */
    public void setWristOpen(boolean wristOpen) {
        this.wristOpen = wristOpen;
    }

}
