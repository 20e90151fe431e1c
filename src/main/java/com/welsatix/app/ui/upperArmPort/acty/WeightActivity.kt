/*
 * Collects height and weight from two scale views and passes them, with the sex and birth extras
 * from the previous screen, to UpperArmPortSettingInfoActivity. The TextViews act as the only
 * storage, and next reads the values back from them.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.os.Bundle
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.upperArmPort.presenter.PerfectPresenter
import com.welsatix.app.ui.upperArmPort.view.PerfectView
import kotlinx.android.synthetic.main.activity_upperarmport_weight.*

class WeightActivity : BaseActivity<PerfectPresenter>(),PerfectView {

    override fun getLayoutId(): Int {
        return R.layout.activity_upperarmport_weight
    }

    override fun createPresenter(): PerfectPresenter {
        return PerfectPresenter(this)
    }

    override fun initData() {
        initListener()

    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
        scaleViewHeight.setOnScaleChangeListener {
            // Height is cut to a whole number, so 172.6 shows as "172", while weight keeps its
            // decimal text.
            height.text = it.toInt().toString()
        }
        scaleViewWeight.setOnScaleChangeListener {
            weight.text = it.toString()
        }
        next.setOnClickListener {
            val bundle = Bundle()
            // The !! throws if the starting intent lacks "sex" or "birth".
            bundle.putString("sex", intent.getStringExtra("sex")!!)
            bundle.putString("birth", intent.getStringExtra("birth")!!)
            // If a scale was never moved, the label's current text is sent as is.
            bundle.putString("height", height.text.toString())
            bundle.putString("weight", weight.text.toString())
            startActivity(UpperArmPortSettingInfoActivity::class.java, bundle)
        }
    }

    override fun setImplantedInfo(message: String) {

    }
}
