/*
 * Holds one training-session payload for a plan: its id, date and start time, the current group
 * number, four completion flags and a list of grip readings. All state sits in private fields
 * behind plain getters and setters, with no checks or derived values, so whatever a caller sets is
 * kept as is. The nested reading type is Serializable too, so the whole object can go through Java
 * serialization.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpperArmPortTrainPlanRequestBean implements Serializable {
    private int planId;
    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list unless a caller passes
     * null to the setter.
     */
    private List<GripTrainRecordListBean> gripTrainRecordList=new ArrayList<>();
    private String trainDate;
    private int groupCount;   //当前训练组号
    private boolean armComplete;    //剩余上肢康复是否训练完毕
    private boolean wristComplete;  //剩余手腕康复是否训练完毕
    private boolean fingerComplete; //剩余手指康复是否训练完毕
    private boolean gripComplete;   //剩余握力康复是否训练完毕
    private String startTime;   //训练开始时间

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isGripComplete() {
        return gripComplete;
    }

    public void setGripComplete(boolean gripComplete) {
        this.gripComplete = gripComplete;
    }

    public boolean isFingerComplete() {
        return fingerComplete;
    }

    public void setFingerComplete(boolean fingerComplete) {
        this.fingerComplete = fingerComplete;
    }

    public boolean isWristComplete() {
        return wristComplete;
    }

    public void setWristComplete(boolean wristComplete) {
        this.wristComplete = wristComplete;
    }

    public boolean isArmComplete() {
        return armComplete;
    }

    public void setArmComplete(boolean armComplete) {
        this.armComplete = armComplete;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public List<GripTrainRecordListBean> getGripTrainRecordList() {
        // Returns the live list, not a copy, so adding to it changes this bean directly.
        return gripTrainRecordList;
    }

    public void setGripTrainRecordList(List<GripTrainRecordListBean> gripTrainRecordList) {
        this.gripTrainRecordList = gripTrainRecordList;
    }

    /**
     * One grip reading: an int duration and a double grip value. It is a separate type from the
     * like-named nested class in UpperArmPortTrainPlanRequestBean3, so readings can't move between
     * the two without copying.
     */
    public static class GripTrainRecordListBean implements Serializable{
        private int duration;
        private double grip;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public double getGrip() {
            return grip;
        }

        public void setGrip(double grip) {
            this.grip = grip;
        }
    }
}
