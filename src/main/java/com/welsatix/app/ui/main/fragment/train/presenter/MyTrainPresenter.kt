/*
 * Fetches the user's training data and training list for a MyTrainView. Each method reads the app
 * token, passes the API call and a BaseObserver bound to the view to addDisposable, and routes the
 * reply back. Success goes to the matching view method, and failure goes to showError. The two
 * requests share no state and can be called in any order.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.MyTrainView

class MyTrainPresenter(baseView: MyTrainView) : BasePresenter<MyTrainView>(baseView) {

    fun getTrainData() {
        // The token is read at call time, and the !! throws a NullPointerException if App.getApp()
        // returns null before any request is built.
        addDisposable(
            ApiRetrofit.getInstance().apiService.getTrainData(App.getApp()!!.getToken()),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>) {
                    (baseView as MyTrainView).getTrainData(o as BaseModel<RequestTrainData>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        (baseView as MyTrainView).showError(msg)
                    }
                }
            })
    }

    fun getTrainList() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.getTrainList(App.getApp()!!.getToken()),
            object : BaseObserver<Any>(baseView) {
                // Because of type erasure, this cast checks only that o is a BaseModel at runtime,
                // so the list element type is assumed, not verified.
                override fun onSuccess(o: BaseModel<Any>) {
                    (baseView as MyTrainView).getTrainList(o as BaseModel<List<TrainDiyListData>>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        (baseView as MyTrainView).showError(msg)
                    }
                }
            })
    }

}
