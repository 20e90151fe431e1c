/*
 * Runs a login screen with two modes, phone plus SMS code or account plus password, chosen by the
 * login_type toggle. initData requests runtime permissions, builds the countdown bound to
 * tv_yanzheng, fills in the agreement link and wires the listeners. Every text watcher and the
 * mode toggle end in setLoginBg, which recolors the code button and sets the login and register
 * backgrounds. A successful login goes through a chain of calls: loginSuccess stores the token and
 * asks the presenter for user info, getUserInfo saves it and then either goes back or asks for
 * checkIM, and chekIM opens the main screen.
 */
package com.welsatix.app.ui.login

import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.CHANGE_WIFI_STATE
import android.Manifest.permission.READ_PHONE_STATE
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.about.AboutActivity
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.ui.register.RegisterActivity
import com.welsatix.app.util.TimeCountUtilNew
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions

import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : BaseActivity<LoginPresenter>() ,LoginView{


    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    // True means the password is shown as plain text; only the iv_eye click flips it.
    private var eyeState = false
    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    // Assigned in initData and cancelled in onDestroy, so onDestroy throws if initData never ran.
    lateinit var timeCountUtilNew : TimeCountUtilNew

    override fun initData() {
        App.getApp().setValue(TAG)
        ImmersionBar.with(this).statusBarColor(R.color.login_bg).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).fitsSystemWindows(true).init()
        // Runtime permissions exist only from API 23. Both callbacks are empty, so the screen
        // carries on the same way whether permissions are granted or denied.
        if (Build.VERSION.SDK_INT>=23){
            Acp.getInstance(this).request(AcpOptions.Builder().setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.INTERNET,ACCESS_COARSE_LOCATION,ACCESS_FINE_LOCATION,ACCESS_BACKGROUND_LOCATION,Manifest.permission.CAMERA,Manifest.permission.ACCESS_WIFI_STATE,ACCESS_NETWORK_STATE,CHANGE_WIFI_STATE,READ_PHONE_STATE).build(),object : AcpListener{
                override fun onGranted() {
                }

                override fun onDenied(permissions: MutableList<String>) {

                }
            })
        }
        // Created here but started only in getCode, once the presenter reports that the SMS was
        // sent.
        timeCountUtilNew = TimeCountUtilNew(this,60000,1000,tv_yanzheng)
        setCheckDesc(fund)
        setListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown from touching tv_yanzheng after the activity is gone.
        timeCountUtilNew.cancel()
    }

    private fun setListener() {
        tv_yanzheng.setOnClickListener {
            // Accepts an 11-digit mobile number: 1, an allowed second and third digit, then 8
            // digits. "13812345678" passes, while "14212345678" fails because 14 allows only 0, 1
            // and 4 to 9 as the third digit.
            if(account.text.matches(Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}\$"))){
                val map = hashMapOf<String, String>()
                map["phone"] = account.text.toString()
                mPresenter!!.sendSms(map)
            }else{
                showToast("请输入正确的手机号码")
            }

        }

        //登录方式修改
        login_type.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Checked means password mode. The label names the other mode, and the field being
                // shown is cleared so no stale value is sent.
                buttonView.text ="验证码登录"
                rl_login_password.visibility = View.VISIBLE
                password.text = Editable.Factory.getInstance().newEditable("")
                code_lay.visibility = View.GONE
            }else{
                buttonView.text ="账号密码登录"
                rl_login_password.visibility = View.GONE
                code_lay.visibility = View.VISIBLE
                code.text = Editable.Factory.getInstance().newEditable("")
            }
            // Recomputes the button state for the new mode, since it depends on which field is
            // visible.
            setLoginBg(account.text.toString())
        }
        login.setOnClickListener {
            // Nothing is sent until the agreement checkbox is ticked.
            if(fund.isChecked){
                val map = hashMapOf<String,String>()
                map["account"] = account.text.toString()
                //登录方式修改
                if (login_type.isChecked) {
                    map["password"] = password.text.toString()
                    mPresenter!!.login_pwd(map)
                }else{
                    map["code"] = code.text.toString()
                    mPresenter!!.login_code(map)
                }

            }else{
                showError("请先勾选下方使用协议")
            }
        }

        register.setOnClickListener {
            // Registration is also gated on the agreement checkbox.
            if(fund.isChecked){
                startActivity(RegisterActivity::class.java)

            }else{
                showError("请先勾选下方使用协议")
            }
        }


        account.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the buttons always match the current account text.
                setLoginBg(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Passes the account text, not s, because setLoginBg validates the account and
                // reads the code length itself.
                setLoginBg(account.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        //账号密码登录
        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same pattern as the code watcher, for password mode.
                setLoginBg(account.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        iv_eye.setOnClickListener {
            eyeState = !eyeState
            //设置EditText文本为可见的
            if (eyeState) {
                // If the open icon fails to load, the closed icon is shown.
                Glide.with(this).load(R.drawable.icon_eye_open).error(R.drawable.icon_eye_close).into(iv_eye)
                //等同于XML中inputType设为textVisiblePassword
                password.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                Glide.with(this).load(R.drawable.icon_eye_close).error(R.drawable.icon_eye_close).into(iv_eye)
                //设置EditText文本为隐藏的
                password.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            //切换模式后把光标移到文本末尾
            password.setSelection(password.text.length)
        }

        // The register background follows the checkbox. setLoginBg also sets it, so whichever runs
        // last wins.
        fund.setOnCheckedChangeListener { buttonView, isChecked ->
            App.getApp().setBtnbg(register, isChecked)
        }
    }

    // For a valid account in password mode with password "abc", login and register are both
    // enabled. In code mode with an empty code, login is disabled and register is off. For an
    // invalid account, login is disabled and register is left as it was.
    private fun setLoginBg(s: String) {
        if (s.matches(Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}\$"))) {
            // The code button stays clickable either way; only its color changes here.
            tv_yanzheng.setTextColor(resources.getColor(R.color.train_title))

            if (login_type.isChecked) {
                App.getApp().setBtnbg(login,password.text.length > 0)
                App.getApp().setBtnbg(register,true)
            }else{
                App.getApp().setBtnbg(login,code.text.length > 0)
                App.getApp().setBtnbg(register,false)
            }

        } else {
            tv_yanzheng.setTextColor(resources.getColor(R.color.text_gray_class))
            App.getApp().setBtnbg(login,false)

        }
    }

    //设置声明相关文字
    private fun setCheckDesc(tvContent: TextView) {
        tvContent.text = "注册与登录代表同意"
        // This whole string becomes the clickable link appended after the plain prefix.
        val tvRegisterDesc = "示例应用用户使用协议"
        //生成spannableString
        val sc = SpannableString(tvRegisterDesc)
        sc.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                // The "REGISTER" extra is passed to AboutActivity under the key "type".
                intent.putExtra("type", "REGISTER")
                intent.setClass(this@LoginActivity, AboutActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4ea165") //设置文字颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, 0, tvRegisterDesc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.append(sc)
        // Without LinkMovementMethod, the ClickableSpan would draw but never receive clicks.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun filterViewByIds(): Array<View?> {
        // The three input fields are handed to the base class.
        return arrayOf(account,code,password)
    }
    override fun hideSoftByEditViewIds(): IntArray {
        return intArrayOf(account.id,code.id,password.id)
    }

    override fun getCode(message: String) {
        timeCountUtilNew.start()
        showToast(message)
    }

    // The token is stored before getUserInfo is requested.
    override fun loginSuccess(token: String) {
        App.getApp()!!.changeLoginStatus(token)
        mPresenter!!.getUserInfo()
    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>?) {
        // The !! throws if the presenter passes a null result.
        App.getApp().saveUserInfor(userInfo!!.data)
        // If no id came back, nothing happens and the screen stays open.
        if(App.getApp().userInfor.id != null){
            // The "changeToken" extra means the screen was opened to log in again, so it returns
            // to the caller instead of going to the main screen.
            if (intent.getBooleanExtra("changeToken",false)){
                onBackPressed()
            }else{
                mPresenter!!.checkIM()
            }
        }
    }

    override fun chekIM() {
        startActivity(MainActivity::class.java)
        // Finishing removes login from the back stack, so Back does not return here.
        finish()
    }

}
