/*
 * Holds one page of posts, with totalElements reported next to the content list. Each post
 * implements MultiItemEntity, so a multi-type adapter picks its layout from itemType. A post
 * carries author data, text, media references, counters and per-viewer flags. Counters and flags
 * have setters, so list code can update like, favorite, comment and subscription state in place
 * without building a new entry.
 */
package com.welsatix.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

public class PostListBean implements Serializable {
    /**
     * A primitive int that defaults to 0. It is separate from content.size(), and nothing here
     * keeps the two equal.
     */
    private int totalElements;
    private List<ContentBean> content;

    public int getTotalElements() { return totalElements; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable, MultiItemEntity {
        private String id;
        private String memberId;
        private String avatar;
        private String nickname;
        private String title;
        private String desc;
        /**
         * The file list is one String, and splitting it into items happens outside this class.
         */
        private String fileList;
        private String topicId;
        private String topicName;
        private String videoId;
        private String videoCover;
        private String playUrl;
        private String createTime;
        /**
         * coverWidth and coverHeight are read-only ints that default to 0. A caller that computes
         * an aspect ratio as width / height in int arithmetic gets an ArithmeticException when
         * height is 0, for example 720 / 0.
         */
        private int coverWidth;
        private int coverHeight;
        /**
         * Each counter setter stores whatever value it is given. Nothing keeps a counter in step
         * with its flag: setLike(true) leaves likeNum at 5 if it was 5, so callers update both.
         */
        private int likeNum;
        private int favoriteNum;
        private int commentNum;
        /**
         * viewsNum has no setter, unlike the other counters.
         */
        private int viewsNum;
        private boolean isLike;
        private boolean isFavorite;
        /**
         * Writable through setSubscribed. isFavorite, by contrast, has no setter.
         */
        private boolean isSubscribed;
        /**
         * Defaults to 0 until setItemType runs, and getItemType returns this value to the adapter.
         */
        private int itemType;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getMemberId() { return memberId; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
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
        public String getVideoId() { return videoId; }
        public String getVideoCover() { return videoCover; }
        public void setVideoCover(String videoCover) { this.videoCover = videoCover; }
        public String getPlayUrl() { return playUrl; }
        public void setPlayUrl(String playUrl) { this.playUrl = playUrl; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getCoverWidth() { return coverWidth; }
        public int getCoverHeight() { return coverHeight; }
        public int getLikeNum() { return likeNum; }
        public void setLikeNum(int likeNum) { this.likeNum = likeNum; }
        public int getFavoriteNum() { return favoriteNum; }
        public void setFavoriteNum(int favoriteNum) { this.favoriteNum = favoriteNum; }
        public int getCommentNum() { return commentNum; }
        public void setCommentNum(int commentNum) { this.commentNum = commentNum; }
        public int getViewsNum() { return viewsNum; }
        public boolean isLike() { return isLike; }
        public void setLike(boolean isLike) { this.isLike = isLike; }
        public boolean isFavorite() { return isFavorite; }
        public boolean isSubscribed() { return isSubscribed; }
        public void setSubscribed(boolean isSubscribed) { this.isSubscribed = isSubscribed; }
        public int getItemType() { return itemType; }
        public void setItemType(int itemType) { this.itemType = itemType; }
    }
}
