/*
 * Wraps a list of live entries. Each entry has an id, a name, a banner, an organization, a start
 * time, a live string and an appointment count.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class QueryLiveListResBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    /**
     * Has the same fields as the LiveListBean nested in PopularizationScienceRecommendBean, but it
     * is a distinct type. Only id and name are writable.
     */
    public static class ContentBean implements Serializable {
        private String id;
        private String name;
        private String banner;
        private String organization;
        private String startTime;
        private String live;
        /**
         * Reads 0 when unset, because it is a primitive int.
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
}
