/*
 * A report-entry popup on BasePopDialog: confirm passes the typed text to the optional callback
 * and dismisses, cancel only dismisses, and back presses leave it open.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.welsatix.app.R

class VlogReportDialog : BasePopDialog {

    private var callback: Callback? = null
    fun setCallback(callback: Callback) { this.callback = callback }

    interface Callback {
        fun onConfirm(txt: String)
    }

    constructor(context: Context) : super(context)

    override fun init() {
        super.init()

        findViewById<TextView>(R.id.bt_confirm).setOnClickListener {
            // Empty input shows a short toast and returns with the dialog still open; only fully
            // empty text is caught, so a run of spaces is passed on as a report.
            if (findViewById<EditText>(R.id.edit).text.isNullOrEmpty()){
                ToastUtils.showShort("请输入举报内容")
                return@setOnClickListener
            }
            callback?.onConfirm(findViewById<EditText>(R.id.edit).text.toString())
            dismiss()
        }

        findViewById<TextView>(R.id.bt_cancel).setOnClickListener {
            dismiss()
        }
    }

    // Back press is ignored so the dialog stays open
    override fun onBackPressed() {
        if (isShowing) {

        }
    }

    override fun getLayout(): Int {
        return R.layout.dialog_vlog_report
    }
}
