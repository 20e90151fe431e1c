/*
 * Fetches the recent and the upcoming live broadcast lists for a merged detail screen, each with
 * its own request carrying the app token and caller-supplied params. Both results use the same
 * list model type, so the view can only tell them apart by which callback is invoked. Errors from
 * either request go to the same showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.QueryLiveListResBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.RecentLiveBroadcastDetailMergeView

class RecentLiveBroadcastDetailMergePresenter(baseView: RecentLiveBroadcastDetailMergeView) :
    BasePresenter<RecentLiveBroadcastDetailMergeView>(baseView) {

    fun getRecentLiveList(params: HashMap<String, String>) {
        // The params map is sent unchanged, so any filter keys are set by the caller.
        val recentLiveList = ApiRetrofit.getInstance().apiService.getRecentLiveList(App.getApp()!!.token, params)
        addDisposable(recentLiveList, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(model: BaseModel<Any?>?) {
                baseView!!.getRecentLiveList(model as BaseModel<QueryLiveListResBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    fun getFuturesLiveList(params: HashMap<String, String>) {
        // This request is independent of getRecentLiveList, and nothing here orders the two calls
        // or their responses.
        val futuresLiveList = ApiRetrofit.getInstance().apiService.getFuturesLiveList(App.getApp()!!.token, params)
        addDisposable(futuresLiveList, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(model: BaseModel<Any?>?) {
                baseView!!.getFuturesLiveList(model as BaseModel<QueryLiveListResBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }

        })
    }
}
