/*
 * Serializable batch of readings: an outer list created empty and never replaced, since it has no
 * setter, whose ListBean entries each hold a person id, a float reading and three strings. Callers
 * add entries through getList, which returns the live list itself rather than a copy.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SynchronousBloodSugarBean implements Serializable {
    /**
     * Initialized here so getList never returns null on a new instance; an empty batch is a list
     * of size 0.
     */
    private List<ListBean> list = new ArrayList<>();

    public List<ListBean> getList() { return list; }

    public static class ListBean implements Serializable {
        private String personId;
        /**
         * A float holds about seven significant digits, so a reading such as 5.6 is stored as the
         * nearest float, 5.599999904632568.
         */
        private float bloodSugar;
        private String deviceTime;
        private String deviceType;
        private String measureType;

        public String getPersonId() { return personId; }
        public void setPersonId(String personId) { this.personId = personId; }
        public float getBloodSugar() { return bloodSugar; }
        public void setBloodSugar(float bloodSugar) { this.bloodSugar = bloodSugar; }
        public String getDeviceTime() { return deviceTime; }
        public void setDeviceTime(String deviceTime) { this.deviceTime = deviceTime; }
        public String getDeviceType() { return deviceType; }
        public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
        public String getMeasureType() { return measureType; }
        public void setMeasureType(String measureType) { this.measureType = measureType; }
    }
}
