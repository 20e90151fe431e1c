/*
 * Asks the user to confirm an action. The sure button reports onConfirm to the registered callback
 * and then closes the dialog. The cancel text and the close icon only close it. If no callback is
 * set, confirming just dismisses.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.welsatix.app.R

class CountersignDialog(context: Context) : BasePopDialog(context) {

    interface Callback {
        fun onConfirm()
    }

    private var callback: Callback? = null

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun getLayout(): Int {
        return R.layout.dialog_countersign
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.dialog_bottomsheet_iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
    }

    /**
     * Super is not called, so the back key never closes the dialog.
     */
    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }
}
