/*
 * Sends the shop detail screen's requests to the API service and hands each result back to the
 * view. Every public method reads the token from the App singleton, builds one call, wraps it in
 * an anonymous BaseObserver tied to the presenter's view, and registers it with addDisposable. On
 * success the untyped BaseModel<Any> is cast to the type the matching view method expects; on
 * error the message goes to showError. The methods do not call each other, so the view may invoke
 * them in any order.
 */
package com.welsatix.app.ui.shop.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.bean.ConfirmRequestBean
import com.welsatix.app.bean.LevelPriceBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShopDetialBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.shop.view.ShopDetialView

/**
 * 商城详情
 */
class ShopDetialPresenter(baseView: ShopDetialView) : BasePresenter<ShopDetialView>(baseView) {

    /**
     * 收货地址
     */
    fun searchAddress() {
        // The !! makes this throw before any request is made if App.getApp() returns null.
        addDisposable(ApiRetrofit.getInstance().apiService.searchAddress(App.getApp()!!.token),
                object : BaseObserver<Any>(baseView){
                    // The generic cast is unchecked because of erasure, so a payload of another
                    // shape does not fail here but only where the view reads its elements.
                    override fun onSuccess(baseModel: BaseModel<Any>?) {
                        (baseView as ShopDetialView).searchAddress(baseModel as BaseModel<List<AddressBean>>)
                    }

                    override fun onError(msg: String) {
                        // The view call is skipped when baseView is null.
                        baseView?.let { (baseView as ShopDetialView).showError(msg) }
                    }
                })
    }

    /**
     * 商品详情查询
     */
    fun getShopDetail(id : String) {
        // The id is passed to the service unchanged, with no check for blank values.
        addDisposable(ApiRetrofit.getInstance().apiService.getShopDetial(App.getApp()!!.token,id),
                object : BaseObserver<Any>(baseView){
                    override fun onSuccess(baseModel: BaseModel<Any>?) {
                        (baseView as ShopDetialView).getShopDetail(baseModel as BaseModel<ShopDetialBean>)
                    }

                    override fun onError(msg: String) {
                        baseView?.let { (baseView as ShopDetialView).showError(msg) }
                    }
                })
    }

    /**
     * 等级价格查询
     */
    fun getLevelPrice(id : String) {
        addDisposable(ApiRetrofit.getInstance().apiService.getLevelPrice(App.getApp()!!.token,id),
                object : BaseObserver<Any>(baseView){
                    // Like the address list, the level prices arrive as a list cast to
                    // List<LevelPriceBean>.
                    override fun onSuccess(baseModel: BaseModel<Any>?) {
                        (baseView as ShopDetialView).getLevelPrice(baseModel as BaseModel<List<LevelPriceBean>>)
                    }

                    override fun onError(msg: String) {
                        baseView?.let { (baseView as ShopDetialView).showError(msg) }
                    }
                })
    }

    /**
     * 加入购物车
     */
    fun addShoppingCar(params : HashMap<String,String>){
        addDisposable(ApiRetrofit.getInstance().apiService.addShoppingCar(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView){
                    // Unlike the other callbacks, this one passes only the data's string form to
                    // the view, and the !! throws if baseModel is null.
                    override fun onSuccess(baseModel: BaseModel<Any>?) {
                        (baseView as ShopDetialView).addShoppingCar(baseModel!!.data.toString())
                    }

                    override fun onError(msg: String) {
                        baseView?.let { (baseView as ShopDetialView).showError(msg) }
                    }
                })
    }

    /**
     * 订单确认
     */
    fun orderConfirm(params: ConfirmRequestBean){
        // The whole ConfirmRequestBean is handed to the service as one object, while the cart and
        // comment calls send a string map.
        addDisposable(ApiRetrofit.getInstance().apiService.orderConfirm(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView){
                    override fun onSuccess(baseModel: BaseModel<Any>?) {
                        (baseView as ShopDetialView).orderConfirm(baseModel as BaseModel<OrderConfirmBean>)
                    }

                    override fun onError(msg: String) {
                        baseView?.let { (baseView as ShopDetialView).showError(msg) }
                    }
                })
    }


    /**
     * 查询评论列表
     */
    fun searchCommentList(commentType : String,params: HashMap<String,String>){
        addDisposable(ApiRetrofit.getInstance().apiService.searchCommentList(App.getApp()!!.token,params),
                object : BaseObserver<Any>(baseView){
                    // commentType is never sent in the request; it is handed back to the view
                    // unchanged along with the comment result.
                    override fun onSuccess(baseModel: BaseModel<Any>?) {
                        (baseView as ShopDetialView).searchCommentList(baseModel as BaseModel<CommentBean>,commentType)
                    }

                    override fun onError(msg: String) {
                        // Errors from the comment query go to the same showError as every other
                        // request here, without commentType.
                        baseView?.let { (baseView as ShopDetialView).showError(msg) }
                    }
                })
    }
}
