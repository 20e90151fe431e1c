/*
 * Wraps a list of medical record entries. Each entry implements the adapter library's
 * MultiItemEntity, so a multi-type list adapter picks a layout for it from getItemType. Entries
 * reuse the photo and medicine nested types of AddCaseRequestBean instead of defining their own.
 */
package com.welsatix.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class MedicalRecordBookDataBean implements Serializable {
    /**
     * Stays null when unset, so callers that loop over it must check it first.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    /**
     * Only id, type, name, agency, medical time, url, remark, the check flag and the item type
     * have setters. The remaining fields are read-only here.
     */
    public static class ContentBean implements Serializable, MultiItemEntity {
        private String id;
        private String type;
        private String name;
        private String agency;
        private String medicalTime;
        /**
         * url and pdf start as empty strings, so their getters return "" rather than null unless
         * setUrl is given null. pdf has no setter, so it keeps whatever value it was filled with.
         */
        private String url = "";
        private String pdf = "";
        private String remark;
        private String department;
        private String diagnosis;
        private String doctor;
        private String followUpTime;
        private String remindTime;
        /**
         * The follow-up flag can only be read, while the check flag can be changed through
         * setCheck.
         */
        private boolean isFollowUp;
        private boolean isCheck;
        /**
         * Defaults to 0 until setItemType runs. This is the value the adapter receives from
         * getItemType to choose a view type, so entries left unset all share type 0.
         */
        private int itemType;
        private List<AddCaseRequestBean.PhotoListBean> photoList;
        private List<AddCaseRequestBean.MedicineListBean> medicineList;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getAgency() { return agency; }
        public void setAgency(String agency) { this.agency = agency; }
        public String getMedicalTime() { return medicalTime; }
        public void setMedicalTime(String medicalTime) { this.medicalTime = medicalTime; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public String getPdf() { return pdf; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
        public String getDepartment() { return department; }
        public String getDiagnosis() { return diagnosis; }
        public String getDoctor() { return doctor; }
        public String getFollowUpTime() { return followUpTime; }
        public String getRemindTime() { return remindTime; }
        public boolean isFollowUp() { return isFollowUp; }
        public boolean isCheck() { return isCheck; }
        public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
        /**
         * Both lists can be null when they were never filled, so callers must check them before
         * iterating.
         */
        public List<AddCaseRequestBean.PhotoListBean> getPhotoList() { return photoList; }
        public List<AddCaseRequestBean.MedicineListBean> getMedicineList() { return medicineList; }
    }
}
