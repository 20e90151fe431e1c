/*
 * Pairs a post id with a reason string. There is no constructor that takes them, so both are set
 * through their setters.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class ReportVlogRequest implements Serializable {
    private String postsId;
    private String reason;

    public String getPostsId() { return postsId; }
    public void setPostsId(String postsId) { this.postsId = postsId; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
}
