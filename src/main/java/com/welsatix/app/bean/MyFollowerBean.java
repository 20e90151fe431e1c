/*
 * Reports a user's followers as a set of counts plus two lists, one of direct followers and one of
 * invited followers. Counts and lists are stored independently, and no method derives a count from
 * another count or from a list size. They agree only if the data put into them agrees. The two
 * lists hold separate nested types with the same fields, and both are null until their setters
 * run.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的粉丝
 */
public class MyFollowerBean implements Serializable {

    /**
     * 直接粉丝数量
     */
    private int directFollowerCount;
    /**
     * 直接白金粉丝数量
     */
    private int directPlatinumFollowerCount;
    /**
     * 直接有效粉丝数量
     */
    private int directValidateFollowerCount;
    /**
     * 邀请粉丝数量
     */
    private int inviteFollowerCount;
    /**
     * 间接有效粉丝数量
     */
    private int inviteValidateFollowerCount;
    /**
     * 总粉丝数量
     */
    private int totalFollowerCount;
    /**
     * 直接粉丝列表
     */
    private List<DirectFollowersBean> directFollowers;
    /**
     * 邀请粉丝列表信息
     */
    private List<InviteFollowersBean> inviteFollowers;

    /**
     * Returns the stored count as given. If directFollowers holds 3 entries and this was set to
     * 10, both values come back unchanged.
     */
    public int getDirectFollowerCount() {
        return directFollowerCount;
    }

    public void setDirectFollowerCount(int directFollowerCount) {
        this.directFollowerCount = directFollowerCount;
    }

    public int getDirectPlatinumFollowerCount() {
        return directPlatinumFollowerCount;
    }

    public void setDirectPlatinumFollowerCount(int directPlatinumFollowerCount) {
        this.directPlatinumFollowerCount = directPlatinumFollowerCount;
    }

    /**
     * Valid and platinum counts are separate fields, with no check that either stays within the
     * direct count.
     */
    public int getDirectValidateFollowerCount() {
        return directValidateFollowerCount;
    }

    public void setDirectValidateFollowerCount(int directValidateFollowerCount) {
        this.directValidateFollowerCount = directValidateFollowerCount;
    }

    public int getInviteFollowerCount() {
        return inviteFollowerCount;
    }

    public void setInviteFollowerCount(int inviteFollowerCount) {
        this.inviteFollowerCount = inviteFollowerCount;
    }

    public int getInviteValidateFollowerCount() {
        return inviteValidateFollowerCount;
    }

    public void setInviteValidateFollowerCount(int inviteValidateFollowerCount) {
        this.inviteValidateFollowerCount = inviteValidateFollowerCount;
    }

    /**
     * The total is not summed here. With direct set to 4 and invite set to 6, it still reads 0
     * until setTotalFollowerCount is called with 10 or another value.
     */
    public int getTotalFollowerCount() {
        return totalFollowerCount;
    }

    public void setTotalFollowerCount(int totalFollowerCount) {
        this.totalFollowerCount = totalFollowerCount;
    }

    /**
     * Returns the list object held by this bean, not a copy, so changes made through it show up in
     * later calls. It is null until set.
     */
    public List<DirectFollowersBean> getDirectFollowers() {
        return directFollowers;
    }

    public void setDirectFollowers(List<DirectFollowersBean> directFollowers) {
        this.directFollowers = directFollowers;
    }

    public List<InviteFollowersBean> getInviteFollowers() {
        return inviteFollowers;
    }

    /**
     * Stores the caller's list reference as is, so a later change to that list by the caller is
     * seen here too.
     */
    public void setInviteFollowers(List<InviteFollowersBean> inviteFollowers) {
        this.inviteFollowers = inviteFollowers;
    }

    /**
     * Mirrors InviteFollowersBean field for field, but the two types share no supertype. An entry
     * of one list can't go into the other, and a new field must be added to both by hand.
     */
    public static class DirectFollowersBean implements Serializable {
        /**
         * 直接粉丝关注时间
         */
        private String createTime;
        /**
         * 直接粉丝完成直接订单数量
         */
        private int directOrderNum;
        /**
         * 直接粉丝邀请订单数量
         */
        private int inviteOrderNum;
        /**
         * 直接粉丝等级
         */
        private String levelName;
        /**
         * 直接粉丝昵称
         */
        private String nickname;
        /**
         * 直接粉丝手机号
         */
        private String phone;
        /**
         * 直接粉丝有效时间
         */
        private String validateTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Direct and invited order counts are ints that read 0 when unset.
         */
        public int getDirectOrderNum() {
            return directOrderNum;
        }

        public void setDirectOrderNum(int directOrderNum) {
            this.directOrderNum = directOrderNum;
        }

        public int getInviteOrderNum() {
            return inviteOrderNum;
        }

        public void setInviteOrderNum(int inviteOrderNum) {
            this.inviteOrderNum = inviteOrderNum;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * The phone number is kept as text, so any leading zeros or a plus sign survive as given.
         */
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Follow time and valid time are free strings with no format check, and an unset one reads
         * null.
         */
        public String getValidateTime() {
            return validateTime;
        }

        public void setValidateTime(String validateTime) {
            this.validateTime = validateTime;
        }
    }

    /**
     * Holds one invited follower with the same seven fields as DirectFollowersBean. It stays a
     * distinct type, so code handling both lists must handle each type on its own.
     */
    public static class InviteFollowersBean implements Serializable {
        /**
         * 邀请粉丝关注时间
         */
        private String createTime;
        /**
         * 邀请粉丝完成直接订单数量
         */
        private int directOrderNum;
        /**
         * 邀请粉丝邀请订单数量
         */
        private int inviteOrderNum;
        /**
         * 邀请粉丝等级
         */
        private String levelName;
        /**
         * 邀请粉丝昵称
         */
        private String nickname;
        /**
         * 邀请粉丝手机号
         */
        private String phone;
        /**
         * 邀请粉丝有效时间
         */
        private String validateTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDirectOrderNum() {
            return directOrderNum;
        }

        public void setDirectOrderNum(int directOrderNum) {
            this.directOrderNum = directOrderNum;
        }

        /**
         * The invited follower's order counts default to 0 and are not compared with the direct
         * ones.
         */
        public int getInviteOrderNum() {
            return inviteOrderNum;
        }

        public void setInviteOrderNum(int inviteOrderNum) {
            this.inviteOrderNum = inviteOrderNum;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getValidateTime() {
            return validateTime;
        }

        public void setValidateTime(String validateTime) {
            this.validateTime = validateTime;
        }
    }
}
