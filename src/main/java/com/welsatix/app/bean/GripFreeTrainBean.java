/*
 * Holds a date range and a list of entries, each with a key, an int value and four level counts
 * numbered 0 to 3. The level counts are strings while value is an int, so only value can be used
 * in arithmetic directly. Every field is read-only.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class GripFreeTrainBean implements Serializable {
    private String startDate;
    private String endDate;
    private List<ContentBean> content;

    public String getStartDate() { return startDate; }
    public String getEndDate() { return endDate; }
    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String key;
        private int value;
        private String level0Count;
        private String level1Count;
        private String level2Count;
        private String level3Count;

        public String getKey() { return key; }
        public int getValue() { return value; }
        public String getLevel0Count() { return level0Count; }
        public String getLevel1Count() { return level1Count; }
        public String getLevel2Count() { return level2Count; }
        public String getLevel3Count() { return level3Count; }
    }
}
