/*
 * Declares three search callbacks, each taking a differently typed result: zones as
 * ZoneSearchInfoBean, courses as CourseDataBean and posts as PostListBean. All three share the
 * parameter name myNoteBean.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SearchView : BaseView {
    fun searchZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>)
    fun searchCourseList(myNoteBean: BaseModel<CourseDataBean>)
    fun searchPostList(myNoteBean: BaseModel<PostListBean>)
}
