/*
 * Receives callbacks from the WeChat SDK. onCreate creates and registers the API with
 * WXConstants.APP_ID, then passes the launching intent through onNewIntent, which hands each
 * intent to api.handleIntent with this activity as the event handler. The SDK then reports the
 * result in onResp, which closes the activity in every case except a successful response of
 * another type.
 */
package com.soldario.technology.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.welsatix.app.constant.WXConstants
import com.welsatix.app.util.ShareFUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.HashMap

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXConstants.APP_ID, false)
        api.registerApp(WXConstants.APP_ID)
        // Routing the first intent through onNewIntent gives it the same path as later ones. api
        // is lateinit, so it must be assigned above before this call.
        onNewIntent(this.intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step with the latest delivered intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    fun about(params :HashMap<String, String>){
    }

    override fun onReq(baseReq: BaseReq) {
    }

    override fun onResp(baseResp: BaseResp) {
        when (baseResp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // A successful response that is neither a payment nor a share leaves the activity
                // open.
                when (baseResp.type) {
                    ConstantsAPI.COMMAND_PAY_BY_WX -> finish()
                    ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                        // A successful share is recorded through ShareFUtil.uploadTimes before
                        // closing.
                        ShareFUtil.uploadTimes()
                        finish()
                    }
                    else -> {
                    }
                }
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> finish()
            BaseResp.ErrCode.ERR_UNSUPPORT -> finish()
            BaseResp.ErrCode.ERR_USER_CANCEL -> finish()
            else -> finish()
        }
    }

}
