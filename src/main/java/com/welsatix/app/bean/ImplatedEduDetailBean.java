/*
 * Holds one item's detail: id, title, description, cover, a file list string, a video id, an
 * available-time string, three int counters and a favorite flag.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class ImplatedEduDetailBean implements Serializable {
    private String id;
    private String title;
    private String desc;
    private String cover;
    /**
     * fileList is a single settable string, the same shape DraftBean uses, rather than a parsed
     * list.
     */
    private String fileList;
    /**
     * videoId and the counters are read-only, and isFavorite stays false unless written directly.
     */
    private String videoId;
    private String availableTime;
    private int viewsNum;
    private int baseViewsNum;
    private int commentNum;
    private boolean isFavorite;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getCover() { return cover; }
    public String getFileList() { return fileList; }
    public void setFileList(String fileList) { this.fileList = fileList; }
    public String getVideoId() { return videoId; }
    public String getAvailableTime() { return availableTime; }
    public int getViewsNum() { return viewsNum; }
    public int getBaseViewsNum() { return baseViewsNum; }
    public int getCommentNum() { return commentNum; }
    public boolean isFavorite() { return isFavorite; }
}
