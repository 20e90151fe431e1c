/*
 * Mutable serializable form of eight strings, each with a plain getter and setter and no
 * validation, so empty or null values pass through unchanged. All fields start null, and a caller
 * fills the ones it needs before handing the object on.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class SignUpRequest implements Serializable {
    private String liveId;
    private String name;
    private String phone;
    /**
     * Kept as a String, so leading zeros in the code survive, which an int field would drop.
     */
    private String code;
    private String job;
    private String department;
    private String organization;
    private String remark;

    public String getLiveId() { return liveId; }
    public void setLiveId(String liveId) { this.liveId = liveId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getJob() { return job; }
    public void setJob(String job) { this.job = job; }
    public String getDepartment() { return department; }
    public void setDepartment(String department) { this.department = department; }
    public String getOrganization() { return organization; }
    public void setOrganization(String organization) { this.organization = organization; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
