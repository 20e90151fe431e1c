/*
 * Serializable record of id, uploadType and createTime; uploadType has only a getter, so unlike
 * the other two it cannot be changed through this class.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class UploadRecordBean implements Serializable {
    private String id;
    private String uploadType;
    private String createTime;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUploadType() { return uploadType; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
}
