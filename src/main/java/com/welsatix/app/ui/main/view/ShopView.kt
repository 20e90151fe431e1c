/*
 * Callback contract through which the presenter delivers loaded shop data, wrapped in BaseModel,
 * to the screen.
 */
package com.welsatix.app.ui.main.view

import com.welsatix.app.bean.ShopBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ShopView : BaseView {
    fun getShopData(shopBean: BaseModel<ShopBean>)
}
