/*
 * Holds an int image value, a type and four text slots, all with getters and setters. The text
 * slots carry no fixed meaning in this class, so callers decide what each one holds. imgRes is an
 * int that defaults to 0 until set.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

public class HealthManagerBean implements Serializable {
    private int imgRes;
    private String type;
    private String text1;
    private String text2;
    private String text3;
    private String text4;

    public int getImgRes() { return imgRes; }
    public void setImgRes(int imgRes) { this.imgRes = imgRes; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getText1() { return text1; }
    public void setText1(String text1) { this.text1 = text1; }
    public String getText2() { return text2; }
    public void setText2(String text2) { this.text2 = text2; }
    public String getText3() { return text3; }
    public void setText3(String text3) { this.text3 = text3; }
    public String getText4() { return text4; }
    public void setText4(String text4) { this.text4 = text4; }
}
