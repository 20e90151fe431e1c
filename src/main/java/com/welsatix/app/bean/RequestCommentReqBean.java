/*
 * Describes a paged comment query with an education id, a parent id, a page number and a page
 * size.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class RequestCommentReqBean implements Serializable {
    private String educationId;
    private String parentId;
    /**
     * pageNum and pageSize are primitive ints that hold 0 until set. Nothing here checks their
     * range, so a caller that forgets setPageSize leaves the size at 0.
     */
    private int pageNum;
    private int pageSize;

    public String getEducationId() { return educationId; }
    public void setEducationId(String educationId) { this.educationId = educationId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
