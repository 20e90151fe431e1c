/*
 * Wraps the broadcast-room server calls for a view. Each method takes an observable from the
 * shared ApiRetrofit service, passing the app token with every call except sendSms. It registers
 * that observable through addDisposable from BasePresenter, with a BaseObserver built on baseView.
 * On success, either the whole response or its data field is cast and passed to the matching
 * callback on the view. On error, the message goes to showError. The calls do not depend on one
 * another, and the presenter keeps no state of its own beyond the view passed to BasePresenter.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.BroadCastDetailBean
import com.welsatix.app.bean.CheckWhiteListRequest
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.PreCheckWhiteListRequest
import com.welsatix.app.bean.SignUpRequest
import com.welsatix.app.bean.UriBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.BroadcastRoomView

import java.util.HashMap

class BroadcastRoomPresenter(baseView: BroadcastRoomView?) : BasePresenter<BroadcastRoomView?>(baseView) {
    fun getLiveDetail(id: String) {
        // App.getApp()!! throws before any request is built if the application instance is null;
        // the token is read fresh on every call.
        val observable = ApiRetrofit.getInstance().apiService.getLiveDetail(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The whole BaseModel is cast. Because generic arguments are erased at runtime,
                // the payload type is not checked here, and a mismatch only shows up once the view
                // reads data.
                baseView!!.getLiveDetail(o as BaseModel<BroadCastDetailBean>)
            }

            override fun onError(msg: String) {
                // Errors go to the view only while it is non-null, so an error that arrives with
                // no view attached is dropped.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun getLiveUrl(id: String) {
        val observable = ApiRetrofit.getInstance().apiService.getLiveUrl(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // As with the live detail, the full model is passed on, leaving the view to read
                // data, which is expected to be a UriBean.
                baseView!!.getLiveUrl(o as BaseModel<UriBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun checkWhiteList(bean: CheckWhiteListRequest) {
        val observable = ApiRetrofit.getInstance().apiService.checkWhiteList(
            App.getApp()!!.token,
            bean
        )
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // data must be a non-null Boolean; a null or any other type makes the cast throw
                // inside onSuccess.
                baseView!!.checkWhiteList(o!!.data as Boolean)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun preCheckWhiteList(bean: PreCheckWhiteListRequest) {
        val observable = ApiRetrofit.getInstance().apiService.preCheckWhiteList(
            App.getApp()!!.token,
            bean
        )
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The phone number from the request goes back with the result, so the view learns
                // which number the check was made for.
                baseView!!.preCheckWhiteList(o!!.data as Boolean, bean.phone)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun sendSms(params: HashMap<String, String>) {
        // This call takes no token; the params map is sent exactly as the caller built it.
        val observable = ApiRetrofit.getInstance().apiService.sendSms(params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The view gets the response's message field, not its data.
                baseView!!.getCode(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun signIn(bean: SignUpRequest) {
        val observable = ApiRetrofit.getInstance().apiService.signIn(App.getApp()!!.token, bean)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // data must be a non-null String, or the cast throws.
                baseView!!.signIn(o!!.data as String)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun getVideoInfo(id: String) {
        val observable = ApiRetrofit.getInstance().apiService.getVideoInfo(
            App.getApp()!!.token,
            id
        )
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The model is cast unchecked, as in getLiveDetail, with the payload expected to
                // be a GetPlayInfoResponse.
                baseView!!.getVideoInfo(o as BaseModel<GetPlayInfoResponse>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun checkLiveSource(id:String){
        val observable = ApiRetrofit.getInstance().apiService.checkLiveSource(
            App.getApp()!!.token,
            id
        )
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // data must be a non-null Boolean, as in checkWhiteList.
                baseView!!.checkLiveSource(o!!.data as Boolean)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun endSignIn(id:String){
        val observable = ApiRetrofit.getInstance().apiService.endSignIn(
            App.getApp()!!.token,
            id
        )
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The response body is ignored; only the fact that the call succeeded reaches the
                // view.
                baseView!!.endSignIn()
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun appoint(id:String){
        val observable = ApiRetrofit.getInstance().apiService.appoint(
            App.getApp()!!.token,
            id
        )
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // As with endSignIn, the callback takes no arguments and gets nothing from the
                // response.
                baseView!!.appoint()
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
