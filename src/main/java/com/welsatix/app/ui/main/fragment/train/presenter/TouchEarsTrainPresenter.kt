/*
 * Uploads touch-ears training results and fetches their history for a TouchEarsTrainView. Each
 * method passes the app token to an API call and registers it via addDisposable with a
 * BaseObserver bound to the view. A successful upload only calls uploadTouchEarsTrainData, and the
 * reply body is unused. A successful history fetch hands the whole reply to
 * historyTouchEarsTrainData. Errors in either case reach showError.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.TouchEarsTrainView

class TouchEarsTrainPresenter(baseView: TouchEarsTrainView) : BasePresenter<TouchEarsTrainView>(baseView) {

    //上传触耳训练数据
    fun addTouchEarsTrainData(params: HashMap<String, String>) {
        // App.getApp()!! throws a NullPointerException if no App instance is available, before the
        // upload request is built.
        addDisposable(
                ApiRetrofit.getInstance().apiService.addTouchEarsTrainData(App.getApp()!!.getToken(), params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>) {
                        (baseView as TouchEarsTrainView).uploadTouchEarsTrainData()
                    }

                    // The message is shown only while baseView is non-null, and otherwise it is
                    // dropped.
                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as TouchEarsTrainView).showError(msg)
                        }
                    }
                })
    }

    //获取触耳训练历史
    fun historyTouchEarsTrainData() {
        addDisposable(
                ApiRetrofit.getInstance().apiService.historyTouchEarsTrainData(App.getApp()!!.getToken()),
                object : BaseObserver<Any>(baseView) {
                    // The cast to BaseModel<FingerTrainHistoryBean> is unchecked for its payload,
                    // so a reply of another shape fails only when the view reads it.
                    override fun onSuccess(o: BaseModel<Any>) {
                        (baseView as TouchEarsTrainView).historyTouchEarsTrainData(o as BaseModel<FingerTrainHistoryBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as TouchEarsTrainView).showError(msg)
                        }
                    }
                })
    }
}
