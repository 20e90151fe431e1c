/*
 * Holds a total count and a list of entries with avatar, nickname, content, creation time and
 * reply text. Unlike FirstLevelBean in this package, these entries carry no id or nested replies,
 * and only createTime can be set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class HealthEncyclopediaCommentBean implements Serializable {
    private int totalElements;
    private List<ContentBean> content;

    public int getTotalElements() { return totalElements; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String avatar;
        private String nickname;
        private String content;
        private String createTime;
        private String reply;

        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getReply() { return reply; }
    }
}
