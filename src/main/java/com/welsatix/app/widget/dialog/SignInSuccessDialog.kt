/*
 * Confirmation dialog after signing in. Its btn button dismisses it, while the back key override
 * does nothing.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.TextView
import com.welsatix.app.R

class SignInSuccessDialog(context: Context) : BasePopDialog(context) {

    override fun getLayout(): Int {
        return R.layout.dialog_signin_success
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.btn).setOnClickListener {
            dismiss()
        }
    }

    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }
}
