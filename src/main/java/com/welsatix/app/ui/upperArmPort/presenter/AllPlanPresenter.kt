/*
 * Presenter that loads implanted training-plan data for its view through three token-authenticated
 * requests: the full plan list, the user's own plan, and a "next" request whose success carries
 * only a message. Each method subscribes via addDisposable with a BaseObserver and casts or
 * unpacks the untyped BaseModel before handing it to the matching view callback. Errors go to
 * showError only when the view is still attached.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.AllPlanView

class AllPlanPresenter(baseView: AllPlanView) : BasePresenter<AllPlanView>(baseView) {

    fun implantedTrainPlanAll() {
        addDisposable(ApiRetrofit.getInstance().apiService.implantedTrainPlanAll(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // The same untyped model is cast to a list of plan beans here, while
                        // implantedTrainPlanMy casts its reply to a single bean, so each view
                        // callback expects a different shape.
                        baseView!!.implantedTrainPlanAll(o as BaseModel<List<ImplantedTrainPlanBean>>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    fun implantedTrainPlanMy() {
        addDisposable(ApiRetrofit.getInstance().apiService.implantedTrainPlanMy(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // The generic argument is not checked at runtime, so a mismatched payload
                        // would only fail when the view reads the bean.
                        baseView!!.implantedTrainPlanMy(o as BaseModel<ImplantedTrainPlanBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }

    fun implantedTrainPlanNext() {
        addDisposable(ApiRetrofit.getInstance().apiService.implantedTrainPlanNext(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>?) {
                        // Success yields just the server message string; any payload returned with
                        // it is ignored.
                        baseView!!.implantedTrainPlanNext(o!!.message)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            baseView!!.showError(msg)
                        }
                    }
                })
    }
}
