package com.welsatix.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window

/**
 * Base of the app's pop-up dialogs: shows getLayout() without a title across the screen's width,
 * then calls init(), where subclasses look up their views and set up the window.
 */
abstract class BasePopDialog(context: Context) : Dialog(context) {

    abstract fun getLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayout())
        // As wide as the screen lets it be, so the layout's match_parent rows have room; init() may size it otherwise.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        init()
    }

    open fun init() {
    }
}
