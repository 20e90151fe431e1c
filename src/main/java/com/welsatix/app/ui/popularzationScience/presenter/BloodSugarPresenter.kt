/*
 * Turns blood-sugar screen actions into authenticated API calls and hands each result back to the
 * BloodSugarView. Every method follows the same path. It gets the service from ApiRetrofit, passes
 * the current App token and the caller's parameters, and registers the call with a BaseObserver
 * through addDisposable. On success it either forwards the server message or casts the response to
 * a typed bean for the view. On failure it always calls showError. The methods share no state
 * besides the view, so they can be called in any order.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.BloodSugarForDateBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.BloodSugarView
import java.util.HashMap

class BloodSugarPresenter(baseView: BloodSugarView) :
    BasePresenter<BloodSugarView>(baseView) {
    /**
     * 血糖记录
     */
    fun addBloodSugar(params: HashMap<String, String>) {
        // The token is read from App on every call rather than stored in the presenter.
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .addBloodSugar(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the message text reaches the view, and the response body is ignored. The
                // non-null assertions mean onSuccess assumes both the view and the response are
                // present, while onError uses a safe call on the view.
                baseView!!.addBloodSugar(o!!.message)

            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血糖设置
     */
    fun setBloodSugar(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .setBloodSugar(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Saving settings reuses the addBloodSugar view callback, so the view gets the
                // same message-only result as it does for a new record.
                baseView!!.addBloodSugar(o!!.message)

            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 删除
     */
    fun deleteBloodSugar(id: String) {
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .deleteBloodSugar(App.getApp()!!.getToken(), id), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.deleteBloodSugar(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血糖历史记录
     */
    fun serarchBloodSugarList(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .serarchBloodSugarList(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // This cast is unchecked because generic types are erased at runtime. If the body
                // does not match BloodSugarBean, the error shows up only where the view reads its
                // fields.
                baseView!!.serarchBloodSugarList(o as BaseModel<BloodSugarBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血糖曲线切换天
     */
    fun bloodSugar_day(params: HashMap<String, String>) {
        // The day, week and month requests differ only in their endpoint and view callback. Each
        // passes params through unchanged and expects a BloodSugarForDateBean.
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .bloodSugar_day(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.bloodSugar_day(o as BaseModel<BloodSugarForDateBean>)

            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * 血糖曲线切换周
     */
    fun bloodSugar_week(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .bloodSugar_week(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.bloodSugar_week(o as BaseModel<BloodSugarForDateBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
    /**
     * 血糖曲线切换月
     */
    fun bloodSugar_month(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance()
            .getApiService()
            .bloodSugar_month(App.getApp().getToken(), params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.bloodSugar_month(o as BaseModel<BloodSugarForDateBean>)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
}
