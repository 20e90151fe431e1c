package com.welsatix.app.ui.mine.acty

import android.text.InputType
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.mine.presenter.ForgetPasswordPresenter
import com.welsatix.app.ui.mine.view.ForgetPasswordView
import com.welsatix.app.util.TimeCountUtilNew

import kotlinx.android.synthetic.main.activity_forget_password.*

/**
 * Sets a new password with a code sent by SMS to the phone number.
 */
class ForgetPasswordActivity : BaseActivity<ForgetPasswordPresenter>(), ForgetPasswordView {
    private var eyeState = false
    private lateinit var timeCountUtilNew: TimeCountUtilNew
    private val phoneRegex = Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$")

    override fun createPresenter(): ForgetPasswordPresenter = ForgetPasswordPresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_forget_password

    override fun initData() {
        timeCountUtilNew = TimeCountUtilNew(this, 60 * 1000L, 1000L, tv_yanzheng)
        findViewById<TextView>(R.id.mytitle).text = "忘记密码"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        tv_yanzheng.setOnClickListener {
            if (account.text.matches(phoneRegex)) {
                val map = HashMap<String, String>()
                map["phone"] = account.text.toString()
                mPresenter.sendSms(map)
            } else {
                showToast("请输入正确的手机号码")
            }
        }
        commit.setOnClickListener {
            when {
                !account.text.matches(phoneRegex) -> showToast("请输入正确的手机号码")
                code.text.isEmpty() -> showToast("请输入验证码")
                password.text.isEmpty() -> showToast("请输入新密码")
                else -> {
                    val map = HashMap<String, String>()
                    map["phone"] = account.text.toString()
                    map["code"] = code.text.toString()
                    map["password"] = password.text.toString()
                    mPresenter.recoverPassword(map)
                }
            }
        }
        iv_eye.setOnClickListener {
            eyeState = !eyeState
            Glide.with(this).load(if (eyeState) R.drawable.icon_eye_open else R.drawable.icon_eye_close).into(iv_eye)
            password.inputType = InputType.TYPE_CLASS_TEXT or
                    if (eyeState) InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD
            password.setSelection(password.text.length)
        }
    }

    override fun getCode(message: String) {
        timeCountUtilNew.start()
        showToast(message)
    }

    override fun recoverPassword(message: String) {
        showToast(message)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        timeCountUtilNew.cancel()
    }

    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(account.id, code.id, password.id)
    }

    override fun filterViewByIds(): Array<View> {
        return arrayOf(account, code, password)
    }
}
