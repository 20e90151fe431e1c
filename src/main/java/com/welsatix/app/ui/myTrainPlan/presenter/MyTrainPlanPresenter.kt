/*
 * Issues the training-plan requests for MyTrainPlanView. Each method builds an API observable with
 * the app token, wraps it in a BaseObserver that sends success to a view callback and failure to
 * showError, and passes both to addDisposable.
 */
package com.welsatix.app.ui.myTrainPlan.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanView

class MyTrainPlanPresenter(baseView: MyTrainPlanView?) : BasePresenter<MyTrainPlanView>(baseView) {


    /**
     * App.getApp()!! throws if the app instance is null, before any request is built.
     */
    fun getTrainData() {
        val observable = ApiRetrofit.getInstance().apiService.getTrainData(App.getApp()!!.token)
        val baseObserver = object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // This cast is unchecked because of type erasure, so a payload of another shape
                // fails only when the view reads it.
                baseView!!.getTrainData(o as BaseModel<RequestTrainData>)
            }

            override fun onError(msg: String) {
                // The safe call skips the error when the view is null, whereas the !! in onSuccess
                // throws in that case.
                baseView?.showError(msg)
            }
        }
        addDisposable(observable, baseObserver)
    }
    fun saveTrainData(requestTrainData: RequestTrainData) {
        val observable = ApiRetrofit.getInstance().apiService.saveTrainData(
            App.getApp()!!.token,
            requestTrainData
        )
        val baseObserver = object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the response message reaches the view, and o!! throws on a null model.
                baseView!!.saveTrainDataSuccess(o!!.message)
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
                // The List<TrainDiyListData> element type is not checked here, so a wrong element
                // type fails only when the view reads an element.
                baseView!!.getTrainList(o as BaseModel<List<TrainDiyListData>>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        }
        addDisposable(observable,baseObserver)
    }
}
