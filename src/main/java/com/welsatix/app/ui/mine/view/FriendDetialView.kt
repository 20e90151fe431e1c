/*
 * Declares a view contract in which friend detail arrives as a BaseModel<FriendDetialBean>.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.FriendDetialBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * The detail query gets a structured bean, while the delete, apply and commit methods each report
 * back with a plain String.
 */
interface FriendDetialView: BaseView {
    fun searchMyFriendDetial(relativeBean: BaseModel<FriendDetialBean>)
    fun deleteFriend(message: String)
    fun applyAddFriends(message: String)
    fun commitFriends(message: String)
}
