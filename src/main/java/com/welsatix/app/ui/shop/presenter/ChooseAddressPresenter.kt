/*
 * Handles address requests: it loads the saved addresses and sends addAddress, defaultAddress,
 * deleteAddress and setAddress requests, each carrying the login token read from App at call time.
 * Every method follows the same path: it builds the call, hands it to addDisposable with an
 * observer, and forwards either the result to the matching view method or the error text to
 * showError. The methods share no state, and none of them reloads the list after a change.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.ChooseAddressView

class ChooseAddressPresenter(baseView: ChooseAddressView?) : BasePresenter<ChooseAddressView>(baseView) {

    fun searchAddress(){
        val observable =
            ApiRetrofit.getInstance().apiService.searchAddress(App.getApp()!!.token)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only this load call keeps the response body; the cast to a list of AddressBean
                // is unchecked because generics are erased, so bad data fails only where the view
                // reads it.
                @Suppress("UNCHECKED_CAST")
                baseView!!.searchAddress(o as BaseModel<List<AddressBean>>)
            }

            // As in every method here, an error is dropped when no view is attached, while the
            // success path dereferences the view without a check.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun addAddress(params: HashMap<String, String>){
        val observable =
            ApiRetrofit.getInstance().apiService.addAddress(App.getApp()!!.token,params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The write calls pass only the server's message string to the view, never the
                // response data.
                baseView!!.addAddress(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun defaultAddress(id: String){
        val observable =
            ApiRetrofit.getInstance().apiService.defaultAddress(App.getApp()!!.token,id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.defaultAddress(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun deleteAddress(id: String){
        val observable =
            ApiRetrofit.getInstance().apiService.deleteAddress(App.getApp()!!.token,id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.deleteAddress(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun setAddress(params: HashMap<String, String>){
        val observable =
            ApiRetrofit.getInstance().apiService.setAddress(App.getApp()!!.token,params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.setAddress(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
