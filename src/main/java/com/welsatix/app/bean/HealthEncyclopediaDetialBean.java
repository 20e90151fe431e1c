/*
 * Holds a title, content, banner, creation time, read and comment counts, and a favorite flag.
 * Only title and createTime have setters, so the counts and the flag stay at 0 and false unless
 * written directly.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class HealthEncyclopediaDetialBean implements Serializable {
    private String title;
    private String content;
    private String banner;
    private String createTime;
    private int readNum;
    private int commentNum;
    private boolean isFavorite;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public String getBanner() { return banner; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public int getReadNum() { return readNum; }
    public int getCommentNum() { return commentNum; }
    public boolean isFavorite() { return isFavorite; }
}
