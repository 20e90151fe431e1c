/*
 * Holds a profile's avatar, nickname and phone, a list of integer game ids, and two grip figures:
 * a maximum and a total count. All six fields are getter-only, so they stay null or 0 unless
 * written directly.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class FriendDetialBean implements Serializable {
    private String avatar;
    private String nickname;
    private String phone;
    private List<Integer> gameIds;
    private int maxGrip;
    private int totalGripCount;

    public String getAvatar() { return avatar; }
    public String getNickname() { return nickname; }
    public String getPhone() { return phone; }
    public List<Integer> getGameIds() { return gameIds; }
    public int getMaxGrip() { return maxGrip; }
    public int getTotalGripCount() { return totalGripCount; }
}
