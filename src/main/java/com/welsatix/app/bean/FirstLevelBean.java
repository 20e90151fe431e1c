/*
 * Models a page of comment-like entries: a total count and a list of ContentBean items, each
 * carrying author, text, time, reply and like data. Each item can hold its own list of ContentBean
 * replies, which gives a two-level tree of the same type. Setters for like count, like flag, reply
 * flag, positions and creation time let callers update an item in place after it is loaded.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FirstLevelBean implements Serializable {
    private int totalElements;
    private List<ContentBean> content;

    public int getTotalElements() { return totalElements; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String memberId;
        private String avatar;
        private String nickname;
        private String content;
        private String createTime;
        private String reply;
        private int likeNum;
        private int replies;
        private boolean isLike;
        private int isReply;
        /**
         * position and childPosition are plain settable ints, and nothing in this class updates
         * them when the lists change.
         */
        private int position;
        private int childPosition;
        private int totalElements;
        /**
         * Starts as an empty ArrayList and has no setter, so getSecondLevelBeans returns null only
         * if the field is written directly. The getter hands out the bean's own list, so adding to
         * it changes the item itself.
         */
        private List<ContentBean> secondLevelBeans = new ArrayList<>();

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getMemberId() { return memberId; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getReply() { return reply; }
        public int getLikeNum() { return likeNum; }
        public void setLikeNum(int likeNum) { this.likeNum = likeNum; }
        public int getReplies() { return replies; }
        public boolean isLike() { return isLike; }
        public void setLike(boolean isLike) { this.isLike = isLike; }
        public int getIsReply() { return isReply; }
        public void setIsReply(int isReply) { this.isReply = isReply; }
        public int getPosition() { return position; }
        public void setPosition(int position) { this.position = position; }
        public int getChildPosition() { return childPosition; }
        public void setChildPosition(int childPosition) { this.childPosition = childPosition; }
        public int getTotalElements() { return totalElements; }
        public void setTotalElements(int totalElements) { this.totalElements = totalElements; }
        public List<ContentBean> getSecondLevelBeans() { return secondLevelBeans; }
    }
}
