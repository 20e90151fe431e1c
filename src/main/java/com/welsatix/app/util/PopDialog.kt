/*
 * Wraps a caller-built view in a dialog whose window is stretched to screen width and anchored to
 * the bottom edge. Cancel behaviour is set once, in the constructor.
 */
package com.welsatix.app.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * Shows the caller's view as a full-width panel at the bottom of the screen.
 */
class PopDialog(context: Context, private val view: View, cancelable: Boolean, canceledOnTouchOutside: Boolean) :
    Dialog(context) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title feature has to be dropped before setContentView adds content, or the window
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        window?.run {
            // A transparent window background means only the caller's view is drawn, with its own
            // shape and corners.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
