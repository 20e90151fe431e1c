/*
 * Loads the current user's favourites from four endpoints: posts, courses, zones and implanted
 * education entries. Each method reads the session token from App and sends it with the caller's
 * params to the matching ApiRetrofit call. It then registers the resulting disposable with
 * BasePresenter through addDisposable. A successful response is cast to that category's bean and
 * handed to the view method of the same name, and a failure message goes to showError. The four
 * requests do not depend on each other and can be issued in any order.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MyCollectionView

import java.util.HashMap

class MyCollectionPresenter(baseView: MyCollectionView?) : BasePresenter<MyCollectionView>(baseView) {

    /**
     * 获取收藏的帖子列表数据
     */
    fun getMyCollectionNoteList(params: HashMap<String, String>) {
        // App.getApp()!! throws if the application instance is null, so this must run only after
        // App is available; params are forwarded unchanged.
        val disposable = ApiRetrofit.getInstance().apiService.getMyCollectionNoteList(App.getApp()!!.token, params)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The cast is unchecked because generic types are erased at runtime, so a
                // mismatched payload fails only later, when the view reads data.
                baseView!!.getMyCollectionNoteList(o as BaseModel<PostListBean>)
            }
            override fun onError(msg: String) {
                // The error is forwarded only while a view is attached.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    fun getMyCollectionCourseList(params: HashMap<String, String>){
        val disposable = ApiRetrofit.getInstance().apiService.getMyCollectionCourseList(App.getApp()!!.token, params)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getMyCollectionCourseList(o as BaseModel<CourseDataBean>)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    fun getMyCollectionZoneList(params: HashMap<String, String>){
        val disposable = ApiRetrofit.getInstance().apiService.getMyCollectionZoneList(App.getApp()!!.token, params)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getMyCollectionZoneList(o as BaseModel<ZoneSearchInfoBean>)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun getMyCollectionImplantedEduList(params: HashMap<String, String>){
        // Unlike the other three, this calls implantedFavoritesList, but it still sends the same
        // token and params.
        val disposable = ApiRetrofit.getInstance().apiService.implantedFavoritesList(App.getApp()!!.token, params)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getMyCollectionImplantedEduList(o as BaseModel<ImplatedEduBean>)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
