/*
 * Gathers what an order confirmation uses: candidate addresses, a computed price breakdown, the
 * available coupons and the cart items. The outer bean only holds references to these four nested
 * types and offers getters without setters. Nothing here links an address, a coupon or an item to
 * the price figures, so any such link is made by the code that fills or reads this bean.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderConfirmBean implements Serializable {
    /**
     * Each of the four references may be null when it was not filled, so callers must check before
     * dereferencing.
     */
    private List<MemberAddressListBean> memberAddressList;
    private CalculatedPriceBean calculatedPrice;
    private CouponListBean couponList;
    private List<CartItemListBean> cartItemList;

    public List<MemberAddressListBean> getMemberAddressList() { return memberAddressList; }
    public CalculatedPriceBean getCalculatedPrice() { return calculatedPrice; }
    public CouponListBean getCouponList() { return couponList; }
    public List<CartItemListBean> getCartItemList() { return cartItemList; }

    /**
     * An address is split into province, city, region, detail address and postcode, next to the
     * receiver's name and phone. Only id has a setter.
     */
    public static class MemberAddressListBean implements Serializable {
        private String id;
        private String receiverName;
        private String receiverPhone;
        private String receiverProvince;
        private String receiverCity;
        private String receiverRegion;
        private String receiverDetailAddress;
        private String receiverPostCode;
        /**
         * Defaults to false. Nothing here makes sure that exactly one address in the list carries
         * the flag.
         */
        private boolean isDefaultAddress;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getReceiverName() { return receiverName; }
        public String getReceiverPhone() { return receiverPhone; }
        public String getReceiverProvince() { return receiverProvince; }
        public String getReceiverCity() { return receiverCity; }
        public String getReceiverRegion() { return receiverRegion; }
        public String getReceiverDetailAddress() { return receiverDetailAddress; }
        public String getReceiverPostCode() { return receiverPostCode; }
        public boolean isDefaultAddress() { return isDefaultAddress; }
    }

    /**
     * Holds four BigDecimal amounts exactly as given. This class computes none of them from the
     * others, and any of them can be null.
     */
    public static class CalculatedPriceBean implements Serializable {
        private BigDecimal shippingPrice;
        private BigDecimal promotionPrice;
        private BigDecimal totalPrice;
        private BigDecimal payPrice;

        public BigDecimal getShippingPrice() { return shippingPrice; }
        public BigDecimal getPromotionPrice() { return promotionPrice; }
        public BigDecimal getTotalPrice() { return totalPrice; }
        public BigDecimal getPayPrice() { return payPrice; }
    }

    /**
     * A coupon container that wraps a single list, reached through getEnableCouponList.
     */
    public static class CouponListBean implements Serializable {
        private List<EnableCouponListBean> enableCouponList;

        public List<EnableCouponListBean> getEnableCouponList() { return enableCouponList; }

        /**
         * id, name and type are writable. platform, amount, minPoint and endTime are read-only.
         */
        public static class EnableCouponListBean implements Serializable {
            private String id;
            private String name;
            private String type;
            private String platform;
            /**
             * amount and minPoint are primitive ints that default to 0, unlike the BigDecimal
             * prices. Comparing them with a price therefore needs a conversion, for example
             * BigDecimal.valueOf(amount).
             */
            private int amount;
            private int minPoint;
            private String endTime;

            public String getId() { return id; }
            public void setId(String id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getPlatform() { return platform; }
            public int getAmount() { return amount; }
            public int getMinPoint() { return minPoint; }
            public String getEndTime() { return endTime; }
        }
    }

    /**
     * One cart line with product name, attribute string, picture, quantity and amount. Every field
     * is read-only here.
     */
    public static class CartItemListBean implements Serializable {
        private String salesmanId;
        private String productName;
        private String productAttr;
        private String pic;
        private int quantity;
        /**
         * The amount is a BigDecimal and may be null. The quantity is an int that defaults to 0.
         */
        private BigDecimal amount;

        public String getSalesmanId() { return salesmanId; }
        public String getProductName() { return productName; }
        public String getProductAttr() { return productAttr; }
        public String getPic() { return pic; }
        public int getQuantity() { return quantity; }
        public BigDecimal getAmount() { return amount; }
    }
}
