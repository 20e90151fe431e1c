/*
 * Drives the sign-in screen's network calls. Each public method builds one request through the
 * shared API service, pairs it with a BaseObserver and passes both to addDisposable. Results go
 * back to the SignCenterView, either as the whole response model cast to the expected bean type
 * or, for signIn and patch, as only the server message. Every failure goes through onError to
 * showError. The methods share no state beyond the view, so they can be called in any order.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.bean.LotteryBean
import com.welsatix.app.bean.SignInListBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.SignCenterView
import java.util.HashMap

class SignCenterPresenter(baseView: SignCenterView) : BasePresenter<SignCenterView>(baseView) {

    fun getSignInList() {
        // The token is read when the request is built, and App.getApp()!! throws
        // NullPointerException if no App instance is available.
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .getSignInList(App.getApp()!!.getToken())
            , object : BaseObserver<Any>(baseView){
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The cast is unchecked. Only the BaseModel class is checked at run time, and
                    // the erased type argument is never verified, so o must be a non-null
                    // BaseModel here.
                    baseView!!.getSignInList(o as BaseModel<SignInListBean>)
                }

                override fun onError(msg: String) {
                    // The view is null-checked before reporting, so an error that arrives after
                    // the view reference is cleared is silently dropped.
                    if (baseView != null){
                        baseView!!.showError(msg)
                    }
                }
            })
    }

    fun lotteryList() {
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .lotteryList(App.getApp()!!.getToken())
                , object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // The data is handed over as a list of LotteryBean under the same unchecked cast.
                baseView!!.lotteryList(o as BaseModel<List<LotteryBean>>)
            }

            override fun onError(msg: String) {
                if (baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun signIn() {
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .signIn(App.getApp()!!.getToken())
                , object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only the server message reaches the view. Any data in the response is not passed
                // on, and o!! requires a non-null model.
                baseView!!.signIn(o!!.getMessage())
            }

            override fun onError(msg: String) {
                if (baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * params is forwarded unchanged next to the token. This presenter neither reads nor validates
     * the map.
     */
    fun patch(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .patch(App.getApp()!!.getToken(), params)
                , object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.patch(o!!.getMessage())
            }

            override fun onError(msg: String) {
                if (baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }


    fun getGiveawayList(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().getApiService()
                .getGiveawayList(App.getApp()!!.getToken(), params)
                , object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getGiveawayList(o as BaseModel<GiveAwayBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Unlike every other call in this presenter, this request sends no token, only params.
     */
    fun about(params: HashMap<String, String>){
        addDisposable(ApiRetrofit.getInstance().getApiService()
            .about(params)
            , object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getContent(o as BaseModel<AboutBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null){
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
