/*
 * Extends BaseView with two callbacks, one taking a BaseModel-wrapped GiveAwayOrderBean and one a
 * message string.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.GiveAwayOrderBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ExchangeRecordView : BaseView {
    fun giveawayOrder(bean: BaseModel<GiveAwayOrderBean>)

    fun confirmOrder(message: String)
}
