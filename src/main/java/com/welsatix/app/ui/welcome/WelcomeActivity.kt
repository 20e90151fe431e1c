/*
 * Splash screen that starts the launch flow. initData sends the app version to the presenter's
 * audit check. The presenter answers through checkScience, which stores the flag and passes
 * control to handleData. goLogin then opens the main or login screen, depending on login status,
 * and closes this one.
 */
package com.welsatix.app.ui.welcome

import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.login.LoginActivity
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.util.AppUtil

/**
 * @desc 欢迎页
 */
class WelcomeActivity : BaseActivity<WelcomePresenter>(), WelcomeView{
    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun createPresenter(): WelcomePresenter {
        return WelcomePresenter(this)
    }

    override fun initData() {
        val map = HashMap<String, String>()
        // Dots are stripped, so a version such as 1.2.3 is sent as 123.
        map["number"] = AppUtil.getLocalVersion(this).replace(".","")
        mPresenter!!.checkScience(map)
    }


    override fun goLogin() {
        if (App.app.loginStatus) {
            startActivity(MainActivity::class.java)
        } else {
            startActivity(LoginActivity::class.java)
        }
        finish()
    }

    override fun checkScience(isAudit: Boolean) {
        App.app.setIsAudit(isAudit)
        mPresenter!!.handleData(this)
    }


}
