/*
 * Carries a plan's name, date, group numbers, per-exercise counts and times, a finish flag and a
 * list of grip readings, all as plain fields behind getters and setters with no validation. Unlike
 * UpperArmPortTrainPlanRequestBean, it has no start time or per-exercise completion flags. It
 * keeps a single finish flag and adds a second group counter, trainGroupCount.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class UpperArmPortTrainPlanRequestBean3 implements Serializable {

    private String planName;
    private String trainDate;
    /**
     * groupCount and trainGroupCount are independent fields; nothing here keeps them in step or
     * bounds one by the other.
     */
    private int groupCount;
    private int gripCount;
    private int gripTime;
    private int fingerCount;
    private int wristTime;
    private int armTime;
    /**
     * Not initialised, so getGripTrainRecordList returns null until the setter is called. Callers
     * must check before iterating.
     */
    private List<GripTrainRecordListBean> gripTrainRecordList;
    /**
     * A single boolean; it is not computed from the counts or times below.
     */
    private boolean finish;
    private int trainGroupCount;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public int getTrainGroupCount() {
        return trainGroupCount;
    }

    public void setTrainGroupCount(int trainGroupCount) {
        this.trainGroupCount = trainGroupCount;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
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

    public int getFingerCount() {
        return fingerCount;
    }

    public void setFingerCount(int fingerCount) {
        this.fingerCount = fingerCount;
    }

    public int getWristTime() {
        return wristTime;
    }

    public void setWristTime(int wristTime) {
        this.wristTime = wristTime;
    }

    public int getArmTime() {
        return armTime;
    }

    public void setArmTime(int armTime) {
        this.armTime = armTime;
    }

    public List<GripTrainRecordListBean> getGripTrainRecordList() {
        // Hands back the stored reference itself, so changes made through it show up in this bean.
        return gripTrainRecordList;
    }

    public void setGripTrainRecordList(List<GripTrainRecordListBean> gripTrainRecordList) {
        this.gripTrainRecordList = gripTrainRecordList;
    }

    /**
     * Same fields as the nested reading in UpperArmPortTrainPlanRequestBean, but a distinct type
     * that the two beans' lists can't share.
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
