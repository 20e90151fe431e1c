/*
 * Extends BaseView with one callback that receives a PostListBean wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 * 类描述: 我的笔记代理
 * */
interface MyNoteView : BaseView {
    fun getMyNoteList(myNoteBean:BaseModel<PostListBean>)
}
