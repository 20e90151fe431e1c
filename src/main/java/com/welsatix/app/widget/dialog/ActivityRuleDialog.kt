/*
 * Shows rules text given as HTML. The detail string is kept at construction, then RichText renders
 * it into the content view. That view's link movement method lets embedded links respond to taps.
 * The close icon dismisses the dialog.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.welsatix.app.R
import com.zzhoujay.richtext.RichText

class ActivityRuleDialog(context: Context, detail: String) : BasePopDialog(context) {

    private var tv = ""

    init {
        tv = detail
    }

    override fun getLayout(): Int {
        return R.layout.dialog_activity_rule
    }

    override fun init() {
        super.init()
        findViewById<ImageView>(R.id.dialog_bottomsheet_iv_close).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        // The cache directory is set up before fromHtml renders, within the same init pass.
        RichText.initCacheDir(context)

        RichText.fromHtml(tv)
            .into(findViewById(R.id.tv_content))
    }

    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }

}
