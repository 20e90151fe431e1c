// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod), not the SDK.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title, desc;
    private Integer cateId;

    public void setTitle(String title) { this.title = title; }
    public void setDesc(String desc) { this.desc = desc; }
    public void setCateId(Integer cateId) { this.cateId = cateId; }
}
