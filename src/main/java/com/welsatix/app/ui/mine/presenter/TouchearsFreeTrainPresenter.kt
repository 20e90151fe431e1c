/*
 * Fetches touchears free-training results for day, week, month and year, each period through its
 * own method that matches an API call and a view callback of the same name. A call sends the
 * application token plus the caller's params, and addDisposable takes the request together with an
 * observer. On success the observer passes the response, recast to
 * BaseModel<TouchearsFreeTrainBean>, to the view. On error it calls showError instead. No state is
 * kept between calls, so the methods may be called in any order.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.TouchearsFreeTrainBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.TouchearsFreeTrainView

class TouchearsFreeTrainPresenter(baseView: TouchearsFreeTrainView) : BasePresenter<TouchearsFreeTrainView>(baseView) {
    /**
     * The token is read from the App object on every call, so each request uses the value held at
     * that moment, and a null App.getApp() makes the !! throw before the request exists.
     */
    fun touchearsFreeTrain_day(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.touchearsFreeTrain_day(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The response object is handed over as it is, and only its static type
                    // changes, since the erased cast checks nothing about the bean inside.
                    baseView!!.touchearsFreeTrain_day(o as BaseModel<TouchearsFreeTrainBean>)
                }
                override fun onError(msg: String) {
                    // When the view is null, the message is not shown anywhere.
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            }
        )
    }

    fun touchearsFreeTrain_week(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.touchearsFreeTrain_week(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.touchearsFreeTrain_week(o as BaseModel<TouchearsFreeTrainBean>)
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
     * The month request follows the same flow, with its own endpoint and view callback.
     */
    fun touchearsFreeTrain_month(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.touchearsFreeTrain_month(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.touchearsFreeTrain_month(o as BaseModel<TouchearsFreeTrainBean>)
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
     * The year request is the last of the four and repeats the flow with the year endpoint and
     * callback.
     */
    fun touchearsFreeTrain_year(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.touchearsFreeTrain_year(App.getApp()!!.token, params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.touchearsFreeTrain_year(o as BaseModel<TouchearsFreeTrainBean>)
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
