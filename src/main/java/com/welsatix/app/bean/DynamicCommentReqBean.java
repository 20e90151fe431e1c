/*
 * Bundles an id, a posts id and a parent id with a page number and a page size, each with a getter
 * and setter. The two ints start at 0 and the strings at null until set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class DynamicCommentReqBean implements Serializable {
    private String id;
    private String postsId;
    private String parentId;
    private int pageNum;
    private int pageSize;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getPostsId() { return postsId; }
    public void setPostsId(String postsId) { this.postsId = postsId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getPageSize() { return pageSize; }
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
