/*
 * Mutable holder for one receiver address: name, phone, province, city, region, detail line, post
 * code and a default flag. Each part is a separate String with no checks, so an address is only as
 * complete as the fields the caller sets. Both isDefaultAddress and getDefaultAddress read the
 * same flag, and setDefaultAddress writes it.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    private String id;
    private String receiverName;
    private String receiverPhone;
    private String receiverProvince;
    private String receiverCity;
    private String receiverRegion;
    private String receiverDetailAddress;
    private String receiverPostCode;
    /**
     * Starts false for a new instance. It is a primitive, so there is no unknown or null state.
     */
    private boolean defaultAddress;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getReceiverName() { return receiverName; }
    public void setReceiverName(String receiverName) { this.receiverName = receiverName; }
    public String getReceiverPhone() { return receiverPhone; }
    public void setReceiverPhone(String receiverPhone) { this.receiverPhone = receiverPhone; }
    public String getReceiverProvince() { return receiverProvince; }
    public void setReceiverProvince(String receiverProvince) { this.receiverProvince = receiverProvince; }
    public String getReceiverCity() { return receiverCity; }
    public void setReceiverCity(String receiverCity) { this.receiverCity = receiverCity; }
    public String getReceiverRegion() { return receiverRegion; }
    public void setReceiverRegion(String receiverRegion) { this.receiverRegion = receiverRegion; }
    public String getReceiverDetailAddress() { return receiverDetailAddress; }
    public void setReceiverDetailAddress(String receiverDetailAddress) { this.receiverDetailAddress = receiverDetailAddress; }
    public String getReceiverPostCode() { return receiverPostCode; }
    public void setReceiverPostCode(String receiverPostCode) { this.receiverPostCode = receiverPostCode; }
    public boolean isDefaultAddress() { return defaultAddress; }
    /**
     * A second reader of the same flag in get form, so callers and tools expecting either the is
     * or the get style find it. Both always return the same value.
     */
    public boolean getDefaultAddress() { return defaultAddress; }
    public void setDefaultAddress(boolean defaultAddress) { this.defaultAddress = defaultAddress; }
}
