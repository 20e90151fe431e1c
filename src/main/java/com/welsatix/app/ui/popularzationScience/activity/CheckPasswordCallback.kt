/*
 * Handles the live-room password dialog. A wrong entry shows a toast and closes the room. A match
 * dismisses the dialog, marks this room as unlocked in the saved live info, persists it, and
 * continues to sign-up.
 */
package com.welsatix.app.ui.popularzationScience.activity

import com.welsatix.app.App
import com.welsatix.app.widget.dialog.PasswordDialog

class CheckPasswordCallback constructor(private val activity: BroadCastRoomActivity) :
    PasswordDialog.Callback {
    override fun onConfirm(str: String?) {
        if (str != activity.bean.password) {
            activity.showToast("密码输入错误")
            activity.finish()
        } else {
            activity.passwordDialog?.dismiss()
            // The flag is stored per room id, so a later StartProcessAction-loaded map keeps this
            // room unlocked.
            activity.liveBean?.list?.get(activity.id)?.isPasswordFlag = true
            App.getApp().saveLiveInfor(activity.liveBean)
            activity.signUp()
        }
    }

    override fun onFinish() {
        activity.finish()
    }

}
