/*
 * Sends upper-arm port training data to the server and fetches all training records, reporting
 * each outcome to the attached UpperArmPortUploadView. Both methods build the request with the
 * token held by App and pass the observable to addDisposable with a BaseObserver. Success goes to
 * a view callback and failure goes to showError.
 */
package com.welsatix.app.ui.myTrainPlan.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean2
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.myTrainPlan.view.UpperArmPortUploadView

class UpperArmPortUploadPresenter(baseView: UpperArmPortUploadView) : BasePresenter<UpperArmPortUploadView>(baseView) {

    fun addTrainData(trainDiyListData: UpperArmPortTrainPlanRequestBean2) {
        // App.getApp() is asserted non-null with !!, so this throws if no app instance is
        // available when the call is made.
        val observable = ApiRetrofit.getInstance().apiService.addPortTrainData(App.getApp()!!.token,trainDiyListData)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addTrainDataSuccess(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun trainRecordAll(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.trainRecordAll(App.getApp()!!.token,params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The payload is cast to a list of UpperArmPortTrainPlanRequestBean3 models.
                // Generic types are erased, so the element type is not checked here; it is checked
                // only where the view reads the list.
                baseView!!.trainRecordAll(o as BaseModel<List<UpperArmPortTrainPlanRequestBean3>>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
