/*
 * Serializable cart line holding product text, seller fields, a BigDecimal price, quantity, stock
 * and two flags. Only id, quantity and isChecked have setters, so these are the values code can
 * change on an existing line.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCarBean implements Serializable {
    private String id;
    private String productName;
    private String productAttr;
    private String pic;
    private String salesmanId;
    private String salesmanName;
    private BigDecimal price;
    /**
     * setQuantity stores any int with no bound against stock or zero, so a quantity of 0 or above
     * stock is kept as given.
     */
    private int quantity;
    private int stock;
    private boolean isChecked;
    private boolean isAllowedPickUp;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getProductName() { return productName; }
    public String getProductAttr() { return productAttr; }
    public String getPic() { return pic; }
    public String getSalesmanId() { return salesmanId; }
    public String getSalesmanName() { return salesmanName; }
    public BigDecimal getPrice() { return price; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public int getStock() { return stock; }
    public boolean isChecked() { return isChecked; }
    public void setChecked(boolean isChecked) { this.isChecked = isChecked; }
    public boolean isAllowedPickUp() { return isAllowedPickUp; }
}
