/*
 * Mutable request holder for a list of cart ids and a salesman id.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.List;

public class ConfirmRequestBean implements Serializable {
    /**
     * Not initialized, and setCartIdList replaces it wholesale by storing the passed list as it
     * is.
     */
    private List<String> cartIdList;
    private String salesmanId;

    public List<String> getCartIdList() { return cartIdList; }
    public void setCartIdList(List<String> cartIdList) { this.cartIdList = cartIdList; }
    public String getSalesmanId() { return salesmanId; }
    public void setSalesmanId(String salesmanId) { this.salesmanId = salesmanId; }
}
