/*
 * Mutable request body holding plan id, train date and start time strings, a group count, a finish
 * flag and a list of UpperArmPortTrainPlanRequestBean.GripTrainRecordListBean entries. The list is
 * created empty and has no setter, so callers append records through getGripTrainRecordList, which
 * returns the live list. Scalar fields start at 0, false or null until their setters run.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpperArmPortTrainPlanRequestBean2 implements Serializable {
    private int planId;
    private String trainDate;
    private String startTime;
    private int groupCount;
    private boolean finish;
    private List<UpperArmPortTrainPlanRequestBean.GripTrainRecordListBean> gripTrainRecordList = new ArrayList<>();

    public int getPlanId() { return planId; }
    public void setPlanId(int planId) { this.planId = planId; }
    public String getTrainDate() { return trainDate; }
    public void setTrainDate(String trainDate) { this.trainDate = trainDate; }
    public String getStartTime() { return startTime; }
    public void setStartTime(String startTime) { this.startTime = startTime; }
    public int getGroupCount() { return groupCount; }
    public void setGroupCount(int groupCount) { this.groupCount = groupCount; }
    /**
     * The boolean getter uses the get prefix, so the accessor pair is getFinish and setFinish.
     */
    public boolean getFinish() { return finish; }
    public void setFinish(boolean finish) { this.finish = finish; }
    public List<UpperArmPortTrainPlanRequestBean.GripTrainRecordListBean> getGripTrainRecordList() { return gripTrainRecordList; }
}
