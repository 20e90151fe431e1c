/*
 * Loads the doctor detail and a health education list for the mine screen, each request carrying
 * the App token. Each passes its observable and a BaseObserver to addDisposable, and the typed
 * result reaches MineView. Only getHealthEducation forwards failures to showError.
 */
package com.welsatix.app.ui.main.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.MineView

import java.util.HashMap

class MinePresenter(baseView: MineView):BasePresenter<MineView>(baseView) {
    /**
     * 医生详情
     */
    fun doctorDetail(){
       val observable= ApiRetrofit.getInstance().apiService.doctorDetail(App.getApp().token)
        addDisposable(observable,object:BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>) {
                baseView!!.doctorDetail(o as BaseModel<DoctorBean>)
            }

            // This branch does nothing even when the view is present, so a failed detail request
            // leaves the view unchanged.
            override fun onError(msg: String) {
                baseView?.let {

                }
            }
        })
    }

    /**
     * 健康科普
     */
    fun getHealthEducation(params: HashMap<String, Int>){
       val observable= ApiRetrofit.getInstance().apiService.getHealthEducation(App.getApp()!!.token, params)
        addDisposable(observable,object:BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>) {
                // As in doctorDetail, the cast is unchecked, so the payload's type is only checked
                // where the view reads it.
                baseView!!.getHealthEducationBean(o as BaseModel<HealthEducationBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }

        })
    }

}
