/*
 * Presenter for the shop exchange screen: it requests the giveaway list with the app token and
 * caller-built params, casts the response to BaseModel<GiveAwayBean> for ShopExchangeView, and
 * sends any error message to showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.ShopExchangeView

class ShopExchangePresenter(baseView: ShopExchangeView) : BasePresenter<ShopExchangeView>(baseView) {
    /**
     * Unlike the settings presenters, this params map takes non-null keys and values.
     */
    fun getGiveawayList(params: HashMap<String,String>){
        // The map is passed to getGiveawayList unchanged after the token.
        addDisposable(ApiRetrofit.getInstance().apiService.getGiveawayList(App.getApp()!!.token, params),object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getGiveawayList(o as BaseModel<GiveAwayBean>)
            }
            override fun onError(msg: String) {
                if (baseView!=null){baseView!!.showError(msg)}
            }
        })
    }
}
