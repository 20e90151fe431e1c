/*
 * Sends bind-screen requests and forwards each outcome to the view. Each method builds a call on
 * ApiRetrofit's service and registers it with addDisposable. The presenter's BaseObserver then
 * routes the reply to onSuccess or onError. Success reaches the matching BindEquipmentView
 * callback, and failure goes to showError.
 */
package com.welsatix.app.ui.bindEquipment

import com.welsatix.app.App
import com.welsatix.app.bean.FirmwareLatestData
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter

import java.util.HashMap

class BindEquipmentPresenter(view: BindEquipmentView) :
    BasePresenter<BindEquipmentView>(view) {

    /**
     * params goes to the service unchanged, along with the app's token.
     */
    fun refreshGrip(params: HashMap<String, String>){
        addDisposable(ApiRetrofit.getInstance().apiService.refreshGrip(App.getApp()!!.token,params),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(model: BaseModel<Any>?) {
                    // The response body is ignored; the view is only told the call succeeded.
                    baseView!!.refreshGrip()
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun getUserInfo(){

        addDisposable(ApiRetrofit.getInstance().apiService.getUserInfo(App.getApp().token),
            object :BaseObserver<Any>(baseView){
                override fun onSuccess(model: BaseModel<Any>?) {
                    // This cast is unchecked because generics are erased. A payload of the wrong
                    // type fails only when the view reads its data.
                    baseView!!.getUserInfo(model as BaseModel<UserBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }

            }
        )
    }

    fun firmwareLatest(){

        // This is the only request here sent without the user token.
        addDisposable(ApiRetrofit.getInstance().apiService.firmwareLatest(),
            object :BaseObserver<Any>(baseView){
                override fun onSuccess(model: BaseModel<Any>?) {
                    baseView!!.firmwareLatest(model as BaseModel<FirmwareLatestData>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }

            }
        )
    }

}
