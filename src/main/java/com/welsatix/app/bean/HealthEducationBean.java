/*
 * Holds a list of entries, each with an id, a title, a creation time and a read flag. The id,
 * title and createTime can be set, but isRead has only a getter, so it stays false unless written
 * directly.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class HealthEducationBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String title;
        private String createTime;
        private boolean isRead;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public boolean isRead() { return isRead; }
    }
}
