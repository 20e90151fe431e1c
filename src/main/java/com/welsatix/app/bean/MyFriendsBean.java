/*
 * Wraps a list of friend entries. Each entry holds a numeric id, a string member id, an avatar and
 * a nickname, and only the numeric id is writable.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyFriendsBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        /**
         * The id is a primitive int that defaults to 0. It is kept apart from the string memberId,
         * and nothing here keeps the two in step.
         */
        private int id;
        private String memberId;
        private String avatar;
        private String nickname;

        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        public String getMemberId() { return memberId; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
    }
}
