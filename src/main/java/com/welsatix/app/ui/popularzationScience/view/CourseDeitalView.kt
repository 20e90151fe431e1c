/*
 * Declares the callbacks for a course page. Detail and video play info come as BaseModel beans.
 * The favourite state arrives as a String, while the purchase state arrives as a Boolean.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface CourseDeitalView : BaseView {
    fun courseDetial(courseDetialBean: BaseModel<CourseDetialBean>)
    fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>)
    fun isFavorites(isFavorites:String)
    fun checkCourseIsBuy(isBuy:Boolean)
}
