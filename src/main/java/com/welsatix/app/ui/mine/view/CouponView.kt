/*
 * Extends BaseView with two callbacks, one taking a BaseModel-wrapped CouponBean list and one a
 * Boolean.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.CouponBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface CouponView : BaseView {

    fun myCoupon(couponBean: BaseModel<List<CouponBean>>)

    fun checkNewComer(isNewComer:Boolean)
}
