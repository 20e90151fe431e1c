package com.welsatix.app.util

import android.content.Context
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.widget.dialog.BasePopDialog

/**
 * A question with cancel and confirm; confirm calls the callback, both close the dialog.
 */
class NormalPopDialog(context: Context) : BasePopDialog(context) {

    private var callback: Callback? = null
    private var titleText: CharSequence? = null

    interface Callback {
        fun onConfirm()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /** The question; may be set before show. */
    override fun setTitle(title: CharSequence?) {
        titleText = title
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_title).text = titleText
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    override fun getLayout(): Int = R.layout.dialog_normal
}
