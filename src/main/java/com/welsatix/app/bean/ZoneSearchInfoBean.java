/*
 * Data holder for a search result: totalElements is a separate count, not derived from the size of
 * content, and each entry carries text fields, two int counts and a boolean flag. Like the other
 * beans it is Serializable and has no constructor, so its fields start at null, 0 or false until
 * deserialization fills them.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class ZoneSearchInfoBean implements Serializable {
    private int totalElements;
    private List<ContentBean> content;

    public int getTotalElements() { return totalElements; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String title;
        private String summary;
        private String banner;
        private String zoneName;
        private String createTime;
        private int readNum;
        private int commentNum;
        /**
         * Read through isOriginal(); code that reads properties from getters sees a property named
         * original, while field-based parsing uses the name isOriginal.
         */
        private boolean isOriginal;

        /**
         * Only id, title and createTime have setters, so these three are the only values callers
         * can change after parsing.
         */
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getSummary() { return summary; }
        public String getBanner() { return banner; }
        public String getZoneName() { return zoneName; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getReadNum() { return readNum; }
        public int getCommentNum() { return commentNum; }
        public boolean isOriginal() { return isOriginal; }
    }
}
