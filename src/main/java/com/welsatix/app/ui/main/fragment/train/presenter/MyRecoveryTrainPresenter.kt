/*
 * Fetches the user's implant details, training plans, upload and training records, manual
 * elements, a training check and a complication status from the remote API, and passes each result
 * to MyRecoveryTrainView. Every method follows one pattern. It builds an observable from
 * ApiRetrofit's apiService with the App token and registers it through addDisposable with a
 * BaseObserver. In onSuccess it casts the generic BaseModel to the type that the matching view
 * callback expects, and failures go to the view's showError. These methods store nothing between
 * calls, so they can be called in any order.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedManualElementBean
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UploadRecordBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.MyRecoveryTrainView
import java.util.HashMap

/**
 * The view passed in goes to BasePresenter, and each observer below is built with baseView, so
 * every callback reaches this same view.
 */
class MyRecoveryTrainPresenter(baseView: MyRecoveryTrainView):BasePresenter<MyRecoveryTrainView>(baseView) {
    fun getImplantedInfo() {
        // App.getApp()!! throws if no App instance exists, and the token it supplies goes with the
        // request.
        val observable = ApiRetrofit.getInstance().apiService
            .getImplantedInfo(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            public override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).getImplantedInfo(baseModel as BaseModel<ImplantedInfoBean>)
            }

            public override fun onError(msg: String) {
                // Because of this null check, an error that arrives while no view is attached is
                // dropped instead of shown.
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }

    fun implantedTrainPlanMy(){
        val observable = ApiRetrofit.getInstance().apiService
            .implantedTrainPlanMy(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            public override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).implantedTrainPlanMy(baseModel as BaseModel<ImplantedTrainPlanBean>)
            }

            public override fun onError(msg: String) {
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }

    fun implantedTrainPlanAll() {
        val observable = ApiRetrofit.getInstance().apiService
            .implantedTrainPlanAll(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            public override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).implantedTrainPlanAll(baseModel as BaseModel<List<ImplantedTrainPlanBean>>)
            }

            public override fun onError(msg: String) {
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }

    /**
     * params goes to the API unchanged, next to the token. This presenter adds no keys, so every
     * query value must come from the caller.
     */
    fun implantedManualUploadList(params: HashMap<String, String>){
        val observable = ApiRetrofit.getInstance().apiService
            .implantedManualUploadList(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            public override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).implantedManualUploadList(baseModel as BaseModel<List<UploadRecordBean>>)
            }

            public override fun onError(msg: String) {
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }

    /**
     * This has the same shape as implantedManualUploadList, but the result list is read as
     * UpperArmPortTrainPlanRequestBean3 records.
     */
    fun trainRecordAll(params: HashMap<String, String>){
        val observable = ApiRetrofit.getInstance().apiService
            .trainRecordAll(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            public override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).trainRecordAll(baseModel as BaseModel<List<UpperArmPortTrainPlanRequestBean3>>)
            }

            public override fun onError(msg: String) {
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }

    fun implantedManualElement(){
        val observable = ApiRetrofit.getInstance().apiService
            .implantedManualElement(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            public override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).implantedManualElement(baseModel as BaseModel<ImplantedManualElementBean>)
            }

            public override fun onError(msg: String) {
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }

    fun implantedTrainCheck(){
        val observable = ApiRetrofit.getInstance().apiService
            .implantedTrainCheck(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any?>(baseView){
            override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).implantedTrainCheck(baseModel!!.data as Boolean)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }

    /**
     * id is sent with the token. The reply's message text, not its data, is what reaches the view.
     */
    fun complicationCanTrian(id:String){
        val observable = ApiRetrofit.getInstance().apiService
            .complicationCanTrian(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any?>(baseView){
            override fun onSuccess(baseModel: BaseModel<Any?>?) {
                (baseView as MyRecoveryTrainView).complicationCanTrian(baseModel!!.message)
            }
            override fun onError(msg: String) {
                if (baseView != null) {
                    (baseView as MyRecoveryTrainView).showError(msg)
                }
            }
        })
    }
}
