/*
 * Loads course listings for a CourseListView. One request fetches courses matching an
 * AllCourseReqBean filter, and the other fetches the course categories with no arguments. Both
 * send the app token, cast the untyped BaseModel to the shape the view expects, and route errors
 * to showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AllCourseReqBean
import com.welsatix.app.bean.CategoryCourseBean
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.CourseListView

/**
 * 课程列表
 */
class CourseListPresenter(baseView: CourseListView) : BasePresenter<CourseListView>(baseView) {

    /**
     * 获取全部课程
     */
    fun getAllCourse(allCourseReqBean: AllCourseReqBean) {
        // The whole request bean is sent as one argument, and App.getApp()!! throws before any
        // request is built if the application instance is not set.
        addDisposable(ApiRetrofit.getInstance().apiService.getAllCourse(App.getApp()!!.token, allCourseReqBean),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.getAllCourse(o as BaseModel<CourseDataBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * 获取课程类别
     */
    fun categoryList(){
        addDisposable(ApiRetrofit.getInstance().apiService.categoryList(App.getApp()!!.token),
            object : BaseObserver<Any>(baseView){
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The cast to List<CategoryCourseBean> is unchecked because the list and
                    // element types are erased, so mismatched data only fails when the view reads
                    // an element.
                    baseView!!.categoryList(o as BaseModel<List<CategoryCourseBean>>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }

            })
    }
}
