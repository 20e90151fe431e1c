/*
 * An action popup on BasePopDialog: edit and delete each report to the optional callback and then
 * dismiss, while the close icon dismisses silently. Back presses leave it open.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.welsatix.app.R

class VlogEditDialog : BasePopDialog {

    private var callback: Callback? = null
    fun setCallback(callback: Callback) { this.callback = callback }

    interface Callback {

        fun onEdit()

        fun onDelete()

    }

    constructor(context: Context) : super(context)

    /**
     * Callback is looked up per click, so a callback set after showing still gets the events;
     * without one, edit and delete just close the popup.
     */
    override fun init() {
        super.init()

        findViewById<ImageView>(R.id.dialog_bottomsheet_iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.bt_edit).setOnClickListener {
            callback?.onEdit()
            dismiss()
        }

        findViewById<TextView>(R.id.bt_delete).setOnClickListener {
            callback?.onDelete()
            dismiss()
        }
    }

    // Back press is ignored so the dialog stays open
    override fun onBackPressed() {
        if (isShowing) {

        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_vlog_edit
    }
}
