/*
 * Callbacks LoginPresenter invokes once sending the code, logging in, loading user info or
 * checking IM succeeds.
 */
package com.welsatix.app.ui.login

import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface LoginView : BaseView {
    fun chekIM()

    fun getCode(message: String)

    fun getUserInfo(userInfo: BaseModel<UserBean>?)

    fun loginSuccess(token: String)
}
