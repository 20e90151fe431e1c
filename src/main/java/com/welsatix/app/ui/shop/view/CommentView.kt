/*
 * Comment screen contract covering the comment list, an OssInfo policy, the upLoadImage result
 * string and the addComment message.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.CommentBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface CommentView : BaseView{
    fun myCommentList(ossInfo: BaseModel<CommentBean>)
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun upLoadImage(data: String)
    fun addComment(message: String)
}
