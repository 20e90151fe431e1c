/*
 * Shows the first step of binding a glucose meter: an insertion image, a back button and a Next
 * button gated by a checkbox. initData wires the listeners and reads the person extra, which Next
 * then forwards to the equipment screen.
 */
package com.welsatix.app.ui.main.health.acty

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView

class BindGlucosemeterStepOneActivity : BaseActivity<SciencePresenter>(), ScienceView {

    private var person= MedicalPersonBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_glucosemeter_step_one
    }

    override fun createPresenter(): SciencePresenter {


        return SciencePresenter(this)
    }

    override fun initData() {
        initListener()

        // The cast throws if the intent carries no person extra; the value replaces the empty
        // default set at construction.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        Glide.with(this).load(R.mipmap.glucometer_insert).into(findViewById<ImageView>(R.id.img))

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     *  初始化事件
     */
    private fun initListener() {
        // 返回
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // 点击下一步
        findViewById<Button>(R.id.next).setOnClickListener {
            // The checkbox must be ticked, or the tap is ignored; the button style set below is
            // only a visual cue.
            if (findViewById<CheckBox>(R.id.fund).isChecked) {
                val bundle = Bundle()
                bundle.putSerializable("person", person)
                startActivity(BindGlucoseMeterEquipmentActivity::class.java, bundle)
                // Closing this screen means that going back from the equipment screen skips past
                // this step.
                finish()
            }
        }

        // 勾选状态切换下一步按钮样式
        findViewById<CheckBox>(R.id.fund).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                findViewById<Button>(R.id.next).setBackgroundResource(R.drawable.next_button_seclect)
            }else{
                findViewById<Button>(R.id.next).setBackgroundResource(R.drawable.next_button_unseclect)
            }
        }

    }
}
