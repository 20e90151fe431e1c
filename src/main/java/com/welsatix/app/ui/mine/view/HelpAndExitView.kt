/*
 * Declares one view method that receives app version data as a BaseModel<AppVersionBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface HelpAndExitView: BaseView {
    fun getAppVersionBean(appVersionBean: BaseModel<AppVersionBean>)
}
