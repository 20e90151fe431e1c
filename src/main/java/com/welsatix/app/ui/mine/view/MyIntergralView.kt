/*
 * Extends BaseView with two callbacks, one taking a bare Int and one a BaseModel-wrapped
 * AboutBean.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.AboutBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyIntergralView : BaseView {
    // 我的积分
    fun userIntegral(userIntegral:Int)

    // 赚积分规则
    fun getContent(content: BaseModel<AboutBean >)
}
