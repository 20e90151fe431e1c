/*
 * Settings screen with a single switch that shows App.getApp().programmingStatus and writes it
 * back on every toggle. SciencePresenter is created only because the base activity requires a
 * presenter. This screen calls nothing on it.
 */
package com.welsatix.app.ui.mine.acty

import android.widget.RelativeLayout
import android.widget.TextView

import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.suke.widget.SwitchButton

class ProgrammingActivity : BaseActivity<SciencePresenter>(), ScienceView {
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_programming
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "程序化广告设置"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        // The switch is set before the listener is attached, so this initial value does not
        // trigger a write-back.
        findViewById<SwitchButton>(R.id.switch_button).isChecked = App.getApp().programmingStatus
        findViewById<SwitchButton>(R.id.switch_button).setOnCheckedChangeListener { view, isChecked ->
            App.getApp().programmingStatus = isChecked
        }
    }

}
