/*
 * Extends BaseView with callbacks that deliver product data, a banner list and an order
 * confirmation, each wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.BannerBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShopBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface FreeShippingView : BaseView {
    // 商品信息
    fun getShopData(shopBean: BaseModel<ShopBean>)
    // 轮播图
    fun getBannerList(bannerBean: BaseModel<List<BannerBean>>)
    // 创建订单
    fun orderConfirm(orderConfirmBean: BaseModel<OrderConfirmBean>)

    /**
     * Gets a bare string instead of a BaseModel wrapper.
     */
    fun addShoppingCar(data: String)
}
