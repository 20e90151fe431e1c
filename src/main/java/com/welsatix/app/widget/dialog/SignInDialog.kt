/*
 * Sign-up form with five text fields. RxBinding change streams from all five feed combineLatest,
 * whose result styles the confirm button and toggles its clickability. On tap, the phone number is
 * checked for length and format before a SignUpRequest is built from the fields and passed to the
 * callback. The dialog never dismisses itself, and outside touches and the back key do not close
 * it, so the callback owner must.
 */
package com.welsatix.app.widget.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.jakewharton.rxbinding2.widget.RxTextView
import com.welsatix.app.R
import com.welsatix.app.bean.SignUpRequest
import io.reactivex.Observable
import java.util.regex.Pattern

class SignInDialog(context: Context) : BasePopDialog(context) {
    var request: SignUpRequest? = null

    interface Callback {
        fun onConfirm(request: SignUpRequest)
        fun onFinish()
    }

    private var callback: SignInDialog.Callback? = null
    fun setCallback(callback: SignInDialog.Callback) { this.callback = callback }

    override fun getLayout(): Int {
        return R.layout.dialog_signin
    }

    override fun init() {
        super.init()
        setCanceledOnTouchOutside(false)
        // combineLatest emits only after every stream has produced a value. textChanges emits the
        // current text on subscription, so the emptiness check runs once at start and then on each
        // edit of any field.
        val observable1 = RxTextView.textChanges(findViewById<EditText>(R.id.et_name))
        val observable3 = RxTextView.textChanges(findViewById<EditText>(R.id.et_unit))
        val observable5 = RxTextView.textChanges(findViewById<EditText>(R.id.et_class))
        val observable7 = RxTextView.textChanges(findViewById<EditText>(R.id.et_job))
        val observable9 = RxTextView.textChanges(findViewById<EditText>(R.id.et_phone))

        // Emits true while any field is still empty
        Observable.combineLatest(
            observable1,
            observable3,
            observable5,
            observable7,
            observable9,
            { name: CharSequence, unit: CharSequence, cl: CharSequence, job: CharSequence, phone: CharSequence ->
                name.isEmpty() || unit.isEmpty() || cl.isEmpty() || job.isEmpty() || phone.isEmpty()
            }).subscribe { b ->
            val btn = findViewById<Button>(R.id.bt_confirm)
            if (b) {
                btn.background = btn.context.getDrawable(R.drawable.button_style26)
                btn.isClickable = false
            } else {
                btn.background = btn.context.getDrawable(R.drawable.button_style25)
                btn.isClickable = true
            }
        }
        findViewById<Button>(R.id.bt_confirm).setOnClickListener {
            // Length is checked first: "1381234567" has 10 digits and gets the length toast.
            // "12345678901" passes the length check but fails the format check below, because its
            // second digit is 2.
            if (findViewById<EditText>(R.id.et_phone).length() != 11) {
                Toast.makeText(context, "手机号位数不够", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (!isMobileNO(findViewById<EditText>(R.id.et_phone).text.toString())) {
                Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // et_class fills department and et_unit fills organization; the other three fields map
            // by name.
            callback?.onConfirm(SignUpRequest().apply {
                job = findViewById<EditText>(R.id.et_job).text.toString()
                phone = findViewById<EditText>(R.id.et_phone).text.toString()
                department = findViewById<EditText>(R.id.et_class).text.toString()
                name = findViewById<EditText>(R.id.et_name).text.toString()
                organization = findViewById<EditText>(R.id.et_unit).text.toString()
            })
        }
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            callback?.onFinish()
        }

    }

    override fun onBackPressed() {
        if (!isShowing) {
            return
        }
    }

    /**
     * Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. The anchors
     * reject any extra characters before or after.
     */
    fun isMobileNO(mobiles: String?): Boolean {
        val p = Pattern.compile("^[1][3456789][0-9]{9}$")
        val m = p.matcher(mobiles)
        return m.matches()
    }
}
