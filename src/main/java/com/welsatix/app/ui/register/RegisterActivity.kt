/*
 * Registration screen. The user enters a phone number, an SMS code and a password, then registers.
 * RegisterPresenter does the network work and calls back getCode after the SMS is sent and
 * register with the returned token. setRegisterBg re-runs the phone check whenever a field changes
 * and enables the register button only when all three inputs are usable. A countdown on the code
 * button starts only after the server confirms the SMS was sent.
 */
package com.welsatix.app.ui.register

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import com.bumptech.glide.Glide
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.user.AddUserActivity
import com.welsatix.app.util.TimeCountUtilNew
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity: BaseActivity<RegisterPresenter>(), RegisterView {
    private var eyeState = false
    lateinit var timeCountUtilNew: TimeCountUtilNew
    override fun createPresenter(): RegisterPresenter {
        return RegisterPresenter(this)
    }
    override fun initData() {
        // This countdown runs for 60 seconds, ticks every second and is bound to tv_yanzheng.
        // getCode starts it, and onDestroy cancels it.
        timeCountUtilNew = TimeCountUtilNew(this, 60 * 1000L, 1000L, tv_yanzheng)
        mytitle.text = "注册"
        setListener()
    }

    private fun setListener() {
        tv_yanzheng.setOnClickListener {
            // The number must be 11 digits starting with 1, and the second and third digits are
            // limited to the listed sets. For example, 13812345678 passes, but 12012345678 fails
            // and only shows a toast.
            if (account.text.matches(Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"))){
                val map = HashMap<String, String>()
                map["phone"] = account.text.toString()
                mPresenter!!.sendSms(map)
            }else{
                showToast("请输入正确的手机号码")
            }
        }
        // Nothing is checked here. The request relies on setRegisterBg having disabled the button
        // while any field is invalid or empty.
        register.setOnClickListener {
            val map = HashMap<String, String>()
            map["phone"] = account.text.toString()
            map["code"] = code.text.toString()
            map["password"] = password.text.toString()
            mPresenter!!.register(map)
        }
        account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegisterBg(s.toString())
            }
        })
        // This watcher passes the account text, not its own, so editing the code or password
        // re-runs the same full check.
        code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegisterBg(account.text.toString())
            }
        })
        password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegisterBg(account.text.toString())
            }
        })
        iv_eye.setOnClickListener {
            // Each tap flips between showing and hiding the password, and swaps the eye icon to
            // match.
            eyeState = !eyeState
            if (eyeState) {
                Glide.with(this).load(R.drawable.icon_eye_open)
                    .error(R.drawable.icon_eye_close)
                    .into(iv_eye)
                password.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                Glide.with(this).load(R.drawable.icon_eye_close)
                    .error(R.drawable.icon_eye_close)
                    .into(iv_eye)
                password.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            // This keeps the caret at the end of the entered text after the input type changes.
            password.setSelection(password.text.length)
        }
        back.setOnClickListener {
            onBackPressed()
        }
    }

    // The button is enabled only when the text is a valid phone number and both the code and
    // password are non-empty. The verify button's colour is only a hint, because its own click
    // handler re-checks the number.
    private fun setRegisterBg(text: String) {
        if (text.matches(Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"))){
            tv_yanzheng.setTextColor(resources.getColor(R.color.train_title))
            if (password.text.isNotEmpty() && code.text.isNotEmpty()) {
                register.isClickable = true
                register.isEnabled = true
                register.setBackgroundResource(R.drawable.login_button_selector)
            } else {
                register.isClickable = false
                register.isEnabled = false
                register.setBackgroundResource(R.drawable.login_button_unseclect)
            }
        }else{
            tv_yanzheng.setTextColor(resources.getColor(R.color.text_gray_class))
            register.isClickable = false
            register.isEnabled = false
            register.setBackgroundResource(R.drawable.login_button_unseclect)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the countdown from ticking on the view after the screen is
        // destroyed.
        if (timeCountUtilNew != null) {
            timeCountUtilNew.cancel()
        }
    }

    override fun getCode(message: String) {
        timeCountUtilNew.start()
        showToast(message)
    }
    // The token is stored as the login state before the app moves on to adding user details.
    override fun register(token: String) {
        App.getApp()!!.changeLoginStatus(token)
        startActivity(AddUserActivity::class.java)
    }

    // The three input fields are handed to BaseActivity for its soft-keyboard handling.
    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(account!!.id, code!!.id, password!!.id)
    }

    override fun filterViewByIds(): Array<View> {
        return arrayOf(account!!, code!!, password!!)
    }
}
