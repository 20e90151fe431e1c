/*
 * Fetches health-encyclopedia data for a HealthEncyclopediaView: it searches zone info, loads one
 * entry's detail, lists and adds comments, and checks whether an entry is a favorite. Each method
 * builds a request from the shared apiService and passes the app's token, which is read when the
 * method is called. It then hands that request and a BaseObserver to addDisposable from
 * BasePresenter. On success the response goes to the matching view method, either cast to a
 * concrete BaseModel type or reduced to its message. On failure the message goes to showError,
 * which is skipped when no view is attached. The methods keep no state between calls, so they can
 * be called in any order.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.bean.HealthEncyclopediaDetialBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.HealthEncyclopediaView

import java.util.HashMap

class HealthEncyclopediaPresenter(baseView: HealthEncyclopediaView?) :
    BasePresenter<HealthEncyclopediaView?>(baseView) {
    /**
     * The params map goes to the endpoint unchanged, next to the token, so callers must supply
     * whatever keys the search expects.
     */
    fun zoneInfoSearch(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService
            .zoneInfoSearch(App.getApp()!!.token, params)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Generic erasure means the cast only checks that o is a BaseModel, so a
                    // payload that is not a ZoneSearchInfoBean fails later, where the view reads
                    // it. A null o makes the cast throw.
                    baseView!!
                        .zoneInfoSearch(o as BaseModel<ZoneSearchInfoBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun zoneInfoDetial(id: String) {
        val observable = ApiRetrofit.getInstance().apiService
            .zoneInfoDetial(App.getApp()!!.token, id)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The cast carries the same erasure caveat, and o must be non-null here as
                    // well.
                    baseView!!
                        .zoneInfoDetial(o as BaseModel<HealthEncyclopediaDetialBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun commentSearch(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService
            .commentSearch(App.getApp()!!.token, params)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The comment bean type is unchecked at runtime, so the view must handle
                    // whatever the server returned.
                    baseView!!
                        .commentSearch(o as BaseModel<HealthEncyclopediaCommentBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun addHealthEncyclopediaComment(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService
            .addHealthEncyclopediaComment(App.getApp()!!.token, params)
        addDisposable(
            observable,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The response body is ignored, and the view only learns that the request
                    // succeeded.
                    baseView!!
                        .addHealthEncyclopediaComment()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun isFavorites(id: String) {
        val zoneFavorites = ApiRetrofit.getInstance().apiService
            .isZoneFavorites(App.getApp()!!.token, id)
        addDisposable(
            zoneFavorites,
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Only the response message is forwarded, so the view gets text rather than a
                    // typed payload. The !! throws if o is null.
                    baseView!!
                        .isFavorites(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }
}
