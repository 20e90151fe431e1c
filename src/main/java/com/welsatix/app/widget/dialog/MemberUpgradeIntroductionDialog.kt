/*
 * Shows a title and detail text passed at construction, optionally over the upgrade_bg image when
 * isShow is true. The close icon and the btn button both simply dismiss it.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.welsatix.app.R

class MemberUpgradeIntroductionDialog(context: Context, title: String, detail: String, isShow : Boolean) :
    BasePopDialog(
        context
    ) {

    private var tv = ""
    private var mytitle = ""
    private var showBg = false

    init {
        tv = detail
        mytitle = title
        showBg = isShow
    }

    override fun getLayout(): Int {
        return R.layout.dialog_member_upgrade_introduction
    }

    override fun init() {
        super.init()
        findViewById<TextView>(R.id.tv_detail).text = tv
        findViewById<TextView>(R.id.title).text = mytitle
        // When showBg is false, the lay container keeps whatever background its layout defines.
        if(showBg){
            findViewById<LinearLayout>(R.id.lay).setBackgroundResource(R.mipmap.upgrade_bg)
        }
        findViewById<ImageView>(R.id.dialog_bottomsheet_iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Not calling super means back never closes the dialog.
     */
    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }
}
