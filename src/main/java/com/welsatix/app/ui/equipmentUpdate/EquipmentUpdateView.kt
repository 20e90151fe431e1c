/*
 * Callbacks the presenter makes after a file download, a grip refresh and a user-info fetch.
 */
package com.welsatix.app.ui.equipmentUpdate

import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView
import java.io.File

interface EquipmentUpdateView : BaseView {
    fun onFileSuccess(file: File?)
    fun refreshGrip()
    fun getUserInfo(userInfo: BaseModel<UserBean>)
}
