/*
 * View contract extending BaseView whose three methods each take one plain String, not a
 * BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.http.base.mvp.BaseView

interface AddRelativesView: BaseView {
    fun setRelation(relation: String)
    fun addRelative(message: String)
    fun getCode(message: String)
}
