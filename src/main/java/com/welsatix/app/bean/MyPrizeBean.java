/*
 * Wraps a list of prize entries, each with a name, a picture, a creation time and a sent flag.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class MyPrizeBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    /**
     * Name and creation time can be overwritten, while the picture and the sent flag are
     * read-only.
     */
    public static class ContentBean implements Serializable {
        private String name;
        private String pic;
        private String createTime;
        /**
         * Defaults to false when never filled in.
         */
        private boolean isSend;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public boolean isSend() { return isSend; }
    }
}
