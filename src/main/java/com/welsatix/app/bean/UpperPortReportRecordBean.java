/*
 * Serializable record of an upload's id, type, status, text fields, timestamps, a day count and a
 * showReject flag. url and remark start as empty strings rather than null, so reading them needs
 * no null check unless a setter stores null. status, verifyTime, verifyRemark and days have only
 * getters.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class UpperPortReportRecordBean implements Serializable {
    private String id;
    private String uploadType;
    private String status;
    /**
     * Empty-string defaults mean an unset url or remark reads as "" with length 0, not null.
     */
    private String url = "";
    private String remark = "";
    private String createTime;
    private String verifyTime;
    private String verifyRemark;
    private int days;
    private boolean showReject;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUploadType() { return uploadType; }
    public void setUploadType(String uploadType) { this.uploadType = uploadType; }
    public String getStatus() { return status; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getVerifyTime() { return verifyTime; }
    public String getVerifyRemark() { return verifyRemark; }
    public int getDays() { return days; }
    /**
     * isShowReject and getShowReject return the same field, so either accessor style reads one
     * value, and setShowReject updates what both return.
     */
    public boolean isShowReject() { return showReject; }
    public boolean getShowReject() { return showReject; }
    public void setShowReject(boolean showReject) { this.showReject = showReject; }
}
