/*
 * Groups an id, nickname, medical institution and visit date with a list of MedicalBean entries.
 * The list starts as an empty ArrayList, so it reads non-null until replaced.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PurchaseBean implements Serializable {
    private String id;
    //    昵称
    private String nickName;
    //    医疗机构
    private String medicalMechanism;
    //    就诊日期
    private String medicalDate;

    //    问诊记录实体类
    private List<MedicalBean> medicalBeans = new ArrayList<>();

    public List<MedicalBean> getMedicalBeans() {
        return medicalBeans;
    }

    /**
     * Replaces the list reference outright, so the caller's list is shared rather than copied.
     * Passing null here makes later getMedicalBeans calls return null.
     */
    public void setMedicalBeans(List<MedicalBean> medicalBeans) {
        this.medicalBeans = medicalBeans;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMedicalMechanism() {
        return medicalMechanism;
    }

    public void setMedicalMechanism(String medicalMechanism) {
        this.medicalMechanism = medicalMechanism;
    }

    public String getMedicalDate() {
        return medicalDate;
    }

    public void setMedicalDate(String medicalDate) {
        this.medicalDate = medicalDate;
    }
}
