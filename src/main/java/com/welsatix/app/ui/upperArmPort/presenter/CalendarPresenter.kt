/*
 * Fetches calendar data for a CalendarView through three independent network requests: training
 * records filtered by caller-supplied parameters, the implanted training plan, and the implanted
 * info. Each method builds a request that carries the app's token and passes it to addDisposable
 * with an observer. On success the observer hands the whole BaseModel to the view method of the
 * same name, and on failure it sends the message to showError.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.CalendarView

class CalendarPresenter(baseView: CalendarView) : BasePresenter<CalendarView>(baseView) {

    /**
     * The params map goes to the service unchanged; if App.getApp() returns null, the !! throws
     * NullPointerException before any request is built.
     */
    fun trainRecordAll(params: HashMap<String, String>) {
        val observable =
            ApiRetrofit.getInstance().apiService.trainRecordAll(App.getApp()!!.token, params)

        addDisposable(observable, object : BaseObserver<List<UpperArmPortTrainPlanRequestBean3>>(baseView) {
            override fun onSuccess(o: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>) {
                // The view gets the wrapper, not just the list, so it must unpack the records and
                // any status itself.
                baseView.trainRecordAll(o)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }

    /**
     * The request carries only the token and no filter parameters.
     */
    fun implantedTrainPlanMy() {
        val observable =
            ApiRetrofit.getInstance().apiService.implantedTrainPlanMy(App.getApp()!!.token)

        addDisposable(observable, object : BaseObserver<ImplantedTrainPlanBean>(baseView) {
            override fun onSuccess(o: BaseModel<ImplantedTrainPlanBean>) {
                baseView.implantedTrainPlanMy(o)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }

    fun getImplantedInfo() {
        val observable = ApiRetrofit.getInstance().apiService.getImplantedInfo(App.getApp()!!.token)

        addDisposable(observable, object : BaseObserver<ImplantedInfoBean>(baseView) {
            override fun onSuccess(o: BaseModel<ImplantedInfoBean>) {
                // As in the other two methods, the success and error paths stay separate: the view
                // gets either this callback or showError.
                baseView.getImplantedInfo(o)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView.showError(msg)
                }
            }
        })
    }
}
