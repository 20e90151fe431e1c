/*
 * Sends a custom training entry to the server and fetches the custom list for RelaxView. Each
 * method builds an API observable with the app token, wraps it in a BaseObserver, and passes both
 * to addDisposable.
 */
package com.welsatix.app.ui.myTrainPlan.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.myTrainPlan.view.RelaxView

class RelaxPresenter(baseView: RelaxView?) : BasePresenter<RelaxView>(
    baseView
) {
    fun addTrainData(trainDiyListData: TrainDiyListData) {
        val observable =
            ApiRetrofit.getInstance().apiService.addTrainData(
                App.getApp()!!.token,
                trainDiyListData
            )
        val baseObserver = object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the response message is forwarded, and o!! throws if the model is null.
                baseView!!.addTrainDataSuccess(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        }
        addDisposable(observable, baseObserver)
    }
    fun getTrainList(){
        val observable = ApiRetrofit.getInstance().apiService.getTrainList(App.getApp()!!.token)
        val baseObserver=object :BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // Unchecked cast: erasure means the element type is not verified until the view
                // reads the list.
                baseView!!.getTrainList(o as BaseModel<List<TrainDiyListData>>)
            }

            override fun onError(msg: String) {
                // A null view is skipped here, unlike in onSuccess, where !! throws.
                baseView?.showError(msg)
            }
        }
        addDisposable(observable,baseObserver)
    }
}
