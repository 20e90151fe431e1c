/*
 * Fetches post lists and one post's detail for SquareVideoDetialView, with one method per
 * endpoint. Each method builds an Observable from the shared apiService with the app token and
 * registers it through addDisposable. On success it casts the untyped result back to its real
 * type. All six list methods deliver to the same view callback, searchPostList; only
 * getPostsDetail has its own. Errors are passed to showError while a view is set.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.SquareVideoDetialView

import io.reactivex.Observable

import java.util.HashMap

class SquareVideoDetialPresenter(baseView: SquareVideoDetialView?) : BasePresenter<SquareVideoDetialView>(baseView) {


    /**
     * The params map is forwarded untouched with the token, so paging and filter keys come
     * entirely from the caller.
     */
    fun searchPostList(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<PostListBean>> = ApiRetrofit.getInstance().apiService.searchPostList(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                // The cast is unchecked because of generic erasure; a payload of a different shape
                // fails only when the view reads it.
                baseView!!.searchPostList(o as BaseModel<PostListBean>)
            }

            override fun onError(msg: String) {
                // Error text is dropped when no view is attached, instead of being forwarded.
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * This differs from searchPostList only in the endpoint; the result goes to the same
     * searchPostList callback.
     */
    fun searchRecommendList(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<PostListBean>> = ApiRetrofit.getInstance().apiService.searchRecommendList(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.searchPostList(o as BaseModel<PostListBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Fetches a single post by id, and its ContentBean goes to getPostsDetail instead of the list
     * callback.
     */
    fun getPostsDetail(id: String) {
        val observable: Observable<BaseModel<PostListBean.ContentBean>> = ApiRetrofit.getInstance().apiService.getPostsDetail(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.getPostsDetail(o as BaseModel<PostListBean.ContentBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * java.util.HashMap is the same type as the imported HashMap that the other methods use.
     */
    fun getMyNote(params: java.util.HashMap<String, String>) {
        val observable: Observable<BaseModel<PostListBean>> = ApiRetrofit.getInstance().apiService.getMyNote(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.searchPostList(o as BaseModel<PostListBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * This calls the same searchPostList endpoint as searchPostList, so any difference in results
     * comes only from the params the caller supplies.
     */
    fun searchUserPostList(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<PostListBean>> = ApiRetrofit.getInstance().apiService.searchPostList(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.searchPostList(o as BaseModel<PostListBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Collected notes also arrive at searchPostList, so the view gets them in the same shape as
     * every other list.
     */
    fun getMyCollectionNoteList(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<PostListBean>> = ApiRetrofit.getInstance().apiService.getMyCollectionNoteList(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.searchPostList(o as BaseModel<PostListBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * This calls getMyZanList and sends the result to searchPostList, like the other list queries.
     */
    fun getMyZan(params: HashMap<String, String>) {
        val observable: Observable<BaseModel<PostListBean>> = ApiRetrofit.getInstance().apiService.getMyZanList(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(o: BaseModel<Any?>?) {
                baseView!!.searchPostList(o as BaseModel<PostListBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
