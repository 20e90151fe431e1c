/*
 * Serializable order request that gathers the ids of the salesman, coupon, doctor, invoice title
 * and delivery address, a payType and a sourceType, the cart entry ids and a pickUp flag.
 * Accessors only store and return values; unset Strings stay null and pickUp stays false.
 */
package com.welsatix.app.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CreateOrderRequestBean implements Serializable {
    private String salesmanId;
    private String couponId;
    private String doctorId;
    private String memberInvoiceTitleId;
    private String memberReceiveAddressId;
    /**
     * payType and sourceType are free Strings; no allowed set of values is enforced here.
     */
    private String payType;
    private String sourceType;
    /**
     * Declared as ArrayList, which is Serializable, so the list serializes with the bean; the
     * getter and setter share the reference rather than a copy.
     */
    private ArrayList<String> cartIdList;
    /**
     * A primitive boolean, so an unset pickUp reads as false.
     */
    private boolean pickUp;


    public boolean isPickUp() {
        return pickUp;
    }

    public void setPickUp(boolean pickUp) {
        this.pickUp = pickUp;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getMemberInvoiceTitleId() {
        return memberInvoiceTitleId;
    }

    public void setMemberInvoiceTitleId(String memberInvoiceTitleId) {
        this.memberInvoiceTitleId = memberInvoiceTitleId;
    }

    public String getMemberReceiveAddressId() {
        return memberReceiveAddressId;
    }

    public void setMemberReceiveAddressId(String memberReceiveAddressId) {
        this.memberReceiveAddressId = memberReceiveAddressId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public ArrayList<String> getCartIdList() {
        return cartIdList;
    }

    public void setCartIdList(ArrayList<String> cartIdList) {
        this.cartIdList = cartIdList;
    }
}
