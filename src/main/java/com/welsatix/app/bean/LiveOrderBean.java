/*
 * Describes one order for a live course: the course id and name, banner image, introduction and
 * selling type. It also holds a separate request id for the order, a discounted price and the
 * points that can be applied. All values pass through the accessors unchanged.
 */
package com.welsatix.app.bean;

import java.io.Serializable;

/**
 * 直播订单bean类
 */
public class LiveOrderBean implements Serializable {
    /**
     * 直播课程图片
     */
    private String bannerImgUrl;
    /**
     * 课程介绍
     */
    private String classIntroduce;
    /**
     * 直播间课程名称
     */
    private String className;
    /**
     * 折扣价
     */
    private double discountPrice;
    /**
     * 直播间课程id
     */
    private String liveId;
    /**
     * 预约订单号
     */
    private String liveRequestId;
    /**
     * 售卖类型，直播：live
     */
    private String sellingType;
    /**
     * 可抵用的积分
     */
    private int integral;

    /**
     * Points are an int that reads 0 when unset, and nothing limits them against the price.
     */
    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getLiveRequestId() {
        return liveRequestId;
    }

    public void setLiveRequestId(String liveRequestId) {
        this.liveRequestId = liveRequestId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    /**
     * The selling type is a free string; the only value named for it is live, and no other value
     * is rejected.
     */
    public String getSellingType() {
        return sellingType;
    }

    public void setSellingType(String sellingType) {
        this.sellingType = sellingType;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    /**
     * The discount price is a double, so binary rounding shows up in arithmetic: 0.1 + 0.2 gives
     * 0.30000000000000004. Round or format before showing or summing amounts.
     */
    public double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getClassIntroduce() {
        return classIntroduce;
    }

    public void setClassIntroduce(String classIntroduce) {
        this.classIntroduce = classIntroduce;
    }
}
