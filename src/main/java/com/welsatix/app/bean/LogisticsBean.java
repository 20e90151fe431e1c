/*
 * Wraps a single result that holds a number, a company name and phone, a delivery status, and a
 * list of time and status entries, nested three levels deep.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean implements Serializable {
    /**
     * result has no setter and starts as null, so getResult() returns null unless the field was
     * written directly.
     */
    private ResultBean result;

    public ResultBean getResult() { return result; }

    public static class ResultBean implements Serializable {
        private String number;
        private String expName;
        private String expPhone;
        private String deliverystatus;
        private List<ListBean> list;

        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
        public String getExpName() { return expName; }
        public String getExpPhone() { return expPhone; }
        public String getDeliverystatus() { return deliverystatus; }
        public List<ListBean> getList() { return list; }

        /**
         * Each entry pairs a time string with a status string, and both can be set.
         */
        public static class ListBean implements Serializable {
            private String time;
            private String status;

            public String getTime() { return time; }
            public void setTime(String time) { this.time = time; }
            public String getStatus() { return status; }
            public void setStatus(String status) { this.status = status; }
        }
    }
}
