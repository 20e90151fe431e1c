/*
 * Declares the callbacks for a user's home page. Posts arrive as PostListBean and the profile as
 * SubscribedUserInfoResponse. The subscription state comes as a Boolean, and subscribe or
 * unsubscribe outcomes carry no data.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.SubscribedUserInfoResponse
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface UserHomeView : BaseView {
    fun searchPostList(myNoteBean: BaseModel<PostListBean>)
    fun checkSubscribe(isSubscribe: Boolean)
    fun subscribe()
    fun unSubscribe()
    fun getSubscribedUserInfo(userInfo: BaseModel<SubscribedUserInfoResponse>)
}
