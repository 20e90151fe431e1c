/*
 * One callback receives the BaseModel list of PostTypeBean, the type ChooseTopicView also uses.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SquareView : BaseView {
    fun getPostsList(postsListBean: BaseModel<List<PostTypeBean>>)

}
