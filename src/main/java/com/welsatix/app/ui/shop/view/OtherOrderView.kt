/*
 * Screen contract with one call that receives a BaseModel-wrapped OtherOrderBean from
 * getExternalOrderList.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.OtherOrderBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface OtherOrderView : BaseView{
    fun getExternalOrderList(orderBean: BaseModel<OtherOrderBean>)
}
