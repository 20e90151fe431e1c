/*
 * Explains a permission request at the top of the screen. The title is built from the given
 * permission name, and the content text is shown as given. The back key is ignored.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.welsatix.app.R

class PermissionDialog(context: Context, titleStr: String, content: String) :
    BasePopDialog(context) {

    private val titleStr: String

    private val content: String

    init {
        this.titleStr = titleStr
        this.content = content
    }

    override fun getLayout(): Int {
        return R.layout.dialog_permission
    }

    override fun init() {
        super.init()
        // The non-null assertion throws if the dialog has no window at this point.
        val dialogWindow = window!!
        dialogWindow.setGravity(Gravity.TOP)
        findViewById<TextView>(R.id.title).text = "请允许示例应用使用“$titleStr”权限"
        findViewById<TextView>(R.id.tv_content).text = content
    }

    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }
}
