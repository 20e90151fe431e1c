/*
 * Full detail of one course: descriptive Strings, prices, a view count, paid and favorite flags,
 * and chapters that each hold lessons. The chapters and lessons form a two-level tree, reached
 * through getChapterList and then getLessonList on each chapter. Most fields are read-only. On the
 * course, callers can set id, name and desc; on a lesson, they can set the name and the check
 * flag.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class CourseDetialBean implements Serializable {
    private String id;
    private String name;
    private String summary;
    private String desc;
    private String banner;
    private String zoneName;
    private String categoryName;
    private String sellingType;
    private String courseWare;
    private double primaryPrice;
    private double discountPrice;
    /**
     * An int here, while CourseDataBean holds the same-named value as a double.
     */
    private int integralDeduction;
    private int viewsNum;
    /**
     * isPaid and isFavorite have getters only and default to false.
     */
    private boolean isPaid;
    private boolean isFavorite;
    private List<ChapterListBean> chapterList;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSummary() { return summary; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getBanner() { return banner; }
    public String getZoneName() { return zoneName; }
    public String getCategoryName() { return categoryName; }
    public String getSellingType() { return sellingType; }
    public String getCourseWare() { return courseWare; }
    public double getPrimaryPrice() { return primaryPrice; }
    public double getDiscountPrice() { return discountPrice; }
    public int getIntegralDeduction() { return integralDeduction; }
    public int getViewsNum() { return viewsNum; }
    public boolean isPaid() { return isPaid; }
    public boolean isFavorite() { return isFavorite; }
    /**
     * Null until filled, since there is no initializer or setter.
     */
    public List<ChapterListBean> getChapterList() { return chapterList; }

    public static class ChapterListBean implements Serializable {
        private String name;
        private List<LessonListBean> lessonList;

        public String getName() { return name; }
        public List<LessonListBean> getLessonList() { return lessonList; }

        /**
         * One lesson with a video id. isUnlocked is read-only, while callers can flip isCheck
         * through setCheck.
         */
        public static class LessonListBean implements Serializable {
            private String name;
            private String videoId;
            private boolean isUnlocked;
            /**
             * setCheck changes only this lesson; no other lesson's flag is cleared here.
             */
            private boolean isCheck;

            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getVideoId() { return videoId; }
            public boolean isUnlocked() { return isUnlocked; }
            public boolean isCheck() { return isCheck; }
            public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
        }
    }
}
