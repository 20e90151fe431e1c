/*
 * Full-screen transparent overlay shown after sign-in. Init makes the window match the parent in
 * both directions, centres it and applies the popup animation. The btn button opens CouponActivity
 * from the dialog's context before dismissing.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.ui.mine.acty.CouponActivity

class SignInFinishDialog(context: Context) : BasePopDialog(context) {

    override fun getLayout(): Int {
        return R.layout.dialog_signin_finish
    }

    override fun init() {
        super.init()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.translate)
        }
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
        }
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.popupAnimation)
        }

        findViewById<TextView>(R.id.btn).setOnClickListener {
            // An explicit intent targets CouponActivity by class and carries no extras.
            val intent = Intent()
            intent.setClass(context, CouponActivity::class.java)
            context.startActivity(intent)
            dismiss()
        }
    }

    /**
     * Back presses are ignored, so btn is the control shown here that closes the dialog.
     */
    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }
}
