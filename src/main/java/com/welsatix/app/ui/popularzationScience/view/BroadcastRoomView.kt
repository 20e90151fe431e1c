/*
 * Detail, stream URL and video play info arrive as BaseModel results. Purchase and whitelist
 * checks arrive as Booleans, and sign-in steps as a sign id or with no argument.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.BroadCastDetailBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.UriBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

/**
 *@Desc 直播间
 */
interface BroadcastRoomView : BaseView {
    fun getLiveDetail(broadCastDetailBean: BaseModel<BroadCastDetailBean>)
    fun getLiveUrl(uriBean: BaseModel<UriBean>)
    fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>)
    fun checkLiveSource(isBuy:Boolean)
    fun checkWhiteList(isWhite:Boolean)
    fun getCode(message:String)
    fun signIn(signId:String)
    fun endSignIn()
    fun appoint()
    /**
     * Unlike checkWhiteList, this callback also passes back a phone string alongside the Boolean.
     */
    fun preCheckWhiteList(isCheck:Boolean,phone:String)
}
