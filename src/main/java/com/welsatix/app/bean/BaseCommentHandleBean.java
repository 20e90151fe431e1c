/*
 * Mutable holder for a comment action: the post id, a reference id and the comment text, all
 * settable and unchecked.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class BaseCommentHandleBean implements Serializable {
    private String postsId;
    /**
     * A separate id from postsId; nothing here ties the two together.
     */
    private String refId;
    private String content;

    public String getPostsId() { return postsId; }
    public void setPostsId(String postsId) { this.postsId = postsId; }
    public String getRefId() { return refId; }
    public void setRefId(String refId) { this.refId = refId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
