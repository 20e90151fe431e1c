/*
 * Callback through which the presenter delivers loaded about content to its screen.
 */
package com.welsatix.app.ui.about

import com.welsatix.app.bean.AboutBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AboutView : BaseView {
    fun getContent(content: BaseModel<AboutBean>)
}
