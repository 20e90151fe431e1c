/*
 * Serializable carrier for one phone string with a plain getter and setter.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class SendSmsCodeRequest implements Serializable {
    private String phone;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
