/*
 * Collects a password. A text watcher keeps the confirm button clickable and styled with
 * button_style25 only while the field has text, and makes it unclickable with button_style26 when
 * it is empty. Confirm hands the typed text to the callback, and the finish text calls onFinish.
 * With outside touches disabled and back ignored, closing is left to the callback owner.
 */
package com.welsatix.app.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.welsatix.app.R

class PasswordDialog(context: Context) : BasePopDialog(context) {

    interface Callback {
        fun onConfirm(password: String?)
        fun onFinish()
    }

    private var callback: PasswordDialog.Callback? = null
    fun setCallback(callback: PasswordDialog.Callback) { this.callback = callback }

    override fun getLayout(): Int {
        return R.layout.dialog_password
    }

    override fun init() {
        super.init()
        setCanceledOnTouchOutside(false)
        val edit = findViewById<EditText>(R.id.edit)
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val btn = findViewById<Button>(R.id.bt_confirm)
                // This is checked on every edit, so clearing the last character, for example going
                // from "a" to "", disables the button again.
                if (s == null || s.isEmpty()) {
                    btn.isClickable = false
                    btn.background = btn.context.getDrawable(R.drawable.button_style26)
                } else {
                    btn.isClickable = true
                    btn.background = btn.context.getDrawable(R.drawable.button_style25)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Confirm does not dismiss. The callback owner decides whether to close after handling the
        // password. It starts unclickable, as the watcher leaves it for the empty field.
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // The text is read at tap time; the argument is never null here even though the type
            // allows it.
            callback?.onConfirm(edit.text.toString())
        }
        // setOnClickListener makes a view clickable, so this reset must come after it.
        findViewById<Button>(R.id.bt_confirm).isClickable = false
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            callback?.onFinish()
        }
    }

    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }
}
