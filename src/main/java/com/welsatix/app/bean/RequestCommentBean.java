/*
 * Holds an education id, a reference id and the comment text, each with a getter and a setter.
 * Nothing here checks that any of them is set or non-empty.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class RequestCommentBean implements Serializable {
    private String educationId;
    private String refId;
    private String content;

    public String getEducationId() { return educationId; }
    public void setEducationId(String educationId) { this.educationId = educationId; }
    public String getRefId() { return refId; }
    public void setRefId(String refId) { this.refId = refId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
