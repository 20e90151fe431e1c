/*
 * One page of course results: a totalElements count and a list of course entries. Each entry has
 * setters for id and name only. Its summary, images, zone and category names, time, selling type,
 * prices and view count are read-only. totalElements is separate from the list size, so a page of
 * 10 entries can report a total of 57.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class CourseDataBean implements Serializable {
    /**
     * A read-only int that is 0 when absent.
     */
    private int totalElements;
    private List<ContentBean> content;

    public int getTotalElements() { return totalElements; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String name;
        private String summary;
        private String banner;
        private String zoneName;
        private String categoryName;
        private String availableTime;
        private String sellingType;
        /**
         * Prices are doubles, so sums of them can carry binary rounding error; for example, 0.1
         * plus 0.2 gives 0.30000000000000004.
         */
        private double primaryPrice;
        private double discountPrice;
        /**
         * Held as a double here, while CourseDetialBean holds the same-named value as an int.
         */
        private double integralDeduction;
        private int viewsNum;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getSummary() { return summary; }
        public String getBanner() { return banner; }
        public String getZoneName() { return zoneName; }
        public String getCategoryName() { return categoryName; }
        public String getAvailableTime() { return availableTime; }
        public String getSellingType() { return sellingType; }
        public double getPrimaryPrice() { return primaryPrice; }
        public double getDiscountPrice() { return discountPrice; }
        public double getIntegralDeduction() { return integralDeduction; }
        public int getViewsNum() { return viewsNum; }
    }
}
