/*
 * Sends the main screen's two network queries and passes each response to the MainView. Each query
 * builds a BaseObserver and registers it with addDisposable so the presenter keeps track of the
 * subscription. On success, the untyped BaseModel is cast to the bean type the view expects.
 * Errors reach showError only while a view is still attached.
 */
package com.welsatix.app.ui.main

import com.welsatix.app.App
import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter

class MainPresenter(view: MainView) : BasePresenter<MainView>(view) {
    /**
     * 查询app版本接口
     */
    fun getAppVersion() {
        addDisposable(ApiRetrofit.getInstance().apiService.getAppVersion(
            Constants.gripPoint),object :
            BaseObserver<Any?>(baseView) {
            override fun onSuccess(appVersionBean: BaseModel<Any?>?) {
                baseView!!.getAppVersionBean(appVersionBean as BaseModel<AppVersionBean>);
            }

            override fun onError(msg: String) {
                // The view may have detached before the error arrives, so it is checked first.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        }
        )
    }
    /**
     * 服药提醒
     */
    fun searchMedication() {
        // The request uses the token held by the App singleton, and App.getApp() is asserted
        // non-null.
        addDisposable(ApiRetrofit.getInstance().apiService.searchMedication(App.getApp()!!.token),object :
            BaseObserver<Any?>(baseView) {
            override fun onSuccess(appVersionBean: BaseModel<Any?>?) {
                baseView!!.searchMedication(appVersionBean as BaseModel<List<MedicationReminderBean>>)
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
