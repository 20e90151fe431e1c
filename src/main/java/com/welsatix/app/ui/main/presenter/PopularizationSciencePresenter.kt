/*
 * Fetches the content for this page. Each public method sends one request through the shared
 * ApiRetrofit service, with the app token as the first argument, and registers it with
 * addDisposable together with a BaseObserver. On success, the observer casts the untyped BaseModel
 * to the type that the matching PopularizationScienceView callback expects and hands it over. The
 * methods share no state besides baseView and can be called in any order, and every failure goes
 * to showError.
 */
package com.welsatix.app.ui.main.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.BannerBean
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.PopularizationScienceView

/**
 * Describe:科普页面
 */
class PopularizationSciencePresenter(baseView: PopularizationScienceView) :
    BasePresenter<PopularizationScienceView>(baseView) {

    /**
     * App.getApp()!! throws if no App instance is set, so this only works once the application
     * object exists.
     */
    fun zoneSearch() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.zoneSearch(
                App.getApp()!!.token
            ), object : BaseObserver<Any>(
                baseView
            ) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // Generics are erased, so this cast is unchecked, and a payload of a different
                    // shape only fails when the view reads the list elements.
                    baseView!!.zoneSearch(o as BaseModel<List<AppMenuItemBean>>)
                }

                override fun onError(msg: String) {
                    // When baseView is null, the error is dropped without being shown.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun getBannerList() {
        addDisposable(ApiRetrofit.getInstance().apiService.getBannerList(
            App.getApp()!!.token
        ), object : BaseObserver<Any>(
            baseView
        ) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getBannerList(o as BaseModel<List<BannerBean>>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        }
        )
    }

    fun recommendList() {
        addDisposable(ApiRetrofit.getInstance().apiService.recommendList(
            App.getApp()!!.token
        ), object : BaseObserver<Any>(
            baseView
        ) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.recommendList(o as BaseModel<List<PopularizationScienceRecommendBean>>)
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
     * The id is passed through unchanged as the second request argument, after the token, and the
     * result is a single ContentBean rather than a list.
     */
    fun getPostsDetail(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.getPostsDetail(
            App.getApp()!!.token, id
        ), object : BaseObserver<Any>(
            baseView
        ) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getPostsDetail(o as BaseModel<PostListBean.ContentBean>)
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
