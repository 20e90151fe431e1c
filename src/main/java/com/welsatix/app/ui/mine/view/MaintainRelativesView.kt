/*
 * Declares one view method that receives relative data wrapped in a BaseModel<RelativeBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.RelativeBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MaintainRelativesView: BaseView {
    fun searchRelative(relativeBean: BaseModel<RelativeBean>)
}
