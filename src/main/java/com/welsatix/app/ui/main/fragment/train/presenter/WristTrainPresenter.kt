/*
 * Uploads wrist training results and fetches wrist training history for a WristTrainView. Both
 * requests send the app token together with a caller-supplied params map. Each goes through
 * addDisposable with a BaseObserver bound to the view. Success is reported to uploadWristTrainData
 * or historyWristTrainData, and failure to showError.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.WristTrainView

class WristTrainPresenter(baseView: WristTrainView) : BasePresenter<WristTrainView>(baseView) {

    //上传腕部训练数据
    fun addWristTrainData(params: HashMap<String, String>) {
        addDisposable(
            ApiRetrofit.getInstance().apiService.addWristTrainData(App.getApp()!!.getToken(), params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>) {
                    (baseView as WristTrainView).uploadWristTrainData()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        (baseView as WristTrainView).showError(msg)
                    }
                }
            })
    }

    //获取腕部训练历史
    fun historyWristTrainData(params: HashMap<String, String>) {
        // The caller's params are passed straight through, so the map must already hold whatever
        // the history endpoint expects.
        addDisposable(
            ApiRetrofit.getInstance().apiService.historyWristTrainData(App.getApp()!!.getToken(), params),
            object : BaseObserver<Any>(baseView) {
                // Only the BaseModel part of this cast is checked at runtime, and the
                // WristTrainHistoryBean payload is assumed.
                override fun onSuccess(o: BaseModel<Any>) {
                    (baseView as WristTrainView).historyWristTrainData(o as BaseModel<WristTrainHistoryBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        (baseView as WristTrainView).showError(msg)
                    }
                }
            })
    }
}
