/*
 * Declares one view method that receives a BaseModel<MyFriendsBean>, the bean type
 * FriendsApplyInfoView also uses.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface FriendsListView: BaseView {
    fun searchMyFriends(relativeBean: BaseModel<MyFriendsBean>)
}
