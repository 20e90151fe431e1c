/*
 * Extends BaseView with one callback receiving a MyFollowerBean wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MyFollowerBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyfansView : BaseView {
    // 我的粉丝
    fun getMyFollowers(info: BaseModel<MyFollowerBean>)
}
