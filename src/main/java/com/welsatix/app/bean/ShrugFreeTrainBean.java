/*
 * Read-only container of a startDate and endDate string plus a list of string keys with int
 * values; with no setters, strings and the list read null and ints 0 until filled.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class ShrugFreeTrainBean implements Serializable {
    private String startDate;
    private String endDate;
    private List<ContentBean> content;

    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String key;
        private int value;

        public String getKey() { return key; }
        public int getValue() { return value; }
    }
}
