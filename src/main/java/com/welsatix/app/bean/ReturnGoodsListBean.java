/*
 * Wraps a list of entries that each describe one returned product. An entry holds order and refund
 * numbers, product details, a status and a reason, proof pictures, delivery data and a nested
 * company address. Only id, description and createTime are writable on an entry, and only the name
 * on the address.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ReturnGoodsListBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String orderSn;
        private String productName;
        /**
         * productCount is an int that defaults to 0, and productPrice is a BigDecimal that may be
         * null. No total is computed here, so a caller needs a null check first; for example,
         * 12.50 multiplied by BigDecimal.valueOf(3) gives 37.50.
         */
        private int productCount;
        private BigDecimal productPrice;
        private String productAttr;
        private String refundSn;
        /**
         * Status and reason are plain strings, and their meaning is fixed outside this class.
         */
        private String status;
        private String reason;
        private String description;
        /**
         * The proof pictures are held in one String, not a List, so splitting them into items
         * happens outside this class.
         */
        private String proofPics;
        private String productPic;
        private String createTime;
        private String deliveryCompany;
        private String deliverySn;
        /**
         * May be null when no address was filled, so callers must check it before reading any
         * part.
         */
        private CompanyAddressBean companyAddress;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getOrderSn() { return orderSn; }
        public String getProductName() { return productName; }
        public int getProductCount() { return productCount; }
        public BigDecimal getProductPrice() { return productPrice; }
        public String getProductAttr() { return productAttr; }
        public String getRefundSn() { return refundSn; }
        public String getStatus() { return status; }
        public String getReason() { return reason; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getProofPics() { return proofPics; }
        public String getProductPic() { return productPic; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getDeliveryCompany() { return deliveryCompany; }
        public String getDeliverySn() { return deliverySn; }
        public CompanyAddressBean getCompanyAddress() { return companyAddress; }

        /**
         * The address is kept in separate parts, and joining them into one line is left to the
         * callers.
         */
        public static class CompanyAddressBean implements Serializable {
            private String province;
            private String city;
            private String region;
            private String detailAddress;
            private String name;
            private String phone;

            public String getProvince() { return province; }
            public String getCity() { return city; }
            public String getRegion() { return region; }
            public String getDetailAddress() { return detailAddress; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
            public String getPhone() { return phone; }
        }
    }
}
