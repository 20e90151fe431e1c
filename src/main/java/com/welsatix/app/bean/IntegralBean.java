/*
 * Holds a list of entries, each with an int number, a purpose, an integral type and a creation
 * time. number and createTime have setters, so a caller can adjust the amount or reformat the time
 * in place; the rest are read-only.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class IntegralBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private int number;
        private String purpose;
        private String integralType;
        private String createTime;

        public int getNumber() { return number; }
        public void setNumber(int number) { this.number = number; }
        public String getPurpose() { return purpose; }
        public String getIntegralType() { return integralType; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
    }
}
