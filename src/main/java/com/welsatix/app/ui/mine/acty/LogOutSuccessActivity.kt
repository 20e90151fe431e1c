/*
 * Shows the success screen after a logout submission, with a confirm button that wipes local state
 * and returns to login. Confirming clears App data, deletes every draft row, empties the base file
 * directory, closes the tracked activities, and then starts LoginActivity before finishing itself.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DraftBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.ui.login.LoginActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.ActivityManager
import com.welsatix.app.util.FileUtils

import org.litepal.LitePal

class LogOutSuccessActivity : BaseActivity<SciencePresenter>(), ScienceView {
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.mytitle).text = "提交成功"
        findViewById<Button>(R.id.sure).setOnClickListener {
            App.getApp().removeAllData()
            // deleteAll has no condition, so it removes the drafts of every user stored on the
            // device, not just the current one.
            LitePal.deleteAll(DraftBean::class.java)

            FileUtils.deleteDirectoryContent(BaseContent.baseFileName)
            // Activities tracked by ActivityManager are closed before LoginActivity is started.
            ActivityManager.getActivityManager()!!.popAllActivity()
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_log_out_success
    }

}
