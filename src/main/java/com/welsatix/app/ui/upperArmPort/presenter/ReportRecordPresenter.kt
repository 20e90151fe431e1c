/*
 * Presenter that loads two paged lists of upload records, one for manual uploads and one for
 * verification uploads, and passes them to a ReportRecordView. Each method sends the caller's
 * query map along with the app's current token, registers the call through addDisposable, and
 * routes the result to a matching view callback. Errors go to showError.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.UpperPortReportRecordBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.ReportRecordView

import java.util.HashMap

class ReportRecordPresenter(baseView: ReportRecordView?) : BasePresenter<ReportRecordView?>(baseView) {
    /**
     * 人工上传记录列表
     */
    fun implantedManualUploadList(
        params: HashMap<String, String>
    ) {
        // The caller's params go to the paged endpoint unchanged. The token is read from App each
        // time the request is made.
        val call = ApiRetrofit.getInstance().apiService.implantedManualUploadListWithPage(App.getApp()!!.getToken(), params)
        addDisposable(call, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The casted type is not checked at runtime, so the view receives the model typed
                // as a list of UpperPortReportRecordBean.
                baseView!!.implantedManualUploadListWithPage(o as BaseModel<List<UpperPortReportRecordBean>>)

            }

            override fun onError(msg: String) {
                // This only reports an error when a view is attached; otherwise the message is
                // dropped.
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }
    /**
     * 审核上传记录列表
     */
    fun implantedVerifyUploadListWithPage(
        params: HashMap<String, String>
    ) {
        // This is the same flow as the manual list, but it calls the verification endpoint.
        val call = ApiRetrofit.getInstance().apiService.implantedVerifyUploadListWithPage(App.getApp()!!.getToken(), params)
        addDisposable(call, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // It reaches the view through its own callback, so the two lists can be told
                // apart.
                baseView!!.implantedVerifyUploadListWithPage(o as BaseModel<List<UpperPortReportRecordBean>>)

            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

}
