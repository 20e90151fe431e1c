/*
 * Represents one named recommendation group that holds a list of child recommendations. Each child
 * has an id, a type string, topic and video ids, and optional lists of courses and posts. The
 * course, live and post entry types are nested inside the child type. LiveListBean has the same
 * fields as QueryLiveListResBean.ContentBean, but it is a separate type.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class PopularizationScienceRecommendBean implements Serializable {
    /**
     * This top-level name is a separate field from the recommendName of each child, so the two can
     * differ.
     */
    private String recommendName;
    private List<ChildrenRecommendListBean> childrenRecommendList;

    public String getRecommendName() { return recommendName; }
    public List<ChildrenRecommendListBean> getChildrenRecommendList() { return childrenRecommendList; }

    /**
     * In a child, id, type and topicId can be written, while recommendName, videoId and both lists
     * are read-only.
     */
    public static class ChildrenRecommendListBean implements Serializable {
        private String id;
        /**
         * The type is a free string. Nothing here ties its value to which list is filled, so
         * courseList, postsList or both may be null.
         */
        private String type;
        private String recommendName;
        private String topicId;
        private String videoId;
        private List<CourseListBean> courseList;
        private List<PostsListBean> postsList;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getRecommendName() { return recommendName; }
        public String getTopicId() { return topicId; }
        public void setTopicId(String topicId) { this.topicId = topicId; }
        public String getVideoId() { return videoId; }
        public List<CourseListBean> getCourseList() { return courseList; }
        public List<PostsListBean> getPostsList() { return postsList; }

        /**
         * One course entry: name, summary, banner, selling type, prices, deduction and view count.
         * Only id and name have setters.
         */
        public static class CourseListBean implements Serializable {
            private String id;
            private String name;
            private String summary;
            private String banner;
            private String sellingType;
            /**
             * primaryPrice and discountPrice are primitive doubles that read 0.0 when unset.
             * integralDeduction is a boxed Double that can be null, so unboxing it into a double
             * without a check throws a NullPointerException.
             */
            private double primaryPrice;
            private double discountPrice;
            private Double integralDeduction;
            /**
             * Defaults to 0 and has no setter.
             */
            private int viewsNum;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getSummary() { return summary; }
            public String getBanner() { return banner; }
            public String getSellingType() { return sellingType; }
            public double getPrimaryPrice() { return primaryPrice; }
            public double getDiscountPrice() { return discountPrice; }
            public Double getIntegralDeduction() { return integralDeduction; }
            public int getViewsNum() { return viewsNum; }
        }

        /**
         * Has the same fields as QueryLiveListResBean.ContentBean, but neither type can be
         * assigned to the other. Converting between them means copying the fields one by one.
         */
        public static class LiveListBean implements Serializable {
            private String id;
            private String name;
            private String banner;
            private String organization;
            private String startTime;
            /**
             * live is a String, so any flag or state it holds has to be interpreted by the caller.
             */
            private String live;
            /**
             * Defaults to 0 when unset.
             */
            private int appointNum;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getBanner() { return banner; }
            public String getOrganization() { return organization; }
            public String getStartTime() { return startTime; }
            public String getLive() { return live; }
            public int getAppointNum() { return appointNum; }
        }

        /**
         * One post entry. Its id, type, title, topic id, video cover and file list are writable,
         * while summary, banner, zone name, video id and view count are read-only.
         */
        public static class PostsListBean implements Serializable {
            private String id;
            private String type;
            private String title;
            private String summary;
            private String banner;
            private String zoneName;
            private String topicId;
            private String videoId;
            private String videoCover;
            /**
             * fileList is a single String, not a List. Any splitting into separate files happens
             * outside this class.
             */
            private String fileList;
            private int viewsNum;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getTitle() { return title; }
            public void setTitle(String title) { this.title = title; }
            public String getSummary() { return summary; }
            public String getBanner() { return banner; }
            public String getZoneName() { return zoneName; }
            public String getTopicId() { return topicId; }
            public void setTopicId(String topicId) { this.topicId = topicId; }
            public String getVideoId() { return videoId; }
            public String getVideoCover() { return videoCover; }
            public void setVideoCover(String videoCover) { this.videoCover = videoCover; }
            public String getFileList() { return fileList; }
            public void setFileList(String fileList) { this.fileList = fileList; }
            public int getViewsNum() { return viewsNum; }
        }
    }
}
