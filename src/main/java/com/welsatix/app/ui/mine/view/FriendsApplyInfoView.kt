/*
 * Declares one view method that receives a BaseModel<MyFriendsBean>, the same bean type
 * FriendsListView receives.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface FriendsApplyInfoView: BaseView {
    fun searchApplyFriends(relativeBean: BaseModel<MyFriendsBean>)
}
