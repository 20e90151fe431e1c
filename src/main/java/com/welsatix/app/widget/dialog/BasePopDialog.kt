package com.welsatix.app.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

/**
 * Base of the app's pop-up dialogs: shows getLayout() without a title, then calls init(), where
 * subclasses look up their views and set up the window.
 */
abstract class BasePopDialog(context: Context) : Dialog(context) {

    abstract fun getLayout(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayout())
        init()
    }

    open fun init() {
    }
}
