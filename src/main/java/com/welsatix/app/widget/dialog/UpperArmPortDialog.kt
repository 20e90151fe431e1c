/*
 * A two-button prompt on BasePopDialog: cancel and confirm each report to the optional callback,
 * then dismiss. Outside touches and back presses leave it open.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.TextView
import com.welsatix.app.R

class UpperArmPortDialog : BasePopDialog {

    private var callback: Callback? = null
    fun setCallback(callback: Callback) { this.callback = callback }

    interface Callback {
        fun onCancle()
        fun onConfirm()
    }

    constructor(context: Context) : super(context)

    /**
     * Listeners read callback at click time, so setCallback may come before or after init; with
     * none set, a button only dismisses.
     */
    override fun init() {
        super.init()
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback?.onCancle()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
    }

    // Back press is ignored so the dialog stays open
    override fun onBackPressed() {
        if (isShowing) {

        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_upperarmport
    }
}
