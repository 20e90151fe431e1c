/*
 * Lets the user edit the WeChat ID on their profile: the field is prefilled from the user info
 * cached in App, and the save button sends a full profile map through the presenter. A successful
 * save triggers a fresh user-info fetch, whose result replaces the cache before the screen closes.
 */
package com.welsatix.app.ui.mine.acty

import android.text.Editable
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.SettingWeChatPresenter
import com.welsatix.app.ui.mine.view.SettingWeChatView

/**
 * 微信
 */
class SettingWeChatActivity : BaseActivity<SettingWeChatPresenter>(),SettingWeChatView {
    override fun resetInfo(message: String) {
        // Refetches the profile so the App cache holds the saved ID; the screen closes only when
        // that fetch answers in getUserInfo.
        showToast(message)
        mPresenter.getUserInfo()
    }
    /**
     * 获取用户信息
     */
    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        App.getApp().saveUserInfor(userInfo.data)
        onBackPressed()
    }
    override fun createPresenter(): SettingWeChatPresenter = SettingWeChatPresenter(this)
    /**
     * 初始化所有的控件
     */
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "设置微信号"
        // Only a non-null stored ID is copied into the field; otherwise the field keeps its layout
        // default.
        if (App.getApp().userInfor.wechatId != null) {

            findViewById<EditText>(R.id.weChatCode).text =
                    Editable.Factory.getInstance().newEditable(App.getApp().userInfor.wechatId)
        }
        initListener()
    }
    /**
     * 初始化所有的监听
     */
    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            // The other profile fields are resent unchanged from the cache alongside the edited
            // ID, so the request carries the whole profile, not just the one field.
            val map = HashMap<String?, String?>()
            map["age"] = App.getApp().userInfor.age
            map["nickname"] = App.getApp().userInfor.nickname
            map["sex"] = App.getApp().userInfor.sex
            map["type"] = App.getApp().userInfor.type
            map["city"] = App.getApp().userInfor.city
            map["province"] = App.getApp().userInfor.province
            map["wechatId"] = findViewById<EditText>(R.id.weChatCode).text.toString()
            mPresenter.resetInfo(map)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_we_chat
    }

}
