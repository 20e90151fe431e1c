/*
 * Mutable request holder for one case record: scalar fields describing a visit, plus two child
 * lists of photo entries and medicine entries. Callers fill the scalars through setters. Neither
 * list has a setter, so callers fill the lists by adding items to the lists the getters return.
 * Every time field is a plain String, so no date format is checked here. The nested types
 * implement Serializable, and ArrayList does too, so Java serialization writes the child entries
 * along with the outer object.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddCaseRequestBean implements Serializable {
    private String id;
    private String personId;
    private String medicalTime;
    private String agency;
    private String name;
    private String type;
    private String pdf;
    private String url;
    private String remark;
    private String department;
    private String diagnosis;
    private String doctor;
    private String followUpTime;
    private String remindTime;
    /**
     * The field is named isFollowUp, but its accessors are isFollowUp and setFollowUp. A tool that
     * maps fields sees the name isFollowUp, while one that maps bean properties sees followUp.
     * Keep both names in mind when renaming. The field starts false.
     */
    private boolean isFollowUp;
    /**
     * Created empty for every instance built with new, so getPhotoList does not return null for
     * such objects. Java deserialization restores the stored value instead of running this
     * initializer.
     */
    private List<PhotoListBean> photoList = new ArrayList<>();
    /**
     * Same rule as photoList: it starts empty, is handed out live by its getter and has no setter.
     */
    private List<MedicineListBean> medicineList = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPersonId() { return personId; }
    public void setPersonId(String personId) { this.personId = personId; }
    public String getMedicalTime() { return medicalTime; }
    public void setMedicalTime(String medicalTime) { this.medicalTime = medicalTime; }
    public String getAgency() { return agency; }
    public void setAgency(String agency) { this.agency = agency; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPdf() { return pdf; }
    public void setPdf(String pdf) { this.pdf = pdf; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public String getDepartment() { return department; }
    public void setDepartment(String department) { this.department = department; }
    public String getDiagnosis() { return diagnosis; }
    public void setDiagnosis(String diagnosis) { this.diagnosis = diagnosis; }
    public String getDoctor() { return doctor; }
    public void setDoctor(String doctor) { this.doctor = doctor; }
    public String getFollowUpTime() { return followUpTime; }
    public void setFollowUpTime(String followUpTime) { this.followUpTime = followUpTime; }
    public String getRemindTime() { return remindTime; }
    public void setRemindTime(String remindTime) { this.remindTime = remindTime; }
    public boolean isFollowUp() { return isFollowUp; }
    public void setFollowUp(boolean isFollowUp) { this.isFollowUp = isFollowUp; }
    /**
     * Returns the list itself, not a copy, so a caller's additions and removals change this
     * request directly.
     */
    public List<PhotoListBean> getPhotoList() { return photoList; }
    public List<MedicineListBean> getMedicineList() { return medicineList; }

    /**
     * One attached photo with an id, a url and a remark, each settable and none checked.
     */
    public static class PhotoListBean implements Serializable {
        private String id;
        private String url;
        private String remark;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }

    /**
     * One medicine line. number and unit are kept as Strings, so a value such as "2" is stored
     * exactly as given and never parsed here.
     */
    public static class MedicineListBean implements Serializable {
        private String url;
        private String name;
        private String number;
        private String unit;
        private String remark;
        /**
         * Same naming split as isFollowUp: the field is isDelete, while the bean property is
         * delete. It starts false.
         */
        private boolean isDelete;

        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public boolean isDelete() { return isDelete; }
        public void setDelete(boolean isDelete) { this.isDelete = isDelete; }
    }
}
