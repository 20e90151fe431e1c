/*
 * Extends BaseView with one callback that receives an IntegralBean wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.IntegralBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface IntegralDetailsView : BaseView {
    fun integralFlow(integralBean: BaseModel<IntegralBean>)
}
