/*
 * Serializable record of one training group: a group number, grip strength and time, and for each
 * of the eight exercises an open flag, a count and a complete flag, together with start and end
 * time strings and a tag. Every accessor stores or returns its field unchanged, so unlike
 * RequestTrainData no level is mapped to a constant, and a count reads back exactly as written.
 * Nothing ties the fields together: a complete flag can be true while its open flag is false, and
 * no order between start and end time is checked.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class TrainDataOfDateBean implements Serializable {

    /**
     * Stored as given; it is 0 when never set, and no range is enforced.
     */
    private int groupNum;
    /**
     * Holds whatever the caller stores, whether a raw level or an already mapped constant, because
     * the getter does no lookup.
     */
    private int gripStrength;
    private int gripCount;
    private int gripTime;
    /**
     * Open and complete flags both default to false, so a fresh bean reads as every exercise
     * closed and not completed.
     */
    private boolean gripOpen;
    private boolean gripComplete;
    private boolean fingerOpen;
    private int fingerCount;
    private boolean fingerComplete;
    private boolean wristOpen;
    private int wristCount;
    private boolean wristComplete;
    private boolean armOpen;
    private int armCount;
    private boolean armComplete;
    private boolean forearmOpen;
    private int forearmCount;
    private boolean forearmComplete;
    private boolean climbOpen;
    private int climbCount;
    private boolean climbComplete;
    private boolean touchEarsOpen;
    private int touchEarsCount;
    private boolean touchEarsComplete;
    private boolean shrugOpen;
    private int shrugCount;
    private boolean shrugComplete;
    /**
     * Times are kept as plain strings with no format or parse check, and both stay null until set.
     */
    private String startTime;
    private String endTime;
    /**
     * Null until setTag is called; TrainDiyData has the same fields except this one.
     */
    private String tag;

    /**
     * Returns null for a bean whose tag was never set, so callers comparing tags must handle null.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }


    /**
     * Returns the stored value as is, so an unset field reads 0 here, where RequestTrainData would
     * report its level-1 constant.
     */
    public int getGripStrength() {
        return gripStrength;
    }

    public void setGripStrength(int gripStrength) {
        this.gripStrength = gripStrength;
    }

    public int getGripCount() {
        return gripCount;
    }

    public void setGripCount(int gripCount) {
        this.gripCount = gripCount;
    }

    public int getGripTime() {
        return gripTime;
    }

    public void setGripTime(int gripTime) {
        this.gripTime = gripTime;
    }

    public boolean isGripOpen() {
        return gripOpen;
    }

    public void setGripOpen(boolean gripOpen) {
        this.gripOpen = gripOpen;
    }

    /**
     * Completion is a separate flag per exercise; setting it does not change the open flag or the
     * count.
     */
    public boolean isGripComplete() {
        return gripComplete;
    }

    public void setGripComplete(boolean gripComplete) {
        this.gripComplete = gripComplete;
    }

    public boolean isFingerOpen() {
        return fingerOpen;
    }

    public void setFingerOpen(boolean fingerOpen) {
        this.fingerOpen = fingerOpen;
    }

    public int getFingerCount() {
        return fingerCount;
    }

    public void setFingerCount(int fingerCount) {
        this.fingerCount = fingerCount;
    }

    public boolean isFingerComplete() {
        return fingerComplete;
    }

    public void setFingerComplete(boolean fingerComplete) {
        this.fingerComplete = fingerComplete;
    }

    public boolean isWristOpen() {
        return wristOpen;
    }

    public void setWristOpen(boolean wristOpen) {
        this.wristOpen = wristOpen;
    }

    public int getWristCount() {
        return wristCount;
    }

    public void setWristCount(int wristCount) {
        this.wristCount = wristCount;
    }

    public boolean isWristComplete() {
        return wristComplete;
    }

    public void setWristComplete(boolean wristComplete) {
        this.wristComplete = wristComplete;
    }

    public boolean isArmOpen() {
        return armOpen;
    }

    public void setArmOpen(boolean armOpen) {
        this.armOpen = armOpen;
    }

    public int getArmCount() {
        return armCount;
    }

    public void setArmCount(int armCount) {
        this.armCount = armCount;
    }

    public boolean isArmComplete() {
        return armComplete;
    }

    public void setArmComplete(boolean armComplete) {
        this.armComplete = armComplete;
    }

    public boolean isForearmOpen() {
        return forearmOpen;
    }

    public void setForearmOpen(boolean forearmOpen) {
        this.forearmOpen = forearmOpen;
    }

    public int getForearmCount() {
        return forearmCount;
    }

    public void setForearmCount(int forearmCount) {
        this.forearmCount = forearmCount;
    }

    public boolean isForearmComplete() {
        return forearmComplete;
    }

    public void setForearmComplete(boolean forearmComplete) {
        this.forearmComplete = forearmComplete;
    }

    public boolean isClimbOpen() {
        return climbOpen;
    }

    public void setClimbOpen(boolean climbOpen) {
        this.climbOpen = climbOpen;
    }

    public int getClimbCount() {
        return climbCount;
    }

    public void setClimbCount(int climbCount) {
        this.climbCount = climbCount;
    }

    public boolean isClimbComplete() {
        return climbComplete;
    }

    public void setClimbComplete(boolean climbComplete) {
        this.climbComplete = climbComplete;
    }

    public boolean isTouchEarsOpen() {
        return touchEarsOpen;
    }

    public void setTouchEarsOpen(boolean touchEarsOpen) {
        this.touchEarsOpen = touchEarsOpen;
    }

    public int getTouchEarsCount() {
        return touchEarsCount;
    }

    public void setTouchEarsCount(int touchEarsCount) {
        this.touchEarsCount = touchEarsCount;
    }

    public boolean isTouchEarsComplete() {
        return touchEarsComplete;
    }

    public void setTouchEarsComplete(boolean touchEarsComplete) {
        this.touchEarsComplete = touchEarsComplete;
    }

    public boolean isShrugOpen() {
        return shrugOpen;
    }

    public void setShrugOpen(boolean shrugOpen) {
        this.shrugOpen = shrugOpen;
    }

    public int getShrugCount() {
        return shrugCount;
    }

    public void setShrugCount(int shrugCount) {
        this.shrugCount = shrugCount;
    }

    public boolean isShrugComplete() {
        return shrugComplete;
    }

    public void setShrugComplete(boolean shrugComplete) {
        this.shrugComplete = shrugComplete;
    }

    /**
     * Returns the raw string, which is null if setStartTime was never called or was given null.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * The end time is stored without being compared to the start time.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

}
