/*
 * Declares the callbacks for publishing a post with images or video. Image uploads return a
 * string, and policy results for images and for covers both come as OssInfo. Video upload
 * preparation and its refresh come as CreateUploadVideoResponse, and add or set outcomes as
 * message strings.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.CreateUploadVideoResponse
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface ReleaseImageAndVideoView : BaseView {
    fun upLoadImage(data:String)
    fun getPolicy(ossInfo: BaseModel<OssInfo>)
    fun addPosts(message:String)
    fun setPosts(message:String)
    fun preUpload(createUploadVideoResponse: BaseModel<CreateUploadVideoResponse>)
    fun preUpLoadRefresh(createUploadVideoResponse: BaseModel<CreateUploadVideoResponse>)
    fun getPolicyCover(ossInfo: BaseModel<OssInfo>)
}
