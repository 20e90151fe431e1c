/*
 * View contract extending BaseView, where each of its three methods receives a single String.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.http.base.mvp.BaseView

interface EditRelativesView: BaseView {
    fun setRelation(relation: String)
    fun setRelative(message: String)
    fun deleteRelative(message: String)
}
