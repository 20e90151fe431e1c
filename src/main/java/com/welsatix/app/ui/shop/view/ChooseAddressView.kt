/*
 * Address screen contract: searchAddress receives a BaseModel-wrapped address list, and the
 * default, add, delete and set calls each pass only a message.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.AddressBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ChooseAddressView : BaseView{
    fun searchAddress(addressBean: BaseModel<List<AddressBean>>)
    fun defaultAddress(message: String)
    fun addAddress(message: String)
    fun deleteAddress(message: String)
    fun setAddress(message: String)
}
