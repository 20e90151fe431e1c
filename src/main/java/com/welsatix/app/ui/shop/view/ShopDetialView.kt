/*
 * Product detail contract: it receives the product detail, level prices and the address list. It
 * also handles the results of adding to the cart, loading comments and confirming an order.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.bean.LevelPriceBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShopDetialBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ShopDetialView : BaseView{
    fun getShopDetail(shopDetialBean: BaseModel<ShopDetialBean>)
    fun addShoppingCar(data: String)
    /**
     * Unlike the other comment callbacks in this package, it also passes a commentType string
     * alongside the BaseModel result.
     */
    fun searchCommentList(commentBean: BaseModel<CommentBean>,commentType:String)
    fun orderConfirm(orderConfirmBean: BaseModel<OrderConfirmBean>)

    fun searchAddress(addressBean: BaseModel<List<AddressBean>>)

    fun getLevelPrice(levelPriceBean: BaseModel<List<LevelPriceBean>>)
}
