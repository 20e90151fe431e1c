/*
 * Both callbacks take the same BaseModel list of PostTypeBean; only their names tell the first
 * list from the second.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ChooseTopicView : BaseView {
    fun getPostsList(postsListBean: BaseModel<List<PostTypeBean>>)
    fun getPostsSecondList(postsListBean: BaseModel<List<PostTypeBean>>)

}
