/*
 * A single callback hands over the video play info as a BaseModel of GetPlayInfoResponse.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 *@Desc 视频列表播放详情
 */
interface CourseVideoDetialView : BaseView {
    fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>)
}
