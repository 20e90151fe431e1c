/*
 * Serializable user profile of strings, a double discount and an isPort flag. Only id, avatar and
 * type have setters; the rest are read-only here and stay null, 0.0 or false until filled.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private String sex;
    /**
     * Age is a String, so arithmetic needs parsing first, and parsing throws on empty or
     * non-numeric text.
     */
    private String age;
    private String province;
    private String city;
    private String type;
    private String levelId;
    private String levelName;
    private String inviteCode;
    private String wechatId;
    private String gripMac;
    private String gripVersion;
    /**
     * A double holds binary fractions: BigDecimal.valueOf(discount) gives 0.9 for 0.9, while new
     * BigDecimal(0.9) keeps the full binary expansion 0.90000000000000002220446...
     */
    private double discount;
    private boolean isPort;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getNickname() { return nickname; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getSex() { return sex; }
    public String getAge() { return age; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getLevelId() { return levelId; }
    public String getLevelName() { return levelName; }
    public String getInviteCode() { return inviteCode; }
    public String getWechatId() { return wechatId; }
    public String getGripMac() { return gripMac; }
    public String getGripVersion() { return gripVersion; }
    public double getDiscount() { return discount; }
    public boolean isPort() { return isPort; }
}
