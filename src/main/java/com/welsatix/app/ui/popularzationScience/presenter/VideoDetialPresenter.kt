/*
 * Turns actions on a video or post detail screen into server requests and hands each response back
 * to the view. Every method follows one path: it gets the API service from ApiRetrofit, builds a
 * request with the token App holds at that moment, and registers it through addDisposable with a
 * BaseObserver that calls one view method on success or showError on failure. The methods keep no
 * state of their own besides the view given to the constructor, and none of them needs another to
 * have run first. Results reach the view in three shapes: a cast BaseModel, the response's message
 * text, or its data as a Boolean.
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
import com.welsatix.app.ui.popularzationScience.view.VideoDetialView

/**
 * The view passed here goes to BasePresenter, and every callback below reads it back as baseView,
 * so all results land on the screen that created this presenter.
 */
class VideoDetialPresenter(baseView: VideoDetialView?) :
    BasePresenter<VideoDetialView?>(baseView) {

    /**
     * Sends the same getComment request as getComment below. The index is never sent to the
     * server; it is only passed back to the view, with the request's parentId, together with the
     * result.
     */
    fun getCommentReply(index:Int,allCourseReqBean: DynamicCommentReqBean) {
        val apiService = ApiRetrofit.getInstance().apiService
        // The token is read from App at the moment of the call, so a later token change affects
        // only later requests; App.getApp() must be non-null or the call throws before any request
        // is built.
        val observable = apiService.getComment(
            App.getApp()!!.token,
            allCourseReqBean
        )

        // The observable and its observer are handed over together, so the result reaches the view
        // only through one of the two callbacks below, never as a return value.
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // parentId is read from the request bean when the response arrives, so changing
                // that bean between the call and the reply changes what the view receives. Generic
                // arguments are erased at run time, so this cast checks only that o is a non-null
                // BaseModel; the FirstLevelBean payload type is not checked here.
                baseView!!.getCommentReply(index, allCourseReqBean.parentId, o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                // Errors are shown only while a view is attached; with no view the failure message
                // is dropped.
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * Unlike getCommentReply, the result goes to the view's getComment with no index or parentId,
     * so the view receives only the response.
     */
    fun getComment(allCourseReqBean: DynamicCommentReqBean) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.getComment(
            App.getApp()!!.token,
            allCourseReqBean
        )

        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getComment(o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * addComment and addReplyComment send the same addComment request with the same bean type;
     * choosing between them decides only whether the view's addComment or addReplyComment runs.
     */
    fun addComment(allCourseReqBean: BaseCommentHandleBean) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.addComment(
            App.getApp()!!.token,
            allCourseReqBean
        )

        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The response body is ignored; the view learns only that the request succeeded.
                baseView!!.addComment()
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    fun addReplyComment(allCourseReqBean: BaseCommentHandleBean) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.addComment(
            App.getApp()!!.token,
            allCourseReqBean
        )

        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addReplyComment()
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * The favorite state comes back as the response's message text rather than its data, so the
     * view has to interpret that string.
     */
    fun isFavorites( id:String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.isFavorites(
            App.getApp()!!.token,id
        )

        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // o must be non-null here; a null response throws before the view is called.
                baseView!!.isFavorites(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * subscribe and unSubscribe each discard the response and only notify the view; checkSubscribe
     * below is the one method here that reads a subscription state back.
     */
    fun subscribe(id: String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.subscribe(App.getApp()!!.token,id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.subscribe()
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    fun unSubscribe(id: String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.unSubscribe(App.getApp()!!.token,id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.unSubscribe()
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    fun checkSubscribe(id: String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.checkSubscribe(App.getApp()!!.token,id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // data must be a non-null Boolean; any other value makes the cast throw, and the
                // view's checkSubscribe is not called.
                baseView!!.checkSubscribe(o!!.data as Boolean)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * The report bean is sent as given, and the server's message is passed back, so the view gets
     * the server's own wording.
     */
    fun vlogReport(allCourseReqBean: ReportVlogRequest) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.vlogReport(
            App.getApp()!!.token,
            allCourseReqBean
        )
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.vlogReport(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    // 前端视频播放
    fun getVideoInfo( id:String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.getVideoInfo(
            App.getApp()!!.token,id
        )

        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // As with the comment results, this cast checks only that o is a non-null
                // BaseModel; the GetPlayInfoResponse payload type is not checked here.
                baseView!!.getVideoInfo(o as BaseModel<GetPlayInfoResponse>)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /**
     * Like isFavorites, the result is the message string, not a typed flag.
     */
    fun isLike( id:String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.isLike(
            App.getApp()!!.token,id
        )

        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.isLike(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    fun commentLike(id: String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.commentLike(App.getApp()!!.token,id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The id is sent as given and nothing from the response reaches the view, so the
                // view learns only that the like request succeeded.
                baseView!!.commentLike()
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
    /** 删除动态 */
    fun deletePosts(  id:String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.deletePosts(
            App.getApp()!!.token,id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The server's message is passed on, and what happens after deletion is left to
                // the view's deletePosts.
                baseView!!.deletePosts(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    fun getPostsDetail(id:String) {
        val apiService = ApiRetrofit.getInstance().apiService
        val observable = apiService.getPostsDetail(App.getApp()!!.token, id)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The payload is cast to PostListBean.ContentBean without that type being checked
                // at run time; a null response makes the cast throw before the view is called.
                baseView!!.getPostsDetail(o as BaseModel<PostListBean.ContentBean>)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }
}
