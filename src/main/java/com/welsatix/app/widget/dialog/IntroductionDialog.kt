/*
 * Static introduction panel whose content comes entirely from its layout. The close icon dismisses
 * it, and the back key override does nothing.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.ImageView
import com.welsatix.app.R

class IntroductionDialog(context: Context) : BasePopDialog(context) {

    override fun getLayout(): Int {
        return R.layout.dialog_introduction
    }

    override fun init() {
        super.init()
        findViewById<ImageView>(R.id.dialog_bottomsheet_iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }

}
