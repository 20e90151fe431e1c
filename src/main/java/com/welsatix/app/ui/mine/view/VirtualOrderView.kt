/*
 * Extends BaseView with one callback receiving a VirtualOrderBean wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.VirtualOrderBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface VirtualOrderView : BaseView {
    fun getOrderData(orderBean: BaseModel<VirtualOrderBean>)


}
