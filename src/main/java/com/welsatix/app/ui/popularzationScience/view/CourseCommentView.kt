/*
 * Comment search results come as a HealthEncyclopediaCommentBean, the same type
 * HealthEncyclopediaView receives. Adding a comment reports back with no data.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface CourseCommentView : BaseView {
    fun courseCommentSearch( healthEncyclopediaCommentBean: BaseModel<HealthEncyclopediaCommentBean>)
    fun addCourseComment()
}
