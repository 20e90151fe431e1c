/*
 * Describes one maintenance record for an implanted line, mostly as free text: dates, days with
 * the needle, dressing, heparin and saline amounts, needle model, remark and signature are
 * Strings. Blood return and smooth flushing are booleans. Accessors pass values through unchanged,
 * so the class enforces no format, unit or range.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class ImplantedManualRecordBean implements Serializable {
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 带针天数
     */
    private String daysWithNeedle;
    /**
     * 回血情况
     */
    private boolean drawBackBlood;
    /**
     * 敷料
     */
    private String film;
    /**
     * 封管液肝素浓度
     */
    private String heparin;
    /**
     * 日常维护
     */
    private String maintain;
    /**
     * 维护日期
     */
    private String maintenanceDate;
    /**
     * 针具型号
     */
    private String needleModel;
    /**
     * 封管液生理盐水量
     */
    private String normalSaline;
    /**
     * 备注
     */
    private String remark;
    /**
     * 签名
     */
    private String signature;
    /**
     * 推注是否畅通
     */
    private boolean smoothFlushing;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The day count is a String, so comparing or summing it needs parsing by the caller, and a
     * non-numeric value is accepted here.
     */
    public String getDaysWithNeedle() {
        return daysWithNeedle;
    }

    public void setDaysWithNeedle(String daysWithNeedle) {
        this.daysWithNeedle = daysWithNeedle;
    }

    /**
     * As a primitive boolean, blood return reads false both when it was reported absent and when
     * it was never set, so the two cases can't be told apart.
     */
    public boolean isDrawBackBlood() {
        return drawBackBlood;
    }

    public void setDrawBackBlood(boolean drawBackBlood) {
        this.drawBackBlood = drawBackBlood;
    }

    public String getFilm() {
        return film;
    }

    public void setFilm(String film) {
        this.film = film;
    }

    /**
     * Heparin concentration and saline amount keep whatever text arrives, with or without units,
     * and no conversion happens here.
     */
    public String getHeparin() {
        return heparin;
    }

    public void setHeparin(String heparin) {
        this.heparin = heparin;
    }

    public String getMaintain() {
        return maintain;
    }

    public void setMaintain(String maintain) {
        this.maintain = maintain;
    }

    /**
     * Maintenance date and create time are plain Strings. Comparing them as strings orders by
     * characters, which matches time order only when both share one fixed-width format.
     */
    public String getMaintenanceDate() {
        return maintenanceDate;
    }

    public void setMaintenanceDate(String maintenanceDate) {
        this.maintenanceDate = maintenanceDate;
    }

    public String getNeedleModel() {
        return needleModel;
    }

    public void setNeedleModel(String needleModel) {
        this.needleModel = needleModel;
    }

    public String getNormalSaline() {
        return normalSaline;
    }

    public void setNormalSaline(String normalSaline) {
        this.normalSaline = normalSaline;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isSmoothFlushing() {
        return smoothFlushing;
    }

    public void setSmoothFlushing(boolean smoothFlushing) {
        this.smoothFlushing = smoothFlushing;
    }
}
