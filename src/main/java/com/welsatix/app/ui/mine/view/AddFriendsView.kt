/*
 * Declares a view contract, extending BaseView, whose one method receives a MyFriendsByNameBean
 * wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MyFriendsByNameBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface AddFriendsView: BaseView {
    fun searchMyFriendsByName(relativeBean: BaseModel<MyFriendsByNameBean>)
}
