/*
 * Extends BaseView with two callbacks, one taking a BaseModel-wrapped UserBean and one a plain
 * message string.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SettingInvitationCodeView : BaseView {
    // 获取用户信息
    fun getUserInfo(userInfo: BaseModel<UserBean>)

    // 修改黄金采购员
    fun updateGolden(message: String)
}
