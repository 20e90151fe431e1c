/*
 * Receives a post list as PostListBean and a single post's detail as its nested ContentBean type.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SquareVideoDetialView : BaseView {
    fun searchPostList(postListBean: BaseModel<PostListBean>)
    fun getPostsDetail(firstLevelBean: BaseModel<PostListBean.ContentBean>)
}
