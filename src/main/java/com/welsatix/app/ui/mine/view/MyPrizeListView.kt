/*
 * Extends BaseView with one callback receiving a MyPrizeBean wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MyPrizeBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyPrizeListView  :BaseView{
    fun getMyPrizeList(myPrizeBean:BaseModel<MyPrizeBean>)
}
