package com.welsatix.app.ui.upperArmPort.view

import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface PopularizationView: BaseView {
    fun implantedEduList(orderBean:BaseModel<ImplatedEduBean>)
    fun implantedEduDetial(zoneSearchInfoBean:BaseModel<ImplatedEduDetailBean>)
    fun getVideoInfo(videoInfo:BaseModel<GetPlayInfoResponse>)
    fun isFavorites(isFavorites:String)
    fun getComment(firstLevelBean:BaseModel<FirstLevelBean>)
    /**
     * addComment and addReplyComment carry no payload; the view only learns that the call
     * finished.
     */
    fun addComment()

    /**
     * index is the row of the first-level comment the fetched replies belong to when they were
     * asked for, and parentId is that comment's id, the very object the view put in the request.
     */
    fun getCommentReply(index: Int, parentId: String?, firstLevelBean: BaseModel<FirstLevelBean>)
    fun addReplyComment()

}
