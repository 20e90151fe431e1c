package com.welsatix.app.util

import com.welsatix.app.bean.OssInfo
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.mvp.BaseModel
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.UUID

object RetrofitUtil {

    /** The address of the file that the last toRequestOfFrom form uploads: host/key (also added to Constants.uploadImgList). */
    var user_avatar = ""

    /**
     * The form of an OSS post-policy upload of the file at path, to be posted to the policy's
     * host: key (the policy's dir plus a new name with the file's extension), policy,
     * OSSAccessKeyId, success_action_status, signature, and last the file itself.
     */
    fun toRequestOfFrom(ossInfo: BaseModel<OssInfo>, path: String): MutableList<MultipartBody.Part> {
        val file = File(path)
        val info = ossInfo.data
        val key = info.dir + UUID.randomUUID().toString().replace("-", "") +
                if (file.extension.isEmpty()) "" else "." + file.extension
        user_avatar = info.host.trimEnd('/') + "/" + key
        Constants.uploadImgList.add(user_avatar)
        return mutableListOf(
            MultipartBody.Part.createFormData("key", key),
            MultipartBody.Part.createFormData("policy", info.policy),
            MultipartBody.Part.createFormData("OSSAccessKeyId", info.accessid),
            MultipartBody.Part.createFormData("success_action_status", "200"),
            MultipartBody.Part.createFormData("signature", info.signature),
            MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
        )
    }
}
