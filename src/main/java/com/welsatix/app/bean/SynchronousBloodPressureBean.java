/*
 * Mutable serializable holder of a personId, a point string and a list of BloodPressureData. The
 * list has no initializer, so getList returns null until setList is called, and setList keeps the
 * given reference, so later changes to that list show through.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class SynchronousBloodPressureBean implements Serializable {
    private String personId;
    private String point;
    private List<BloodPressureData> list;

    public String getPersonId() { return personId; }
    public void setPersonId(String personId) { this.personId = personId; }
    public String getPoint() { return point; }
    public void setPoint(String point) { this.point = point; }
    public List<BloodPressureData> getList() { return list; }
    public void setList(List<BloodPressureData> list) { this.list = list; }
}
