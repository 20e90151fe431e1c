/*
 * Extends BaseView with one callback that receives a PostListBean wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyZanView : BaseView {
    //获取点赞列表
    fun getMyZanList(myNoteBean: BaseModel<PostListBean>)
}
