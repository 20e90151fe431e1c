/*
 * Holds a record of nineteen string fields. They cover personal data (name, sex, height, weight,
 * diagnosis), the implanted date, and device details (brand, type, port model and placement,
 * catheter standard, placement and two lengths, tunnel length, batch number), plus implantedName
 * and a remark.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class ImplantedManualInfo implements Serializable {
    private String id;
    private String name;
    private String sex;
    /**
     * Height, weight and the length fields are strings, so units and number formats are kept as
     * given and must be parsed before any calculation.
     */
    private String height;
    private String weight;
    private String diagnosis;
    private String implantedDate;
    private String brand;
    private String type;
    private String portModel;
    private String portPlacement;
    private String catheterStandard;
    private String catheterPlacement;
    private String catheterImplantedLength;
    private String catheterTopLength;
    private String tunnelLength;
    private String batchNumber;
    private String implantedName;
    private String remark;

    /**
     * Only id, name, type and remark have setters. The other fifteen fields are read-only and stay
     * null unless written directly.
     */
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSex() { return sex; }
    public String getHeight() { return height; }
    public String getWeight() { return weight; }
    public String getDiagnosis() { return diagnosis; }
    public String getImplantedDate() { return implantedDate; }
    public String getBrand() { return brand; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getPortModel() { return portModel; }
    public String getPortPlacement() { return portPlacement; }
    public String getCatheterStandard() { return catheterStandard; }
    public String getCatheterPlacement() { return catheterPlacement; }
    public String getCatheterImplantedLength() { return catheterImplantedLength; }
    public String getCatheterTopLength() { return catheterTopLength; }
    public String getTunnelLength() { return tunnelLength; }
    public String getBatchNumber() { return batchNumber; }
    public String getImplantedName() { return implantedName; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
}
