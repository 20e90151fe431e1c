/*
 * A mutable profile record for one person, with a getter and a setter for every field. Height is a
 * primitive int and weight is a BigDecimal, and a boolean marks whether the person is selected.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MedicalPersonBean implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private String sex;
    private String birthday;
    /**
     * Height is a primitive int, so it reads 0 when unset.
     */
    private int height;
    /**
     * Weight is a BigDecimal, so it stays null when unset, unlike height. Callers doing arithmetic
     * with it must check for null first.
     */
    private BigDecimal weight;
    private boolean check;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public BigDecimal getWeight() { return weight; }
    public void setWeight(BigDecimal weight) { this.weight = weight; }
    /**
     * isCheck and getCheck return the same field, so code that looks for either accessor style
     * finds the same flag.
     */
    public boolean isCheck() { return check; }
    public boolean getCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
}
