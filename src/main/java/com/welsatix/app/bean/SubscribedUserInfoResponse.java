/*
 * Read-only serializable profile of five strings and an isSubscribe flag; with no setters or
 * initializers, strings read null and the flag false until filled.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class SubscribedUserInfoResponse implements Serializable {
    private String avatar;
    private String nickname;
    private String province;
    private String city;
    private String sex;
    private boolean isSubscribe;

    public String getAvatar() { return avatar; }
    public String getNickname() { return nickname; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getSex() { return sex; }
    public boolean isSubscribe() { return isSubscribe; }
}
