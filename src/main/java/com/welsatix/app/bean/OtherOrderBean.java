/*
 * Wraps a list of order summaries. Each summary has a name, an order number, a source type, a
 * binding time and a pay amount.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OtherOrderBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    /**
     * Only the name is writable. Every other field is read-only here.
     */
    public static class ContentBean implements Serializable {
        private String name;
        private String orderSn;
        private String sourceType;
        private String bindingTime;
        /**
         * The pay amount is a BigDecimal, so it stays null when unset and must be checked before
         * arithmetic.
         */
        private BigDecimal payAmount;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOrderSn() { return orderSn; }
        public String getSourceType() { return sourceType; }
        public String getBindingTime() { return bindingTime; }
        public BigDecimal getPayAmount() { return payAmount; }
    }
}
