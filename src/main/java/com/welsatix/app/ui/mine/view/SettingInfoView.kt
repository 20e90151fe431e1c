/*
 * Extends BaseView with three callbacks; the policy and upload ones pass an extra Int type along
 * with their data.
 */
package com.welsatix.app.ui.mine.view

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface SettingInfoView : BaseView {
    // 获取OSS上传
    fun getPolicy(ossInfo: BaseModel<OssInfo>, type: Int)

    // 上传文件
    fun upLoadImage(data: String,type: Int)

    //验证微信号
    fun walletVerify(message: String)

}
