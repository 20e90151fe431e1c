/*
 * Declares the callbacks for a post detail page. The post arrives as PostListBean.ContentBean, and
 * comments and replies both arrive as FirstLevelBean. Like, favourite and subscription states come
 * as String or Boolean values, while other actions report back with no data or with a message.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SquareImageDetialView : BaseView {
    fun isLike(isLike: String)
    fun commentLike()
    fun getComment(firstLevelBean: BaseModel<FirstLevelBean>)
    /**
     * Besides the replies, this callback passes an Int index and a nullable parentId.
     */
    fun getCommentReply(index: Int, parentId: String?, firstLevelBean: BaseModel<FirstLevelBean>)
    fun addComment()
    fun addReplyComment()
    fun checkSubscribe(isSubscribe: Boolean)
    fun subscribe()
    fun unSubscribe()
    fun deletePosts(message:String)
    fun getPostsDetail(firstLevelBean: BaseModel<PostListBean.ContentBean>)
    fun isFavorites(isFavorites:String)
}
