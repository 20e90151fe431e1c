/*
 * Fetches video play information for one id with the current app token and passes the result, cast
 * to BaseModel<GetPlayInfoResponse>, to a CourseVideoDetialView. Any failure message goes to
 * showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.CourseVideoDetialView

class CourseVideoDetialPresenter(baseView: CourseVideoDetialView) : BasePresenter<CourseVideoDetialView>(baseView) {
    /**
     * 获取视频信息
     */
    fun getVideoInfo(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.getVideoInfo(App.getApp()!!.token, id),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // onSuccess requires both a non-null view and a non-null response, since !!
                    // and the cast to a non-null type both throw on null.
                    baseView!!.getVideoInfo(o as BaseModel<GetPlayInfoResponse>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }
}
