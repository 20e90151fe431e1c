/*
 * Holds a list of order entries, each with an id, name, picture, integral amount, status, creation
 * time, delivery company and delivery number. Status, the delivery fields and the integral amount
 * are read-only, while id, name and createTime also have setters.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class GiveAwayOrderBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String name;
        private String pic;
        private int integral;
        private String status;
        /**
         * createTime is a string with a setter, so a caller can replace the received text with a
         * reformatted one in place.
         */
        private String createTime;
        private String deliveryCompany;
        private String deliverySn;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public int getIntegral() { return integral; }
        public String getStatus() { return status; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getDeliveryCompany() { return deliveryCompany; }
        public String getDeliverySn() { return deliverySn; }
    }
}
