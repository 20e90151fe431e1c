/*
 * Presenter for a post detail screen: it loads a post and its comments, posts comments and
 * replies, and toggles favourite, like, follow and delete. Every public method follows the same
 * pattern. It asks the shared ApiRetrofit service for a request, passing the token read from the
 * App singleton at call time. It then registers that request with a BaseObserver through
 * addDisposable. When the call finishes, the observer forwards the result to one matching callback
 * on SquareImageDetialView, or calls showError. The presenter keeps no state of its own besides
 * the view it inherits from BasePresenter, so calls are independent and can run in any order.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.BaseCommentHandleBean
import com.welsatix.app.bean.DynamicCommentReqBean
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.http.base.mvp.BaseView
import com.welsatix.app.ui.popularzationScience.view.SquareImageDetialView

/**
 * The view passed in is handed to BasePresenter. Each observer below is built with that view, cast
 * to BaseView.
 */
class SquareImageDetialPresenter(baseView: SquareImageDetialView?) :
    BasePresenter<SquareImageDetialView>(baseView) {
    /**
     *  获取评论回复
     */
    fun getCommentReply(index: Int, allCourseReqBean: DynamicCommentReqBean) {
        // Uses the same getComment endpoint as getComment below. The index is not sent and comes
        // back unchanged with the request's parentId, so the view can tell which comment the
        // replies belong to.
        addDisposable(ApiRetrofit.getInstance().apiService.getComment(App.getApp()!!.token, allCourseReqBean), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The cast to BaseModel<FirstLevelBean> is unchecked because of generic erasure. A
                // mismatched payload shows up only when the view reads the data.
                baseView!!.getCommentReply(index, allCourseReqBean.parentId, o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                // Errors are sent to the view only while it is still attached. This same guard
                // repeats in every method below.
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  获取评论
     */
    fun getComment(allCourseReqBean: DynamicCommentReqBean) {
        addDisposable(ApiRetrofit.getInstance().apiService.getComment(App.getApp()!!.token, allCourseReqBean), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Same endpoint and unchecked cast as getCommentReply, but no index or parentId is
                // returned. The view gets only the page of comments.
                baseView!!.getComment(o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  添加评论
     */
    fun addComment(allCourseReqBean: BaseCommentHandleBean) {
        addDisposable(ApiRetrofit.getInstance().apiService.addComment(App.getApp()!!.token, allCourseReqBean), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The response body is ignored, so the view is expected to reload the comments
                // itself.
                baseView!!.addComment()
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  添加评论回复
     */
    fun addReplyComment(allCourseReqBean: BaseCommentHandleBean) {
        // Sends to the same addComment endpoint as addComment. The two methods differ only in
        // which view callback runs on success, so the request bean alone tells the server whether
        // this is a reply.
        addDisposable(ApiRetrofit.getInstance().apiService.addComment(App.getApp()!!.token, allCourseReqBean), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addReplyComment()
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  收藏
     */
    fun isFavorites(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.isFavorites(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Passes the server's message text instead of data. The view learns the new
                // favourite state from the wording of that message.
                baseView!!.isFavorites(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  关注
     */
    fun subscribe(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.subscribe(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Only signals success. No follow state is read from the response.
                baseView!!.subscribe()
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  取消关注
     */
    fun unSubscribe(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.unSubscribe(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Mirrors subscribe, with a separate callback so the view can flip its follow
                // button the other way.
                baseView!!.unSubscribe()
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  检验是否已关注
     */
    fun checkSubscribe(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.checkSubscribe(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Requires the server to send a Boolean in data. Any other type, or a null, makes
                // this cast throw inside onSuccess.
                baseView!!.checkSubscribe(o!!.data as Boolean)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  点赞
     */
    fun isLike(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.isLike(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Like isFavorites, only the message is forwarded, so the view relies on its text
                // rather than on a returned flag.
                baseView!!.isLike(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  评论点赞
     */
    fun commentLike(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.commentLike(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The comment id is sent, but it is not returned to the view. The view must
                // remember which comment it liked.
                baseView!!.commentLike()
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  获取帖子详情
     */
    fun getPostsDetail(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.getPostsDetail(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // Unchecked cast to a single PostListBean.ContentBean, the same item type a post
                // list uses.
                baseView!!.getPostsDetail(o as BaseModel<PostListBean.ContentBean>)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  删除
     */
    fun deletePosts(id: String) {
        addDisposable(ApiRetrofit.getInstance().apiService.deletePosts(App.getApp()!!.token, id), object : BaseObserver<Any>(baseView as BaseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The server's message goes to the view. The view decides what to do after a
                // deletion, such as closing the screen.
                baseView!!.deletePosts(o!!.message)
            }

            override fun onError(msg: String) {
                if (baseView != null) baseView!!.showError(msg)
            }
        })
    }
}
