/*
 * Mutable request holder for one post: title and description text, a topic id, a file list carried
 * as a single String, and video cover data. Every field has a getter and a setter, and nothing is
 * validated or derived.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class AddPostRequestBean implements Serializable {
    private String id;
    private String title;
    private String desc;
    /**
     * A single String rather than a list, so any joining or splitting of several files happens
     * outside this class.
     */
    private String fileList;
    private String topicId;
    /**
     * Primitive ints, so an unset cover size reads as 0 rather than null, and an unset size cannot
     * be told apart from a real 0.
     */
    private int coverHeight;
    private int coverWidth;
    private String videoCover;
    private String videoId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getFileList() { return fileList; }
    public void setFileList(String fileList) { this.fileList = fileList; }
    public String getTopicId() { return topicId; }
    public void setTopicId(String topicId) { this.topicId = topicId; }
    public int getCoverHeight() { return coverHeight; }
    public void setCoverHeight(int coverHeight) { this.coverHeight = coverHeight; }
    public int getCoverWidth() { return coverWidth; }
    public void setCoverWidth(int coverWidth) { this.coverWidth = coverWidth; }
    public String getVideoCover() { return videoCover; }
    public void setVideoCover(String videoCover) { this.videoCover = videoCover; }
    public String getVideoId() { return videoId; }
    public void setVideoId(String videoId) { this.videoId = videoId; }
}
