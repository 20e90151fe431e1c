/*
 * Lets the user submit an invitation code and keeps the stored user record current. Each resume
 * fetches user info and saves it in the App instance. The button sends the typed code under
 * "inviteCode" through updateGolden, and success shows the message and leaves.
 */
package com.welsatix.app.ui.mine.acty

import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.SettingInvitationCodePresenter
import com.welsatix.app.ui.mine.view.SettingInvitationCodeView

class SettingInvitationCodeActivity : BaseActivity < SettingInvitationCodePresenter >(), SettingInvitationCodeView  {
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_invitation_code
    }
    override fun createPresenter()= SettingInvitationCodePresenter(this)
    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the saved user record is
        // fetched again each time.
        mPresenter.getUserInfo()
    }
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "设置邀请码"
        initListener()
    }


    private fun initListener(){
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.btn).setOnClickListener {
            val map = HashMap<String?,String?>()
            // The text is sent as typed, with no check here, even when it is empty.
            map.put("inviteCode",findViewById<EditText>(R.id.invitationCode).text.toString())
            mPresenter.updateGolden(map)
        }
    }

    override fun updateGolden(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        App.getApp().saveUserInfor(userInfo.data)
    }
}
