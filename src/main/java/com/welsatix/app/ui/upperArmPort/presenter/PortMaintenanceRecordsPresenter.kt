/*
 * Fetches the manual maintenance records for one id and passes them to a
 * PortMaintenanceRecordsView. It uses the same request, addDisposable and BaseObserver path as the
 * other presenters, with showError on failure.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ImplantedManualRecordBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.PortMaintenanceRecordsView

class PortMaintenanceRecordsPresenter(baseView: PortMaintenanceRecordsView?) : BasePresenter<PortMaintenanceRecordsView>(baseView) {
    fun implantedManualRecord(id: String) {
        val implantedManualRecord = ApiRetrofit.getInstance().apiService.implantedManualRecord(App.app!!.token, id)
        addDisposable(implantedManualRecord, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Generic erasure means this cast does not check the list's element type, so a
                // mismatched item fails only when the view reads it.
                baseView!!.implantedManualRecord(o as BaseModel<List<ImplantedManualRecordBean>>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }

        })
    }
}
