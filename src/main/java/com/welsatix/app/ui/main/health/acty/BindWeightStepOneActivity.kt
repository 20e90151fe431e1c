/*
 * Shows the first step of binding a weight scale, in the same pattern as the glucose meter step:
 * an animated image, a back button, and a checkbox-gated Next that passes the person on to the
 * scale equipment screen.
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

class BindWeightStepOneActivity : BaseActivity<SciencePresenter>(), ScienceView {

    private var person= MedicalPersonBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_weight_step_one
    }

    override fun createPresenter(): SciencePresenter {


        return SciencePresenter(this)
    }

    override fun initData() {
        Glide.with(this).load(R.mipmap.weight_scales_gif).into(findViewById<ImageView>(R.id.img))
        initListener()
        // The cast throws if the intent carries no person extra; the value replaces the empty
        // default set at construction.
        person = intent.getSerializableExtra("person") as MedicalPersonBean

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
            // Taps are ignored until the checkbox is ticked; the background swap below only
            // reflects the checkbox state.
            if (findViewById<CheckBox>(R.id.fund).isChecked) {
                val bundle = Bundle()
                bundle.putSerializable("person", person)
                startActivity(BindWeightEquipmentActivity::class.java, bundle)
                // finish() removes this step from the stack, so backing out of the equipment
                // screen returns past it.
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
