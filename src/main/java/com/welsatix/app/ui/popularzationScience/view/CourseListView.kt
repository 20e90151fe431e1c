/*
 * Delivers the categories as a BaseModel list of CategoryCourseBean and the courses as a single
 * CourseDataBean. SpecialAreaView and SearchView receive that same CourseDataBean type.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.CategoryCourseBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface CourseListView : BaseView {
    fun categoryList(categoryCourseBean: BaseModel<List<CategoryCourseBean>>)
    fun getAllCourse(courseDataBean: BaseModel<CourseDataBean>)
}
