/*
 * Extends BaseView with two callbacks, one taking a BaseModel-wrapped UserBean and one a message
 * string.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SettingWeChatView : BaseView {
    // 获取个人信息
    fun getUserInfo(userInfo: BaseModel<UserBean>)

    // 修改个人信息
    fun resetInfo(message: String)

}
