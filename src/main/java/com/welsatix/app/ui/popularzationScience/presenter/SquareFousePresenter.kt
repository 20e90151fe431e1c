/*
 * Presenter for a screen that loads subscribed posts and video play info, unsubscribes, reports
 * vlogs, checks likes and reads, adds and likes comments. Every method follows the same path. It
 * reads the token from App and builds an observable from the ApiRetrofit service. It hands that
 * observable to addDisposable with a BaseObserver bound to baseView. On success it casts the
 * untyped BaseModel to the expected payload and calls the matching view method, and on error it
 * passes the message to showError. The class keeps no state beyond the inherited view, and no
 * method depends on another having run first.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.BaseCommentHandleBean
import com.welsatix.app.bean.DynamicCommentReqBean
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.ReportVlogRequest
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.SquareFouseView

import java.util.HashMap

/**
 * The view may be null, so every error path checks it before reporting.
 */
class SquareFousePresenter(baseView: SquareFouseView?) : BasePresenter<SquareFouseView>(baseView) {

    /**
     * The params map goes to getSubscribeNote unchanged, alongside the token, which is read fresh
     * on each call.
     */
    fun getSubscribeNote(params: HashMap<String, String>) {
        val observable =
            ApiRetrofit.getInstance().getApiService().getSubscribeNote(App.getApp()!!.token, params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The cast checks only that o is a BaseModel, because the type argument is erased
                // at runtime. A payload that is not a PostListBean would fail later, where the
                // view reads it.
                baseView!!.getSubscribeNote(o as BaseModel<PostListBean>)
            }

            // The error is dropped silently when no view is attached.
            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * mPostion and the video id are passed back unchanged so the view can match a reply to the item
     * that asked for it, since replies may arrive in any order.
     */
    fun getVideoInfo(id: String,mPostion: Int) {
        val observable =
            ApiRetrofit.getInstance().getApiService().getVideoInfo(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getVideoInfo(o as BaseModel<GetPlayInfoResponse>,mPostion, id)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * The response body is ignored, so the view learns only that the call succeeded.
     */
    fun unSubscribe(id: String) {
        val observable =
            ApiRetrofit.getInstance().getApiService().unSubscribe(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.unSubscribe()
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * Only the server's message text reaches the view, not a typed payload.
     */
    fun vlogReport(allCourseReqBean: ReportVlogRequest) {
        val observable = ApiRetrofit.getInstance().apiService.vlogReport(App.getApp()!!.token, allCourseReqBean)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.vlogReport(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 是否点赞
     */
    fun isLike(id: String) {
            // The like state reaches the view as the response message string, so the view must
            // interpret that text itself.
            val observable =
                ApiRetrofit.getInstance().apiService.isLike(App.getApp()!!.token, id)
            addDisposable(observable, object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.isLike(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) {
                        baseView!!.showError(msg)
                    }
                }
            })

    }
    /**
     * 获取回复
     */
    fun getCommentReply( index: Int,allCourseReqBean: DynamicCommentReqBean) {
        // This calls the same getComment endpoint as the first-level list below. It differs in
        // handing index and the request's parentId back with the result. For example, index 3 and
        // parentId "42" come back with that page of replies, so the view can place them under the
        // right comment.
        val observable =
            ApiRetrofit.getInstance().apiService.getComment(App.getApp()!!.token, allCourseReqBean)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getCommentReply( index, allCourseReqBean.parentId,o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 获取一级评论列表
     */
    fun getComment( allCourseReqBean: DynamicCommentReqBean) {
        // No position or parent id is returned with this result, so the view treats it as the
        // top-level list.
        val observable =
            ApiRetrofit.getInstance().apiService.getComment(App.getApp()!!.token, allCourseReqBean)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getComment( o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * 添加评论
     */
    fun addComment(allCourseReqBean: BaseCommentHandleBean){
        // This uses the same addComment endpoint as addReplyComment. The bean's contents decide
        // what kind of comment is created, and the two methods differ only in which view callback
        // runs.
        val observable = ApiRetrofit.getInstance().apiService.addComment(App.getApp()!!.token, allCourseReqBean)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addComment()
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 添加回复评论
     */
    fun addReplyComment(allCourseReqBean: BaseCommentHandleBean){
        // The reply goes through the same endpoint as a top-level comment. Only the
        // addReplyComment callback tells the view that a reply, rather than a new comment,
        // succeeded.
        val observable = ApiRetrofit.getInstance().apiService.addComment(App.getApp()!!.token, allCourseReqBean)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addReplyComment()
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * 评论点赞
     */
    fun commentLike(id: String) {
        // As with unSubscribe, the response body is discarded, and the view only hears that the
        // like request succeeded.
        val observable =
            ApiRetrofit.getInstance().apiService.commentLike(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.commentLike()
            }

            override fun onError(msg: String) {
                if (baseView != null) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

}
