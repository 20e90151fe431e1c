/*
 * Lists, adds, updates and deletes invoice titles, sets a default title and attaches an invoice to
 * an order, all through the API service with the app token. Every method follows the same pattern:
 * build the observable, register it via addDisposable with an anonymous BaseObserver, hand the
 * result to the matching InvoiceView method, and route failures to showError only while a view is
 * attached. Only searchInvoice delivers data; the other calls report just the server's message
 * string.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.InvoiceBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.InvoiceView

import java.util.HashMap

class InvoicePresenter(baseView: InvoiceView) : BasePresenter<InvoiceView>(baseView) {


    /**
     * 查询发票
     */
    fun searchInvoice() {
        // The token is the only argument; no filter or paging parameters are sent.
        val observable = ApiRetrofit.getInstance().apiService.searchInvoice(
            App.getApp()!!.token
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The untyped model is cast to a list of InvoiceBean so the view can use the
                // entries without converting them.
                baseView!!.searchInvoice(o as BaseModel<List<InvoiceBean>>)
            }

            override fun onError(msg: String) {
                // Error text reaches the view only while baseView is non-null; otherwise it is not
                // shown.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 添加发票
     */
    fun addInvoice(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.addInvoice(
            App.getApp()!!.token,
            params
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The view receives no invoice data here, so showing the new entry needs another
                // searchInvoice call.
                baseView!!.addInvoice(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 设置订单使用发票
     */
    fun setInvoiceForOrder(params: HashMap<String, String>) {
        // params is forwarded unchanged; the presenter adds only the token.
        val observable = ApiRetrofit.getInstance().apiService.setInvoiceForOrder(
            App.getApp()!!.token,
            params
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.setInvoiceForOrder(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }


    /**
     * 设置默认发票抬头
     */
    fun defaultInvoice(id: String) {
        // Default and delete calls take a single id, passed after the token, instead of a params
        // map.
        val observable = ApiRetrofit.getInstance().apiService.defaultInvoice(
            App.getApp()!!.token, id
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.defaultInvoice(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }


    /**
     * 删除发票
     */
    fun deleteInvoice(id: String) {
        val observable = ApiRetrofit.getInstance().apiService.deleteInvoice(
            App.getApp()!!.token, id
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.deleteInvoice(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 设置发票抬头
     */
    fun setInvoice(params: HashMap<String, String>) {
        // Same token-plus-params shape as addInvoice, but the result is reported through the
        // view's own setInvoice callback.
        val observable = ApiRetrofit.getInstance().apiService.setInvoice(
            App.getApp()!!.token, params
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.setInvoice(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
