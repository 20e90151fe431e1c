/*
 * Presenter for buying a course: it creates orders, starts Alipay or WeChat payment, reads the
 * user's points and loads course detail, then hands each result to the matching BuyingCoursesView
 * method. Every method follows one pattern. It builds the request with the token from
 * App.getApp(), wraps it in a BaseObserver bound to the view, and registers it through
 * addDisposable. Success goes to the view method of the same name, and errors go to showError.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.bean.CreateCourseOrderRequest
import com.welsatix.app.bean.CreateLiveOrderRequest
import com.welsatix.app.bean.OrderCreatedResponse
import com.welsatix.app.bean.PayOrderBean
import com.welsatix.app.bean.WeChatUrlBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.BuyingCoursesView

class BuyingCoursesPresenter(baseView: BuyingCoursesView) : BasePresenter<BuyingCoursesView>(baseView) {

    /**
     * 阿里支付
     */
    fun alipayPay(orderId: String) {
        // The view receives the response data only as text from toString(), not as a typed bean,
        // so it must parse whatever the server put in data itself.
        addDisposable(ApiRetrofit.getInstance().apiService.liveAlipayPay(App.getApp()!!.token, orderId),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    // onSuccess uses !! on the view, so it expects the view to still be attached.
                    // onError uses ?. instead, so the message is dropped when the view is gone.
                    baseView!!.alipayPay(t!!.data.toString())
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }


    /**
     * 微信支付
     */
    fun wechatPay(orderId: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.liveWechatPay(App.getApp()!!.token, orderId),
            object : BaseObserver<WeChatUrlBean>(baseView) {
                override fun onSuccess(t: BaseModel<WeChatUrlBean>?) {
                    // Unlike alipayPay, this passes the whole BaseModel wrapper on, so the view
                    // reads the WeChatUrlBean out of its data itself.
                    baseView!!.wechatPay(t!!)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }



    /**
     * 立即下单
     */

    fun liveCreate(bean: CreateLiveOrderRequest) {
        addDisposable(ApiRetrofit.getInstance().apiService.liveCreate(App.getApp()!!.token, bean),
            object : BaseObserver<OrderCreatedResponse>(baseView) {
                override fun onSuccess(t: BaseModel<OrderCreatedResponse>?) {
                    baseView!!.liveCreate(t!!)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }


    fun getPayOrder(bean: CreateCourseOrderRequest) {
        addDisposable(ApiRetrofit.getInstance().apiService.getPayOrder(App.getApp()!!.token, bean),
            object : BaseObserver<PayOrderBean>(baseView) {
                override fun onSuccess(t: BaseModel<PayOrderBean>?) {
                    baseView!!.getPayOrder(t!!)
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }


    /**
     * 获取积分数
     */

    fun userIntegral() {
        addDisposable(ApiRetrofit.getInstance().apiService.userIntegral(App.getApp()!!.token),
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(t: BaseModel<Any>?) {
                    baseView!!.userIntegral(t!!.data.toString().toDouble().toInt())
                }

                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }



    fun courseDetial(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.courseDetial(App.getApp()!!.token, id),
            object : BaseObserver<CourseDetialBean>(baseView) {
                override fun onSuccess(t: BaseModel<CourseDetialBean>?) {
                    baseView!!.courseDetial(t!!)
                }
                override fun onError(msg: String) {
                    baseView?.showError(msg)
                }
            })
    }
}
