/*
 * Loads and submits the implanted-education content shown by a PopularizationView: the article
 * list, an article's detail, its comments and replies, its favourite state and its video playback
 * info. Every method follows the same path: it builds a request on ApiRetrofit's shared apiService
 * with the token from App.app, then registers that request through addDisposable with a
 * BaseObserver bound to the view. Success goes to the matching view callback, and failure goes to
 * showError. The only state involved is baseView, inherited from BasePresenter, and calls may be
 * made in any order.
 */
package com.welsatix.app.ui.upperArmPort.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.bean.RequestCommentBean
import com.welsatix.app.bean.RequestCommentReqBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.upperArmPort.view.PopularizationView
import java.util.HashMap

class PopularizationPresenter(baseView: PopularizationView?) : BasePresenter<PopularizationView>(baseView) {

    /**
     *  教育列表
     */
    fun implantedEduList(params: HashMap<String, String>) {
        // App.app must be set before any method here runs, because the !! throws a
        // NullPointerException when it is null.
        val implantedEduList = ApiRetrofit.getInstance().apiService.implantedEduList(App.app!!.token, params)
        addDisposable(implantedEduList, object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                // Because of generic erasure, this cast checks only that o is a BaseModel, so a
                // payload of the wrong type shows up only when the view reads the data. A null
                // response throws, because the target type is non-null.
                baseView!!.implantedEduList(o as BaseModel<ImplatedEduBean>)
            }

            override fun onError(msg: String) {
                // Errors are dropped when the view is null, whereas the !! in onSuccess throws in
                // that same case.
                if(baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  详情
     */
    fun implantedEduDetial(id : String) {
        val implantedEduDetial = ApiRetrofit.getInstance().apiService.implantedEduDetial(App.app!!.token, id)
        addDisposable(implantedEduDetial, object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.implantedEduDetial(o as BaseModel<ImplatedEduDetailBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  回复评论列表
     */
    fun getCommentReply(index : Int,allCourseReqBean : RequestCommentReqBean) {
        // Uses the same search endpoint as getComment. index and the request's parentId are handed
        // back unchanged so the view can tell which comment the replies belong to.
        val implantedEduCommentSearch = ApiRetrofit.getInstance().apiService.implantedEduCommentSearch(App.app!!.token, allCourseReqBean)
        addDisposable(implantedEduCommentSearch, object : BaseObserver<Any>(baseView ){
            override fun onSuccess(o: BaseModel<Any>?) {
                // parentId is read when the response arrives, not when the request is sent. If the
                // same request object is changed in between, the view receives the changed value.
                baseView!!.getCommentReply(index, allCourseReqBean.parentId, o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  文章评论列表
     */
    fun getComment(allCourseReqBean : RequestCommentReqBean) {
        val implantedEduCommentSearch = ApiRetrofit.getInstance().apiService.implantedEduCommentSearch(App.app!!.token, allCourseReqBean)
        addDisposable(implantedEduCommentSearch, object : BaseObserver<Any>(baseView ){
            override fun onSuccess(o: BaseModel<Any>?) {
                // Top-level comments and replies share one endpoint and one response type, so the
                // request object alone decides which of the two comes back.
                baseView!!.getComment(o as BaseModel<FirstLevelBean>)
            }

            override fun onError(msg: String) {
                if(baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  添加评论
     */
    fun addComment(allCourseReqBean : RequestCommentBean) {
        val addImplantedEduComment = ApiRetrofit.getInstance().apiService.addImplantedEduComment(App.app!!.token, allCourseReqBean)
        addDisposable(addImplantedEduComment, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The response body is not passed on, so the view receives only a signal that the
                // comment was saved.
                baseView!!.addComment()
            }

            override fun onError(msg: String) {
                if(baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  添加评论回复
     */
    fun addReplyComment(allCourseReqBean : RequestCommentBean) {
        // This posts to the same endpoint as addComment. The two methods differ only in which view
        // callback they signal, so whether the comment is stored as a reply depends on what the
        // caller puts in the request.
        val addImplantedEduComment = ApiRetrofit.getInstance().apiService.addImplantedEduComment(App.app!!.token, allCourseReqBean)
        addDisposable(addImplantedEduComment, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addReplyComment()
            }

            override fun onError(msg: String) {
                if(baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     *  判断是否已收藏
     */
    fun isFavorites(id: String) {
        val implantedEduIsFavorites = ApiRetrofit.getInstance().apiService.implantedEduIsFavorites(App.app!!.token, id)
        addDisposable(implantedEduIsFavorites, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                // The favourite state comes from the response's message field, not from its data.
                // o!! throws when the response is null.
                baseView!!.isFavorites(o!!.message)
            }

            override fun onError(msg: String) {
                if(baseView != null) baseView!!.showError(msg)
            }
        })
    }

    /**
     * Requests the playback info for the given id and hands it to the view as a
     * GetPlayInfoResponse payload.
     */
    fun getVideoInfo(id : String){
        val videoInfo = ApiRetrofit.getInstance().apiService.getVideoInfo(App.app!!.token, id)
        addDisposable(videoInfo,object : BaseObserver<Any>(baseView){
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getVideoInfo(o as BaseModel<GetPlayInfoResponse>)
            }

            override fun onError(msg: String) {
                if(baseView != null) baseView!!.showError(msg)
            }

        })
    }
}
