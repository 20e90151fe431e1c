/*
 * Screen contract whose one call, myCommentList, receives a BaseModel-wrapped CommentBean.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.CommentBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyCommentView : BaseView{
    fun myCommentList(commentBean: BaseModel<CommentBean>)
}
