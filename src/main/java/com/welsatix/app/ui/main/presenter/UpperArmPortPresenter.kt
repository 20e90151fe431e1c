/*
 * Connects UpperArmPortView to four API calls that use the app-wide token: implanted info, the
 * user's train plan, train records and manual info. Each public method builds a request with that
 * token and passes it to addDisposable with an anonymous BaseObserver. On success the observer
 * casts the untyped BaseModel to the screen's bean type and calls the view method of the same
 * name. Any error goes to the view's showError. The presenter keeps no state of its own besides
 * the view.
 */
package com.welsatix.app.ui.main.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedManualInfo
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.UpperArmPortView
import java.util.HashMap

class UpperArmPortPresenter(baseView: UpperArmPortView) :
    BasePresenter<UpperArmPortView>(baseView) {
    /**
     * App.getApp()!! throws if no App instance is available, so the request can only be built once
     * the application object exists.
     */
    fun getImplantedInfo() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.getImplantedInfo(App.getApp()!!.token),
            object : BaseObserver<Any?>(
                baseView
            ) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Generic erasure makes this cast unchecked: only the outer BaseModel type is
                    // checked here, so a payload of another shape fails later, where the view
                    // reads its data.
                    baseView!!.getImplantedInfo(o as BaseModel<ImplantedInfoBean>)
                }

                override fun onError(msg: String) {
                    // Unlike onSuccess, the error path skips the view when it is null instead of
                    // throwing.
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    fun implantedTrainPlanMy() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.implantedTrainPlanMy(App.getApp()!!.token),
            object : BaseObserver<Any?>(
                baseView
            ) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.implantedTrainPlanMy(o as BaseModel<ImplantedTrainPlanBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    /**
     * The params map is sent as given, next to the token; the presenter neither copies nor filters
     * its entries, null values included.
     */
    fun trainRecordAll(params: HashMap<String, String?>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.trainRecordAll(App.getApp()!!.token, params),
            object : BaseObserver<Any?>(
                baseView
            ) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Records come back as a list, typed here to UpperArmPortTrainPlanRequestBean3
                    // by the same unchecked cast.
                    baseView!!.trainRecordAll(
                        o as BaseModel<List<UpperArmPortTrainPlanRequestBean3>>
                    )
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    fun implantedManualInfo() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.implantedManualInfo(App.getApp()!!.token),
            object : BaseObserver<Any?>(
                baseView
            ) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.implantedManualInfo(o as BaseModel<ImplantedManualInfo>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }
}
