/*
 * Shopping cart contract: the cart arrives as a BaseModel-wrapped list, and quantity changes and
 * deletions report messages. orderConfirm delivers an OrderConfirmBean, and searchAddress has the
 * same signature as in ChooseAddressView.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShoppingCarBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ShopCarView : BaseView{
    fun getShoppingCarList(shoppingCarBean: BaseModel<List<ShoppingCarBean>>)
    fun setShoppingCarQuantity(message: String)
    fun deleteShop(message: String)
    fun orderConfirm(orderConfirmBean: BaseModel<OrderConfirmBean>)

    fun searchAddress(addressBean: BaseModel<List<AddressBean>>)
}
