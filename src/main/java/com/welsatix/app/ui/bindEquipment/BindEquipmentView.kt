/*
 * Callbacks the presenter calls after each successful request. Failures arrive through showError,
 * inherited from BaseView.
 */
package com.welsatix.app.ui.bindEquipment

import com.welsatix.app.bean.FirmwareLatestData
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface BindEquipmentView : BaseView {
    fun firmwareLatest(model: BaseModel<FirmwareLatestData>)
    fun getUserInfo(model: BaseModel<UserBean>)
    fun refreshGrip()
}
