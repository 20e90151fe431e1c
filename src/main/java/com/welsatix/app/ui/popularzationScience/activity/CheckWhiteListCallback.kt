/*
 * Handles the whitelist dialog for a live room. getVerity sends the phone number for a pre-check.
 * onConfirm sends the phone and the entered code for the real check. Both requests carry the room
 * id taken from the activity rather than from the dialog. Closing the dialog finishes the room
 * screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import com.welsatix.app.bean.CheckWhiteListRequest
import com.welsatix.app.bean.PreCheckWhiteListRequest
import com.welsatix.app.bean.SendSmsCodeRequest
import com.welsatix.app.ui.popularzationScience.presenter.BroadcastRoomPresenter
import com.welsatix.app.widget.dialog.WhiteListDialog

class CheckWhiteListCallback constructor(private val activity: BroadCastRoomActivity) :
    WhiteListDialog.Callback {
    override fun onConfirm(bean: CheckWhiteListRequest) {
        // The cast throws ClassCastException if the activity's presenter is of another type.
        var presenter = activity.mPresenter as BroadcastRoomPresenter

        // A fresh request is built so liveId comes from the activity; only phone and code are
        // copied from the dialog's bean.
        val requestData = CheckWhiteListRequest()
        requestData.liveId = activity.id
        requestData.phone = bean.phone
        requestData.code = bean.code

        presenter.checkWhiteList(requestData)

    }

    override fun getVerity(bean: SendSmsCodeRequest) {
        var presenter = activity.mPresenter as BroadcastRoomPresenter

        val requestData = PreCheckWhiteListRequest()
        requestData.liveId = activity.id
        requestData.phone = bean.phone

        presenter.preCheckWhiteList(requestData)
    }

    override fun onFinish() {
        activity.finish()
    }



}
