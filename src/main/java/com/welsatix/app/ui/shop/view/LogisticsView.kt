/*
 * Screen contract with one call that takes a plain LogisticsBean, not wrapped in BaseModel.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.LogisticsBean
import com.welsatix.app.http.base.mvp.BaseView

interface LogisticsView : BaseView{
    fun logistics(logisticsBean: LogisticsBean)
}
