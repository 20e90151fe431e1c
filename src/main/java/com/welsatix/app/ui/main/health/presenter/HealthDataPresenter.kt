/*
 * Fetches the medical-person list and a health record by id, and uploads blood-sugar and
 * blood-pressure readings, on behalf of a HealthDataView. Every method follows the same path: it
 * builds an apiService call carrying the App token, pairs it with a BaseObserver bound to
 * baseView, and hands both to addDisposable. Results come back through the observer. The two
 * fetches cast the untyped BaseModel to the model type the view expects, while the two uploads
 * pass on only the response's message string. Failures reach showError only when a view is
 * attached.
 */
package com.welsatix.app.ui.main.health.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.HealthRecordBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.SynchronousBloodPressureBean
import com.welsatix.app.bean.SynchronousBloodSugarBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.health.view.HealthDataView

class HealthDataPresenter(view: HealthDataView?) : BasePresenter<HealthDataView?> (view) {


    fun medicalPersonList() {
        addDisposable(
            ApiRetrofit.getInstance().apiService.medicalPersonList(
                App.getApp()!!.token
            ), object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // The cast is unchecked because generics are erased, so a mismatched element
                    // type fails later, where the view reads the list items.
                    baseView!!.medicalPersonList(o as BaseModel<List<MedicalPersonBean>>)
                }

                override fun onError(msg: String) {
                    // Guarding on baseView means an error that arrives when no view is attached is
                    // dropped instead of throwing.
                    if (null != baseView) {
                        baseView?.showError(msg)
                    }
                }
            }
        )
    }

    fun healthRecord(id: String) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.healthRecord(App.getApp().token, id),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    baseView!!.healthRecord(o as BaseModel<HealthRecordBean>)
                }

                override fun onError(msg: String) {
                    if (null != baseView) {
                        baseView?.showError(msg)
                    }
                }
            }
        )
    }

    fun asyncBloodSugar(bean: SynchronousBloodSugarBean) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.asyncBloodSugar(App.getApp().token, bean),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // Only the message text reaches the view. o!! requires the response model to
                    // be non-null, and any payload data is ignored.
                    baseView!!.asyncBloodSugar(o!!.message)
                }

                override fun onError(msg: String) {
                    if (null != baseView) {
                        baseView?.showError(msg)
                    }
                }
            }
        )
    }

    fun asyncBloodPressure(bean: SynchronousBloodPressureBean) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.asyncBloodPressure(App.getApp().token, bean),
            object : BaseObserver<Any?>(baseView) {
                override fun onSuccess(o: BaseModel<Any?>?) {
                    // As with blood sugar, only the response message is handed on, and o!! again
                    // requires a non-null model.
                    baseView!!.asyncBloodPressure(o!!.message)
                }

                override fun onError(msg: String) {
                    if (null != baseView) {
                        baseView?.showError(msg)
                    }
                }
            }
        )
    }

}
