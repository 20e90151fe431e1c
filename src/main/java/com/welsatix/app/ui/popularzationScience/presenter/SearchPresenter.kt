/*
 * Runs three searches for the search screen: posts and zones are looked up by a string key/value
 * map, and courses by an AllCourseReqBean. Each method reads the app's token, builds the API call
 * with it, and hands the call together with an observer to addDisposable. The observer casts the
 * reply to the bean type for that search and passes it to the matching SearchView callback, while
 * error messages go to showError. The three methods share no state, so they can be called in any
 * order.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AllCourseReqBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.SearchView
import java.util.HashMap

class SearchPresenter(baseView: SearchView?) : BasePresenter<SearchView?>(baseView) {
    /**
     * The params map goes to the API unchanged, after the token.
     */
    fun searchPostList(params: HashMap<String, String>) {
        val observable  = ApiRetrofit.getInstance().apiService.searchPostList(
            App.getApp()!!.token,params)
        addDisposable(
            observable,
            object : BaseObserver<Any>(baseView) {
                // Because of type erasure, this cast checks only that the reply is a BaseModel;
                // the PostListBean type is not checked until the view reads the data.
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.searchPostList(o as BaseModel<PostListBean>)
                }

                // The error message reaches the view only when a view is still set.
                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Calls the same getAllCourse endpoint as SpecialAreaPresenter.getAllCourse, but the reply
     * goes to searchCourseList instead.
     */
    fun searchCourseList(allCourseReqBean: AllCourseReqBean) {
        val observable  = ApiRetrofit.getInstance().apiService.getAllCourse(
            App.getApp()!!.token, allCourseReqBean
        )
        addDisposable(
            observable,
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.searchCourseList(o as BaseModel<CourseDataBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    /**
     * Calls the same zoneInfoSearch endpoint as SpecialAreaPresenter.zoneInfoSearch, with the
     * reply delivered through searchZoneList.
     */
    fun searchZoneList(params: HashMap<String, String>) {
        val observable  = ApiRetrofit.getInstance().apiService.zoneInfoSearch(
            App.getApp()!!.token,params)
        addDisposable(
            observable,
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.searchZoneList(o as BaseModel<ZoneSearchInfoBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }
}
