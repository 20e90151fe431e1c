/*
 * Turns the sign-in dialog's input into a sign-up request for the current room and sends it
 * through the presenter. Closing the dialog finishes the room screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import com.welsatix.app.bean.SignUpRequest
import com.welsatix.app.ui.popularzationScience.presenter.BroadcastRoomPresenter
import com.welsatix.app.widget.dialog.SignInDialog

class SignUpCallback constructor(val activity: BroadCastRoomActivity) : SignInDialog.Callback {
    override fun onConfirm(request: SignUpRequest) {
        var presenter = activity.mPresenter as BroadcastRoomPresenter

        // Only phone, name and organization come from the dialog; liveId is taken from the
        // activity, and code and remark are set blank.
        val requestData = SignUpRequest()
        requestData.liveId=activity.id
        requestData.code=""
        requestData.phone = request.phone
        requestData.name = request.name
        requestData.organization = request.organization
        requestData.remark = ""

        presenter.signIn(requestData)

    }

    override fun onFinish() {
        activity.finish()
    }
}
