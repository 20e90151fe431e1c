package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SquareFouseView : BaseView {
    /**
     * Unlike the other getVideoInfo callbacks, this one also takes the Int position and the video
     * id the play info was asked for.
     */
    fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>, mPostion: Int, videoId: String)
    fun getSubscribeNote(myNoteBean: BaseModel<PostListBean>)
    fun isLike(isLike: String)
    fun unSubscribe()
    fun vlogReport(message:String)
    fun commentLike()
    fun getComment(firstLevelBean: BaseModel<FirstLevelBean>)
    fun addComment()
    fun addReplyComment()
    /**
     * The index and the id of the comment asked about (the very object put in the request) are
     * passed alongside the replies; the bean type matches getComment.
     */
    fun getCommentReply(index: Int, parentId: String?, firstLevelBean: BaseModel<FirstLevelBean>)

}
