/*
 * A two-choice popup on BasePopDialog: save and retest each report to the optional callback, and
 * outside touches and back presses leave it open.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.TextView
import com.welsatix.app.R

class WeightAlertDialog : BasePopDialog {

    private var callback: Callback? = null
    fun setCallback(callback: Callback) { this.callback = callback }

    interface Callback {
        fun onSaveData()
        fun onRetest()
    }

    constructor(context: Context) : super(context)

    override fun init() {
        super.init()
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            callback?.onSaveData()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_relay).setOnClickListener {
            callback?.onRetest()
            // cancel() rather than dismiss(): any OnCancelListener set on the dialog fires for
            // retest, whereas save closes without it.
            cancel()
        }
    }

    // Back press is ignored so the dialog stays open
    override fun onBackPressed() {
        if (isShowing) {

        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_weight_alert
    }
}
