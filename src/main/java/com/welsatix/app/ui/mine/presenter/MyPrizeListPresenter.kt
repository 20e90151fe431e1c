/*
 * Loads the user's prize records from the lottery record endpoint and delivers them to the view as
 * BaseModel<MyPrizeBean>, or reports the error message through showError.
 */
package com.welsatix.app.ui.mine.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.MyPrizeBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.MyPrizeListView

import java.util.HashMap

class MyPrizeListPresenter(baseView: MyPrizeListView?) : BasePresenter<MyPrizeListView>(baseView){

    fun getMyPrizeList(params: HashMap<String, String>){
        // The token comes from App.getApp(), so a null App instance throws before any request is
        // made.
        val disposable = ApiRetrofit.getInstance().apiService.lotteryRecord(App.getApp()!!.token, params)
        addDisposable(disposable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getMyPrizeList(o as BaseModel<MyPrizeBean>)
            }

            override fun onError(msg: String) {
                if(baseView!=null){
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
