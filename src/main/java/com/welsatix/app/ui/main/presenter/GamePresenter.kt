/*
 * Sends the game screen's requests, each with the App token, and routes the results to GameView.
 * addGameScore posts score fields and ignores the success body. gameRange fetches the ranking for
 * one game id and hands it to the view. Both give their observable and observer to addDisposable
 * and forward error messages to showError when a view is set.
 */
package com.welsatix.app.ui.main.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.GameRangeBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.GameView

import java.util.HashMap

class GamePresenter(baseView:GameView) : BasePresenter<GameView>(baseView) {

    fun addGameScore(params: HashMap<String, String>){
        val observable = ApiRetrofit.getInstance().apiService
            .addGameScore(App.getApp()!!.token,params)
        addDisposable(observable, object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>) {
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }

        })
    }

    fun gameRange(gameId:Int){
        val observable = ApiRetrofit.getInstance().apiService
            .gameRange(App.getApp()!!.token,gameId)
        addDisposable(observable, object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>) {
                // The cast is unchecked because of type erasure, so a body of another shape only
                // fails where the view reads its data.
                baseView!!.getGameRangeBean(o as BaseModel<GameRangeBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null){
                    baseView!!.showError(msg)
                }
            }

        })
    }

}
