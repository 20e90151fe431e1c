/*
 * Shows the tools screen: it sets the title, wires the back button, and wires two entry rows. One
 * row only shows a toast; the other opens MedicationReminderActivity.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.mine.acty.MedicationReminderActivity

class ToolActivity : BaseActivity<SciencePresenter>(), ScienceView {
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_tool
    }

    override fun initData() {
        val mytitle = findViewById<TextView>(R.id.mytitle)
        mytitle.text = "小工具"

        initListener()
    }

    private fun initListener(){
        //返回
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }


        // This entry opens no screen; tapping it only shows a toast.
        findViewById<LinearLayout>(R.id.ttzclbLay).setOnClickListener {
            showToast("待开发")
        }

        //用药提醒
        findViewById<LinearLayout>(R.id.yytxLay).setOnClickListener {
            // Opened without any extras.
            startActivity(MedicationReminderActivity::class.java)
        }

    }
}
