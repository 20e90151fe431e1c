/*
 * Loads data for the special area screen: zone info by a string key/value map, and course lists by
 * an AllCourseReqBean. Both methods attach the app's token, pass the call and an observer to
 * addDisposable, and forward the cast reply to the SpecialAreaView method of the same name, or the
 * error message to showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AllCourseReqBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.SpecialAreaView
import java.util.HashMap

class SpecialAreaPresenter(baseView: SpecialAreaView?) : BasePresenter<SpecialAreaView?>(baseView) {
    fun zoneInfoSearch(params: HashMap<String, String>) {
        val observable  = ApiRetrofit.getInstance().apiService.zoneInfoSearch(App.getApp()!!.token,params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            // The cast is checked at runtime only as BaseModel; the ZoneSearchInfoBean element
            // type is assumed until the view uses it.
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.zoneInfoSearch(o as BaseModel<ZoneSearchInfoBean>)
            }

            override fun onError(msg: String) {
                // The error is shown only when a view is present.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * The whole request bean is passed as the second argument, after the token.
     */
    fun getAllCourse(allCourseReqBean: AllCourseReqBean) {
        val observable  = ApiRetrofit.getInstance().apiService.getAllCourse(
            App.getApp()!!.token,allCourseReqBean)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getAllCourse(o as BaseModel<CourseDataBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
