/*
 * Shows zone search results and courses, reusing the ZoneSearchInfoBean and CourseDataBean types
 * that HealthEncyclopediaView and CourseListView receive.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SpecialAreaView : BaseView {
    fun zoneInfoSearch(zoneSearchInfoBean: BaseModel<ZoneSearchInfoBean>)
    fun getAllCourse(courseDataBean: BaseModel<CourseDataBean>)

}
