/*
 * Read-only page of order entries; each ContentBean carries order, course and live identifiers and
 * names as strings, paid time and type, an int integral and a BigDecimal price. No setters exist
 * at either level, so content reads null and entry fields null or 0 until filled.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class VirtualOrderBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String orderNum;
        private String orderType;
        private String courseId;
        private String courseName;
        private String liveId;
        private String liveName;
        private String banner;
        private String paidTime;
        private String paidType;
        /**
         * integral and price are stored separately; nothing here links them or checks that either
         * is set.
         */
        private int integral;
        private BigDecimal price;

        public String getOrderNum() { return orderNum; }
        public String getOrderType() { return orderType; }
        public String getCourseId() { return courseId; }
        public String getCourseName() { return courseName; }
        public String getLiveId() { return liveId; }
        public String getLiveName() { return liveName; }
        public String getBanner() { return banner; }
        public String getPaidTime() { return paidTime; }
        public String getPaidType() { return paidType; }
        public int getIntegral() { return integral; }
        public BigDecimal getPrice() { return price; }
    }
}
