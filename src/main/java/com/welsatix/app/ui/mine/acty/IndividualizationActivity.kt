/*
 * A settings screen with one switch that reads and writes the individualization flag held on the
 * App instance. The switch starts from the stored value, and each toggle writes the new state
 * straight back without any presenter call.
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

class IndividualizationActivity : BaseActivity<SciencePresenter>(), ScienceView {

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "个性化选项"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // The state is set before the listener is attached, so the initial value does not trigger
        // a write.
        findViewById<SwitchButton>(R.id.switch_button).isChecked = App.getApp().individualizationStatus

        findViewById<SwitchButton>(R.id.switch_button).setOnCheckedChangeListener { view, isChecked ->
             App.getApp().individualizationStatus = isChecked

        }

    }




    override fun getLayoutId(): Int {
        return R.layout.activity_individualization
    }
}
