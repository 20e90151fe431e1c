/*
 * Sends course comment requests with the current app token and passes the results to a
 * CourseCommentView. One call loads a comment list from a parameter map, and the other posts a new
 * comment. Each request is registered through addDisposable with a BaseObserver built on the same
 * view, and both report failures as a message string through showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.CourseCommentView

import java.util.HashMap

/**
 * 课程评论
 */
class CourseCommentPresenter(baseView: CourseCommentView) : BasePresenter<CourseCommentView>(baseView) {
    /**
     * 评论列表
     */
    fun courseCommentSearch(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.courseCommentSearch(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The cast checks only that the response is a BaseModel, because its type
                    // argument is erased, so the data is not checked to be
                    // HealthEncyclopediaCommentBean here.
                    baseView!!.courseCommentSearch(o as BaseModel<HealthEncyclopediaCommentBean>)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }

    /**
     * 添加评论
     */
    fun addCourseComment(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.addCourseComment(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The response body is not passed on, so the view only learns that the post
                    // succeeded.
                    baseView!!.addCourseComment()
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }
}
