/*
 * Has the same list-of-entries shape as a friend list, but each entry has a string id and no
 * member id. The id is the only writable field of an entry.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyFriendsByNameBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        /**
         * The id is a String here and can be null, unlike the int id of MyFriendsBean entries.
         */
        private String id;
        private String avatar;
        private String nickname;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
    }
}
