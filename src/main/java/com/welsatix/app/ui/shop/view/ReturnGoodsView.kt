/*
 * Return request contract: reasons arrive as a BaseModel-wrapped list and creation reports a
 * message. It also has the same getPolicy and upLoadImage pair that CommentView declares.
 */
package com.welsatix.app.ui.shop.view

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.ReturnGoodsReasonBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ReturnGoodsView : BaseView{
    fun reasonList(returnGoodsReasonBean: BaseModel<List<ReturnGoodsReasonBean>>)
    fun returnCreate(message: String)
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun upLoadImage(data: String)
}
