/*
 * Extends BaseView with list callbacks for collected items, one per content kind, and each
 * receives its data as a different bean type wrapped in BaseModel.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface MyCollectionView : BaseView {
    //课程收藏列表
    fun getMyCollectionCourseList(myNoteBean: BaseModel<CourseDataBean>)

    /**
     * Carries ImplatedEduBean results, a bean type distinct from those of the course, note and
     * zone lists.
     */
    fun getMyCollectionImplantedEduList(orderBean: BaseModel<ImplatedEduBean>)

    // 笔记收藏列表
    fun getMyCollectionNoteList(myNoteBean: BaseModel<PostListBean>)

    // 社区收藏列表
    fun getMyCollectionZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>)
}
