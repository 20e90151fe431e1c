/*
 * Drives a course detail screen through four token-authenticated requests keyed by a course id:
 * details, favourite state, video play info and purchase state. Each result goes to its own
 * CourseDeitalView callback, and every failure goes to showError. No state is shared between the
 * calls, so they may be issued in any order and their results arrive separately.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.CourseDeitalView

class CourseDetialPresenter(baseView: CourseDeitalView) : BasePresenter<CourseDeitalView>(baseView) {
    /**
     * 查询课程详情
     */
    fun courseDetial(id: String) {
        // App.getApp() must be non-null here, since the !! throws otherwise, and the token is read
        // each time a request is made.
        addDisposable(ApiRetrofit.getInstance().apiService.courseDetial(App.getApp()!!.token, id),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.courseDetial(o as BaseModel<CourseDetialBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * 查询是否收藏
     */
    fun isFavorites(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.isCourseFavorites(App.getApp()!!.token,id),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The favourite state is passed as the response's message text, not its data
                    // field, so the view has to interpret that string, and a null response throws
                    // here.
                    baseView!!.isFavorites(o!!.message)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * 获取视频地址
     */
    fun getVideoInfo(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.getVideoInfo(App.getApp()!!.token,id),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The cast is unchecked against GetPlayInfoResponse, because only the
                    // BaseModel type itself is verified at runtime.
                    baseView!!.getVideoInfo(o as BaseModel<GetPlayInfoResponse>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * 查询课程是否购买
     */
    fun checkCourseIsBuy(courseId: String){
        addDisposable(ApiRetrofit.getInstance().apiService.checkCourseIsBuy(App.getApp()!!.token,courseId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The data must be a non-null Boolean, since casting to Boolean throws if it
                    // is null or of another type, and the view receives true or false directly.
                    baseView!!.checkCourseIsBuy(o!!.data as Boolean)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }
}
