/*
 * Uploads shrug training results and loads shrug training history for a ShrugTrainView. Both
 * methods send the app token with an API call and register it through addDisposable with a
 * BaseObserver bound to the view. A successful upload calls uploadShrugTrainData and leaves the
 * reply body unused. A successful history fetch passes the whole reply on. Any failure goes to
 * showError.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.ShrugTrainView

class ShrugTrainPresenter(baseView: ShrugTrainView) : BasePresenter<ShrugTrainView>(baseView) {
    //上传耸肩训练数据
    fun addShrugTrainData(params: HashMap<String, String>) {
        // params is forwarded as given, and this method adds no keys and does no checking of its
        // own.
        addDisposable(
                ApiRetrofit.getInstance().apiService.addShrugTrainData(App.getApp()!!.getToken(), params),
                object : BaseObserver<Any>(baseView) {
                    override fun onSuccess(o: BaseModel<Any>) {
                        (baseView as ShrugTrainView).uploadShrugTrainData()
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as ShrugTrainView).showError(msg)
                        }
                    }
                })
    }

    //获取耸肩训练历史
    fun historyShrugTrainData() {
        addDisposable(
                ApiRetrofit.getInstance().apiService.historyShrugTrainData(App.getApp()!!.getToken()),
                object : BaseObserver<Any>(baseView) {
                    // The history is typed as FingerTrainHistoryBean, but under erasure only the
                    // BaseModel part of the cast is checked at runtime.
                    override fun onSuccess(o: BaseModel<Any>) {
                        (baseView as ShrugTrainView).historyShrugTrainData(o as BaseModel<FingerTrainHistoryBean>)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as ShrugTrainView).showError(msg)
                        }
                    }
                })
    }
}
