/*
 * Callbacks the presenter uses to hand back results: network replies arrive as server models or
 * messages, and picker choices arrive as the chosen sex, birth date or TypeBean.
 */
package com.welsatix.app.ui.user

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AddUserView : BaseView {
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun resetInfo(message: String)
    fun resetAvatar(message: String)
    fun upLoadImage()
    fun getUserInfo(userInfo: BaseModel<UserBean>)
    fun setSex(sex: String)
    fun setBirth(birth: String)
    fun showType(typeBean: TypeBean)
}
