/*
 * Serializable page of product entries whose prices are BigDecimal values. The content list has no
 * setter or initializer, so getContent returns null until the field is filled by other means, and
 * callers should check for null before iterating.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShopBean implements Serializable {
    private List<ContentBean> content;

    public List<ContentBean> getContent() { return content; }

    public static class ContentBean implements Serializable {
        private String id;
        private String name;
        private String pic;
        private int sale;
        /**
         * BigDecimal keeps exact decimal digits; compare amounts with compareTo, because equals
         * also compares scale, so 2.0 and 2.00 are not equal.
         */
        private BigDecimal price;
        private BigDecimal levelPrice;
        private BigDecimal originalPrice;
        private BigDecimal newComerPrice;
        /**
         * Has no initializer or setter, so it reads null until filled; an empty list and null are
         * different cases for callers.
         */
        private List<BigDecimal> skuDepartmentPriceList;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPic() { return pic; }
        public int getSale() { return sale; }
        public BigDecimal getPrice() { return price; }
        public BigDecimal getLevelPrice() { return levelPrice; }
        public BigDecimal getOriginalPrice() { return originalPrice; }
        public BigDecimal getNewComerPrice() { return newComerPrice; }
        public List<BigDecimal> getSkuDepartmentPriceList() { return skuDepartmentPriceList; }
    }
}
