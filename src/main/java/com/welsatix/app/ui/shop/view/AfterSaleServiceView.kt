/*
 * Screen contract that adds one call handing the screen a BaseModel-wrapped ReturnGoodsListBean.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.ReturnGoodsListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AfterSaleServiceView :BaseView{
    fun searchReturnList(returnGoodsListBean: BaseModel<ReturnGoodsListBean>)
}
