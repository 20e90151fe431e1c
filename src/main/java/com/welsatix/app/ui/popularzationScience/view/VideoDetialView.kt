package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface VideoDetialView : BaseView {
    fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>)
    /**
     * isLike and isFavorites take Strings, so implementations must interpret the value themselves.
     */
    fun isLike(isLike: String)
    fun commentLike()
    fun getComment(firstLevelBean: BaseModel<FirstLevelBean>)
    /**
     * Replies come with an index and the id of the comment asked about (the very object put in
     * the request), and use the same FirstLevelBean as getComment.
     */
    fun getCommentReply(index: Int, parentId: String?, firstLevelBean: BaseModel<FirstLevelBean>)
    fun addComment()
    fun addReplyComment()
    fun checkSubscribe(isSubscribe: Boolean)
    fun subscribe()
    fun unSubscribe()
    fun deletePosts(message:String)
    fun vlogReport(message:String)
    fun getPostsDetail(firstLevelBean: BaseModel<PostListBean.ContentBean>)
    fun isFavorites(isFavorites:String)
}
