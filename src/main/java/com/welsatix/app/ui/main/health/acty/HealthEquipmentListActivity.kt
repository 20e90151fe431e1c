/*
 * Lets the user pick which kind of health device to use for one medical member, held in `person`.
 * The required "person" intent extra sets it first, and later posts on the LiveEventBus "person"
 * channel replace it. Each click packs the member into a Bundle and opens the next screen. For the
 * blood pressure and glucose options, an already connected BLE device with a matching name skips
 * the pairing flow.
 */
package com.welsatix.app.ui.main.health.acty

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.popularzationScience.activity.EditMedicalMemberActivity
import com.welsatix.app.util.BleUtils

class HealthEquipmentListActivity : BaseActivity<SciencePresenter>(), ScienceView {
    /**
     * Placeholder only; initData overwrites it before any click handler can run.
     */
    private var person = MedicalPersonBean()
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }


    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "选择设备"

        // A missing or wrongly typed "person" extra makes this cast throw, so callers must always
        // supply it.
        person = intent.getSerializableExtra("person") as MedicalPersonBean

        // The observer is bound to this activity's lifecycle, so the click checks below always
        // read the latest posted member.
        LiveEventBus.get("person", MedicalPersonBean::class.java).observe(this) {
            person = it
        }



        initListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health_equipment_list
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.bodyFatScale).setOnClickListener {
            // The profile counts as complete only with a non-empty birthday, a non-empty sex and a
            // non-zero height; a height of 0 sends the user to the edit screen instead.
            if (person.birthday != "" && person.height != 0 && person.sex != "") {
                val bundle = Bundle()
                bundle.putSerializable("person", person)
                startActivity(BindWeightEquipmentActivity::class.java, bundle)
                finish()
            } else {
                showToast("请完整补充信息，帮助我们更准确的分析数据")
                val bundle = Bundle()
                // The edit screen expects the member under "bean" rather than "person". This
                // branch does not call finish, so this screen is still there when the user comes
                // back.
                bundle.putSerializable("bean", person)
                bundle.putString("type", "edit")
                startActivity(EditMedicalMemberActivity::class.java, bundle)
            }
        }
        findViewById<LinearLayout>(R.id.sphygmomanometer).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            // The first connected device whose advertised name matches exactly is used for the
            // whole measurement.
            val allConnectedDevice = BleManager.getInstance().allConnectedDevice.filter { it.name == "FSRKB_BT-001" }
            if (allConnectedDevice.isNotEmpty()) {
                // Already connected: open the result screen and start a measurement right away
                bundle.putParcelable("BleDevice", BleManager.getInstance().allConnectedDevice.filter { it.name == "FSRKB_BT-001" }[0])
                bundle.putBoolean("isAuto",true)
                startActivity(BloodPressureTestResultActivity::class.java, bundle)
                // The start command is written to that device's GATT right after the result screen
                // is launched.
                BleUtils.writeBloodPressure(
                    BleManager.getInstance().allConnectedDevice.filter { it.name == "FSRKB_BT-001" }[0],
                    BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice.filter { it.name == "FSRKB_BT-001" }[0]),
                    Constants.bloodpressur_start_array,
                    TAG)
            } else {
                startActivity(BindBloodPressureStepOneActivity::class.java, bundle)
            }
            // Runs in both branches, so this picker never stays on the back stack after a blood
            // pressure choice.
            finish()
        }
        findViewById<LinearLayout>(R.id.glucoseMeter).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            // Unlike the blood pressure path, no start command is written here, and a connected
            // meter opens the bind screen with "isAuto" set to true.
            val allConnectedDevice = BleManager.getInstance().allConnectedDevice.filter { it.name == "BG-707b" }
            if (allConnectedDevice.isNotEmpty()) {
                bundle.putParcelable("BleDevice", BleManager.getInstance().allConnectedDevice.filter { it.name == "BG-707b" }[0])
                bundle.putBoolean("isAuto",true)
                startActivity(BindGlucoseMeterEquipmentActivity::class.java, bundle)
            } else {
                startActivity(BindGlucosemeterStepOneActivity::class.java, bundle)
            }
            finish()
        }

    }
}
