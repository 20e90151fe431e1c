/*
 * Full order record: identifiers and status, times, pay type, pick-up data, BigDecimal amounts,
 * receiver address, invoice data, delivery data and a list of order items. Most fields are
 * read-only. Callers can set the order's id, statusStr and createTime, and on each item the id,
 * name, quantity and realAmount. No amount is derived inside this class, so totalAmount, payAmount
 * and the discount amounts stay as received, and nothing checks that they add up.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CreateOrderBean implements Serializable {
    private String id;
    private String orderSn;
    private String status;
    /**
     * A separate String from status with its own setter, so changing one never changes the other.
     */
    private String statusStr;
    private String createTime;
    private String paymentTime;
    private String payType;
    private String pickUpTime;
    /**
     * These booleans default to false when absent.
     */
    private boolean isPickUp;
    private boolean isExistRefund;
    /**
     * Each amount is a BigDecimal that may be null. Compare with compareTo, because equals also
     * compares scale and treats 10.0 and 10.00 as different.
     */
    private BigDecimal totalAmount;
    private BigDecimal payAmount;
    private BigDecimal couponAmount;
    private BigDecimal promotionAmount;
    private BigDecimal shippingAmount;
    /**
     * The receiver fields share AddressBean's names, but they are separate read-only Strings with
     * no link to any AddressBean.
     */
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String receiverCity;
    private String receiverRegion;
    private String receiverDetailAddress;
    /**
     * The invoice fields are read-only Strings, and nothing here ties invoiceType to which of the
     * other invoice fields are filled.
     */
    private String invoiceType;
    private String invoiceTitleType;
    private String invoiceName;
    private String taxNum;
    private String invoiceUrl;
    private String deliveryCompany;
    private String deliverySn;
    /**
     * Null until filled, since there is no initializer or setter.
     */
    private List<OrderItemListBean> orderItemList;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getOrderSn() { return orderSn; }
    public String getStatus() { return status; }
    public String getStatusStr() { return statusStr; }
    public void setStatusStr(String statusStr) { this.statusStr = statusStr; }
    public String getCreateTime() { return createTime; }
    public void setCreateTime(String createTime) { this.createTime = createTime; }
    public String getPaymentTime() { return paymentTime; }
    public String getPayType() { return payType; }
    public String getPickUpTime() { return pickUpTime; }
    public boolean isPickUp() { return isPickUp; }
    public boolean isExistRefund() { return isExistRefund; }
    public BigDecimal getTotalAmount() { return totalAmount; }
    public BigDecimal getPayAmount() { return payAmount; }
    public BigDecimal getCouponAmount() { return couponAmount; }
    public BigDecimal getPromotionAmount() { return promotionAmount; }
    public BigDecimal getShippingAmount() { return shippingAmount; }
    public String getReceiverName() { return receiverName; }
    public String getReceiverPhone() { return receiverPhone; }
    public String getReceiverProvince() { return receiverProvince; }
    public String getReceiverCity() { return receiverCity; }
    public String getReceiverRegion() { return receiverRegion; }
    public String getReceiverDetailAddress() { return receiverDetailAddress; }
    public String getInvoiceType() { return invoiceType; }
    public String getInvoiceTitleType() { return invoiceTitleType; }
    public String getInvoiceName() { return invoiceName; }
    public String getTaxNum() { return taxNum; }
    public String getInvoiceUrl() { return invoiceUrl; }
    public String getDeliveryCompany() { return deliveryCompany; }
    public String getDeliverySn() { return deliverySn; }
    public List<OrderItemListBean> getOrderItemList() { return orderItemList; }

    /**
     * One item of the order, holding product and sku ids, a picture, attributes, a quantity, the
     * paid amount and three flags.
     */
    public static class OrderItemListBean implements Serializable {
        private String id;
        private String productId;
        private String skuId;
        private String name;
        private String pic;
        private String productAttr;
        /**
         * quantity and realAmount are independent fields. Calling setQuantity(3) on an item whose
         * quantity was 2 leaves realAmount unchanged, so a caller that changes one must update the
         * other itself.
         */
        private int quantity;
        private BigDecimal realAmount;
        /**
         * isComment, isRefund and isRefundSuccess have getters only and default to false. Nothing
         * here requires isRefundSuccess to be false when isRefund is false.
         */
        private boolean isComment;
        private boolean isRefund;
        private boolean isRefundSuccess;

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
        public boolean isRefund() { return isRefund; }
        public boolean isRefundSuccess() { return isRefundSuccess; }
    }
}
