/*
 * Popup that collects a phone number and an SMS code for a whitelist check. Text changes on both
 * fields set the confirm button's look and clickability; the code button asks the callback to send
 * a code, and confirm hands phone and code to the callback. A Handler-driven countdown, started by
 * startDelay and reset by stopDelay or onStop, relabels the code button each second.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.welsatix.app.R
import com.welsatix.app.bean.CheckWhiteListRequest
import com.welsatix.app.bean.SendSmsCodeRequest
import com.welsatix.app.bean.SignUpRequest
import com.welsatix.app.util.ToastUnil
import com.welsatix.app.util.UIUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class WhiteListDialog : BasePopDialog {

    private var callback: Callback? = null
    fun setCallback(callback: Callback) { this.callback = callback }

    /**
     * Created with Handler(), so it posts to the Looper of the constructing thread; the countdown
     * ticks run there and edit views, which needs the main thread.
     */
    var handler: Handler

    /**
     * True from startDelay until stopDelay; while set, the code button ignores taps so no second
     * code request goes out mid-countdown.
     */
    var isSendCode = false

    var request: SignUpRequest? = null

    lateinit var editText_verity: EditText

    interface Callback {
        fun onConfirm(bean: CheckWhiteListRequest)
        fun onFinish()
        fun getVerity(bean: SendSmsCodeRequest)
    }

    constructor(context: Context) : super(context) {
        handler = Handler()
    }

    override fun init() {
        super.init()
        setCanceledOnTouchOutside(false)

        editText_verity = findViewById<EditText>(R.id.et_verity)

        // Confirm button is disabled while phone or code is empty
        Observable.combineLatest<CharSequence, CharSequence, Boolean>(RxTextView.textChanges(findViewById(R.id.et_phone)),
            RxTextView.textChanges(findViewById(R.id.et_verity)),
            BiFunction { mPhone: CharSequence, mVerity: CharSequence ->
                mVerity.isNullOrEmpty() || mPhone.isNullOrEmpty()
            }).subscribe {

            // it is true when either field is empty: the button gets button_style26 and stops
            // taking clicks, otherwise button_style25 and takes clicks again.
            val button = findViewById<Button>(R.id.bt_confirm)
            if (it) {
                button.background = button.context.getDrawable(R.drawable.button_style26)
                button.isClickable = false
            } else {
                button.background = button.context.getDrawable(R.drawable.button_style25)
                button.isClickable = true
            }
        }

        findViewById<TextView>(R.id.tv_verify).setOnClickListener {
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_phone).text.toString())) {
                ToastUnil.show("请输入手机号")
                return@setOnClickListener
            }
            if (isSendCode) {
                return@setOnClickListener
            }
            // Nothing in this class calls startDelay, so the countdown and resend lock begin only
            // when the host calls it.
            callback?.let {
                val request = SendSmsCodeRequest()
                request.phone = findViewById<EditText>(R.id.et_phone).text.toString()
                it.getVerity(request)
            }
        }

        // Does not dismiss; closing after confirm, like closing on finish, is left to the
        // callback. It starts unclickable, as the watcher left it for the empty fields.
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            callback?.let {
                val request = CheckWhiteListRequest()
                request.phone = findViewById<EditText>(R.id.et_phone).text.toString()
                request.code = findViewById<EditText>(R.id.et_verity).text.toString()
                it.onConfirm(request)
            }
        }
        findViewById<Button>(R.id.bt_confirm).isClickable = false

        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            callback?.onFinish()
        }
    }


    // Back press is ignored so the dialog stays open
    override fun onBackPressed() {
        if (isShowing) {

        }
    }

    /**
     * Stopping resets the countdown and clears pending ticks, so no tick edits the label after the
     * dialog stops.
     */
    override fun onStop() {
        super.onStop()
        stopDelay()
    }

    /**
     * Seconds left on the resend timer. From 120 the first tick runs at once and shows 119S; later
     * ticks run 1000 ms apart, so the 120th, 119 s in, hits 0 and stopDelay restores the label,
     * leaving 0S never shown.
     */
    var moveTime = 120
    val STARTWAITTIME = 1000L
    // Counts the resend timer down once per tick until it reaches zero
    var runnable: Runnable = Runnable {
        moveTime--
        findViewById<TextView>(R.id.tv_verify).text = "${moveTime}S"
        if (moveTime == 0) {
            stopDelay()
        } else {
            next()
        }
    }

    /**
     * Calls stopDelay first so a restart drops any queued tick and restarts from 120, then sets
     * isSendCode, which stopDelay had just cleared.
     */
    fun startDelay() {
        stopDelay()
        isSendCode = true
        handler.postDelayed(runnable, 0)
    }

    fun next() {
        handler.postDelayed(runnable, STARTWAITTIME)
    }

    fun stopDelay() {
        moveTime = 120
        isSendCode = false
        findViewById<TextView>(R.id.tv_verify).text = UIUtils.getString(R.string.getcode)
        handler.removeCallbacksAndMessages(null)
    }

    override fun getLayout(): Int {
        return R.layout.dialog_white_list
    }
}
