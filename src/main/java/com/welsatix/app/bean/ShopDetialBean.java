/*
 * Serializable detail record for one item: text fields, stock, BigDecimal prices, a list of SKU
 * entries and a list of attribute name/value pairs. Fields from id through attributeValueList
 * mostly have only getters. A second group, from addressBean through isDepartmentPrice, all have
 * setters, so code can write those after the object exists. The nested classes implement
 * Serializable because Java serialization of the outer object also writes every list element; the
 * same holds for AddressBean and the list implementations used.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ShopDetialBean implements Serializable {
    private String id;
    private String name;
    private String subTitle;
    private String description;
    private String albumPics;
    private String detailMobileHtml;
    private String serviceIds;
    private String salesmanId;
    private int promotionType;
    private int stock;
    private BigDecimal originalPrice;
    /**
     * The getter keeps the field's name, so isAllowedPickUp() reads this field directly.
     */
    private boolean isAllowedPickUp;
    /**
     * Neither list has an initializer or setter, so both are null until filled; check for null
     * before iterating.
     */
    private List<SkuListBean> skuList;
    private List<AttributeValueListBean> attributeValueList;
    private AddressBean addressBean;
    /**
     * price2 and originalPrice2 are stored apart from originalPrice and levelPrice; nothing here
     * links them, so setting one leaves the others unchanged.
     */
    private BigDecimal price2;
    private BigDecimal originalPrice2;
    private BigDecimal levelPrice;
    private String pic2;
    private String value;
    /**
     * Defaults to 0; setBuyCount stores any int, including negatives, without checking it against
     * stock.
     */
    private int buyCount;
    private boolean isDepartmentPrice;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getSubTitle() { return subTitle; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAlbumPics() { return albumPics; }
    public String getDetailMobileHtml() { return detailMobileHtml; }
    public String getServiceIds() { return serviceIds; }
    public String getSalesmanId() { return salesmanId; }
    public int getPromotionType() { return promotionType; }
    public int getStock() { return stock; }
    public BigDecimal getOriginalPrice() { return originalPrice; }
    public boolean isAllowedPickUp() { return isAllowedPickUp; }
    public List<SkuListBean> getSkuList() { return skuList; }
    public List<AttributeValueListBean> getAttributeValueList() { return attributeValueList; }
    public AddressBean getAddressBean() { return addressBean; }
    public void setAddressBean(AddressBean addressBean) { this.addressBean = addressBean; }
    public BigDecimal getPrice2() { return price2; }
    public void setPrice2(BigDecimal price2) { this.price2 = price2; }
    public BigDecimal getOriginalPrice2() { return originalPrice2; }
    public void setOriginalPrice2(BigDecimal originalPrice2) { this.originalPrice2 = originalPrice2; }
    public BigDecimal getLevelPrice() { return levelPrice; }
    public void setLevelPrice(BigDecimal levelPrice) { this.levelPrice = levelPrice; }
    public String getPic2() { return pic2; }
    public void setPic2(String pic2) { this.pic2 = pic2; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public int getBuyCount() { return buyCount; }
    public void setBuyCount(int buyCount) { this.buyCount = buyCount; }
    public boolean isDepartmentPrice() { return isDepartmentPrice; }
    /**
     * The setter drops the is prefix, so setDepartmentPrice and isDepartmentPrice form one boolean
     * property over the isDepartmentPrice field.
     */
    public void setDepartmentPrice(boolean isDepartmentPrice) { this.isDepartmentPrice = isDepartmentPrice; }

    /**
     * One SKU entry with id, pic, spData text, price and stock; only id has a setter, so the rest
     * stay as filled.
     */
    public static class SkuListBean implements Serializable {
        private String id;
        private String pic;
        private String spData;
        private BigDecimal price;
        private int stock;
        /**
         * This flag belongs to the SKU entry and is independent of the outer object's field of the
         * same name.
         */
        private boolean isDepartmentPrice;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getPic() { return pic; }
        public String getSpData() { return spData; }
        public BigDecimal getPrice() { return price; }
        public int getStock() { return stock; }
        public boolean isDepartmentPrice() { return isDepartmentPrice; }
    }

    /**
     * A read-only name/value pair of strings; both are null until filled.
     */
    public static class AttributeValueListBean implements Serializable {
        private String attributeName;
        private String attributeValue;

        public String getAttributeName() { return attributeName; }
        public String getAttributeValue() { return attributeValue; }
    }
}
