/*
 * Every call here takes the same path: it reads the current token from App, passes it with the
 * caller's map or id to the service method of the same name, and registers the request through
 * addDisposable with a BaseObserver tied to baseView. The add, edit and delete calls pass only the
 * response message to the view. The list call and the day, week and month curve calls pass the
 * whole BaseModel. No call depends on another having run first.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.BloodPressureForDateBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.BloodPressureView
import java.util.HashMap

/**
 * Blood pressure records: each call sends the user's token with its parameters and hands the
 * result to the matching view callback; failures go to showError.
 */
class BloodPressurePresenter(baseView: BloodPressureView) :
    BasePresenter<BloodPressureView>(baseView) {
    /**
     * 血压记录
     */
    fun addBloodPressure(params: HashMap<String, String>) {
        // The token is read again on each call, so the request carries whatever token App holds at
        // that moment rather than one saved when the presenter was built.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .addBloodPressure(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The two non-null assertions throw a NullPointerException if baseView or the
                // response is null when success arrives. onError uses ?. instead and does nothing
                // once the view is gone.
                baseView!!.addBloodPressure(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血压修改
     */
    fun setBloodPressure(params: HashMap<String, String>) {
        // Same flow as addBloodPressure against the edit call; the view again receives only the
        // message text.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .setBloodPressure(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.setBloodPressure(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 删除
     */
    fun deleteBloodPressure(id: String) {
        // Only the record id travels with the token, as a single string rather than a parameter
        // map.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .deleteBloodPressure(App.getApp().getToken(), id), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.deleteBloodPressure(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血压历史记录
     */
    fun serarchBloodPressureList(params: HashMap<String, String>) {
        // Unlike the three calls above, the view gets the whole BaseModel rather than its message,
        // so it can read the BloodPressureBean payload.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .serarchBloodPressureList(App.getApp().getToken(), params), object : BaseObserver<BloodPressureBean>(baseView) {
            override fun onSuccess(o: BaseModel<BloodPressureBean>?) {
                baseView!!.serarchBloodPressureList(o!!)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血压曲线切换天
     */
    fun bloodPressure_day(params: HashMap<String, String>) {
        // The day, week and month calls differ only in the service method used. All three parse
        // into BloodPressureForDateBean and hand the full model to the view.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .bloodPressure_day(App.getApp().getToken(), params), object : BaseObserver<BloodPressureForDateBean>(baseView) {
            override fun onSuccess(o: BaseModel<BloodPressureForDateBean>?) {
                baseView!!.bloodPressure_day(o!!)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血压曲线切换周
     */
    fun bloodPressure_week(params: HashMap<String, String>) {
        // Week range of the same curve request; the caller's params are sent as given.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .bloodPressure_week(App.getApp().getToken(), params), object : BaseObserver<BloodPressureForDateBean>(baseView) {
            override fun onSuccess(o: BaseModel<BloodPressureForDateBean>?) {
                baseView!!.bloodPressure_week(o!!)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血压曲线切换月
     */
    fun bloodPressure_month(params: HashMap<String, String>) {
        // Month range of the same curve request; errors go to showError like the others.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .bloodPressure_month(App.getApp().getToken(), params), object : BaseObserver<BloodPressureForDateBean>(baseView) {
            override fun onSuccess(o: BaseModel<BloodPressureForDateBean>?) {
                baseView!!.bloodPressure_month(o!!)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
}
