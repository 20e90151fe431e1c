/*
 * Wraps a list of comments. Each comment has the author's avatar and nickname, the text, a
 * creation time, pictures, a score, an anonymous flag and a type. Only createTime and commentType
 * can be set by callers.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String avatar;
        private String nickname;
        private String content;
        private String createTime;
        /**
         * Pictures arrive as one String, not a list, so any splitting is done by the reader.
         */
        private String pictureList;
        /**
         * A float, so fractional scores such as 4.5 are kept. It reads 0 when absent.
         */
        private float score;
        /**
         * Has a getter only and defaults to false.
         */
        private boolean isAnonymous;
        private String commentType;

        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getPictureList() { return pictureList; }
        public float getScore() { return score; }
        public boolean isAnonymous() { return isAnonymous; }
        public String getCommentType() { return commentType; }
        public void setCommentType(String commentType) { this.commentType = commentType; }
    }
}
