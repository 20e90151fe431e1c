/*
 * Bottom action sheet for entering health data. Init stretches the window to full width and
 * anchors it to the bottom, with a transparent background and a popup animation. It then sets the
 * title and shows the tbsj row only when type is 0. Each of the four rows calls its own callback
 * method and then dismisses, so the owner learns which choice closed the sheet.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsatix.app.R

class HealthEditDataDialog(context: Context, titleStr: String, type: Int) : BasePopDialog(context) {

    private val titleStr: String

    // 0-可以同步数据
    private val type: Int

    init {
        this.titleStr = titleStr
        this.type = type
    }

    interface Callback {
        fun onBindDevice()
        fun onSynchronousDevice()
        fun onManualEntry()
        fun onCancel()
    }

    private var callback: Callback? = null
    fun setCallback(callback: Callback) { this.callback = callback }

    override fun getLayout(): Int {
        return R.layout.dialog_edit_health_data
    }

    override fun init() {
        super.init()
        val dialogWindow = window
        val lp = dialogWindow?.attributes
        // Width and height are written into the window's attributes object, and the background,
        // gravity and animation calls below apply to that same window.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.color.translate)
        }
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.popupAnimation)
        }

        findViewById<TextView>(R.id.title).text = titleStr

        // Any type other than 0, for example 1, gives GONE, so the sync row takes no space and its
        // listener below cannot be reached.
        if (type == 0) {
            findViewById<TextView>(R.id.tbsj).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tbsj).visibility = View.GONE
        }

        // With a null callback, every row still closes the dialog.
        findViewById<TextView>(R.id.qx).setOnClickListener {
            callback?.onCancel()
            dismiss()
        }
        findViewById<TextView>(R.id.bdsb).setOnClickListener {
            callback?.onBindDevice()
            dismiss()
        }
        findViewById<TextView>(R.id.tbsj).setOnClickListener {
            callback?.onSynchronousDevice()
            dismiss()
        }
        findViewById<TextView>(R.id.sdlr).setOnClickListener {
            callback?.onManualEntry()
            dismiss()
        }
    }

    /**
     * Without super, back presses are ignored whether the dialog is showing or not.
     */
    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }
}
