/*
 * Holds a settable id plus read-only sex, implanted date and first plan date, all strings; the
 * dates are not parsed here.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class ImplantedInfoBean implements Serializable {
    private String id;
    private String sex;
    private String implantedDate;
    private String firstPlanDate;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getSex() { return sex; }
    public String getImplantedDate() { return implantedDate; }
    public String getFirstPlanDate() { return firstPlanDate; }
}
