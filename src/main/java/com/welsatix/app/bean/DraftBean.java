/*
 * Stores a draft's text, file list, topic, cover, creation time, media kind and dimensions as a
 * LitePal record. Extending LitePalSupport gives each instance the library's persistence calls, so
 * the fields act as stored columns. The object can also go through Java serialization.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import org.litepal.crud.LitePalSupport;

public class DraftBean extends LitePalSupport implements Serializable {
    private long id;
    private String userId;
    private String title;
    private String desc;
    /**
     * fileList keeps every attached file in one string rather than a list, so the code that sets
     * it decides how entries are joined.
     */
    private String fileList;
    private String topicId;
    private String topicName;
    private String videoCover;
    private long createTime;
    private boolean isVideo;
    private int width;
    private int height;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    /**
     * userId has a setter but no getter, so it can be written and stored but not read back through
     * this class.
     */
    public void setUserId(String userId) { this.userId = userId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getFileList() { return fileList; }
    public void setFileList(String fileList) { this.fileList = fileList; }
    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public String getTopicName() { return topicName; }
    public void setTopicName(String topicName) { this.topicName = topicName; }
    public String getVideoCover() { return videoCover; }
    public void setVideoCover(String videoCover) { this.videoCover = videoCover; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    /**
     * The boolean field isVideo is exposed as isVideo() and setVideo(), so mapping that goes by
     * accessor names sees a property named video.
     */
    public boolean isVideo() { return isVideo; }
    public void setVideo(boolean isVideo) { this.isVideo = isVideo; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
}
