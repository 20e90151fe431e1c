/*
 * Holds a total count and a list of entries, each with an id, type, title, description, cover and
 * three int counters for views, base views and comments.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class ImplatedEduBean implements Serializable {
    private int totalElements;
    private List<ContentBean> content;

    public int getTotalElements() { return totalElements; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String type;
        private String title;
        private String desc;
        private String cover;
        /**
         * The two view counters are stored separately, and no method here combines them.
         */
        private int viewsNum;
        private int baseViewsNum;
        private int commentNum;

        /**
         * id, type, title and desc have setters; the cover and the counters are read-only.
         */
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public String getCover() { return cover; }
        public int getViewsNum() { return viewsNum; }
        public int getBaseViewsNum() { return baseViewsNum; }
        public int getCommentNum() { return commentNum; }
    }
}
