/*
 * Wraps a list of orders. Each order carries identifiers, a status, payment, source and delivery
 * details, an invoice link, two BigDecimal amounts and a list of items. Each item identifies a
 * product and a SKU and carries a quantity, a real amount and a comment flag. Status, payment and
 * source are plain strings, so their meanings are fixed outside this class.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderListBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    /**
     * Only id and name of an order have setters.
     */
    public static class ContentBean implements Serializable {
        private String id;
        private String name;
        private String orderSn;
        private String status;
        private String payType;
        private String sourceType;
        private String invoiceUrl;
        private String deliveryCompany;
        private String deliverySn;
        /**
         * Both amounts are BigDecimal and may be null when unset. Nothing here checks how they
         * relate to each other.
         */
        private BigDecimal payAmount;
        private BigDecimal totalAmount;
        /**
         * Stays null when unset, so callers must check it before looping.
         */
        private List<OrderItemListBean> orderItemList;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getOrderSn() { return orderSn; }
        public String getStatus() { return status; }
        public String getPayType() { return payType; }
        public String getSourceType() { return sourceType; }
        public String getInvoiceUrl() { return invoiceUrl; }
        public String getDeliveryCompany() { return deliveryCompany; }
        public String getDeliverySn() { return deliverySn; }
        public BigDecimal getPayAmount() { return payAmount; }
        public BigDecimal getTotalAmount() { return totalAmount; }
        public List<OrderItemListBean> getOrderItemList() { return orderItemList; }

        /**
         * In an item, id, name, quantity and realAmount are writable. The product id, SKU id,
         * picture, attribute and comment flag are read-only.
         */
        public static class OrderItemListBean implements Serializable {
            private String id;
            private String productId;
            private String skuId;
            private String name;
            private String pic;
            private String productAttr;
            /**
             * setQuantity and setRealAmount work independently, so changing one leaves the other
             * unchanged. A caller that changes the quantity from 2 to 3 must update the amount
             * itself if the two should match.
             */
            private int quantity;
            private BigDecimal realAmount;
            /**
             * Defaults to false when it was never filled in.
             */
            private boolean isComment;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getProductId() { return productId; }
            public String getSkuId() { return skuId; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPic() { return pic; }
            public String getProductAttr() { return productAttr; }
            public int getQuantity() { return quantity; }
            public void setQuantity(int quantity) { this.quantity = quantity; }
            public BigDecimal getRealAmount() { return realAmount; }
            public void setRealAmount(BigDecimal realAmount) { this.realAmount = realAmount; }
            public boolean isComment() { return isComment; }
        }
    }
}
