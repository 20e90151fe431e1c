/*
 * Lists the medical member's paired devices with their live connection state, and lets the user
 * reconnect, disconnect, delete or bind them. The presenter's reply to the reload in onResume
 * fills data through healthMyDevice. LiveEventBus events then patch the same rows by MAC or by
 * index. A row tap passes its position to BleUtils.connect, and that position returns in the
 * success or failure event, which picks the next screen by model string. person is forwarded to
 * every screen this activity starts and is replaced whenever a "person" event arrives.
 */
package com.welsatix.app.ui.main.health.acty

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.BleDeviceAndMacBean
import com.welsatix.app.bean.BleDeviceAndPositionBean
import com.welsatix.app.bean.HealthMyDeviceBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.health.adapter.HealthMyDeviceAdapter
import com.welsatix.app.ui.main.health.presenter.HealthMyDevicePresenter
import com.welsatix.app.ui.main.health.view.HealthMyDeviceView
import com.welsatix.app.ui.popularzationScience.activity.EditMedicalMemberActivity
import com.welsatix.app.util.BleUtils

/**
 * 医学资源 我的设备
 */
class HealthMyDeviceActivity : BaseActivity<HealthMyDevicePresenter>(), HealthMyDeviceView {

    /**
     * Backing rows for the adapter; rows are changed by mutating this list and then calling the
     * adapter's notify methods, so indices here must match adapter positions.
     */
    private var data = ArrayList<HealthMyDeviceBean>()
    private lateinit var adapter: HealthMyDeviceAdapter
    /**
     * Placeholder until initData reads the intent extra; later replaced by "person" events.
     */
    private var person = MedicalPersonBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_health_my_device
    }

    override fun createPresenter(): HealthMyDevicePresenter {
        return HealthMyDevicePresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "我的设备"
        // The launching intent must carry a MedicalPersonBean under "person", since the non-null
        // cast throws if the extra is missing.
        person = intent.getSerializableExtra("person") as MedicalPersonBean

        // Asks the presenter to delete the device by id, and clears the stored MAC for its model
        // only when that MAC equals the deleted device's deviceId; data itself is not touched
        // here.
        LiveEventBus.get("deviceDelete", HealthMyDeviceBean::class.java).observe(this) {
            mPresenter.deleteDevice(it.id)
            if (it.model == "BG-707b") {
                if (App.getApp().bloodSugarMac == it.deviceId) {
                    App.getApp().removBloodSugarMac()
                }
            } else if (it.model == "FSRKB_BT-001") {
                if (App.getApp().bloodPressureMac == it.deviceId) {
                    App.getApp().removBloodPressureMac()
                }
            }
        }
        LiveEventBus.get("person", MedicalPersonBean::class.java).observe(this) {
            person = it
        }
        // Every row whose deviceId equals the event MAC is updated, so duplicate rows for one
        // device all change state.
        LiveEventBus.get(Constants.isGlucoseMeterDeviceConnect, BleDeviceAndMacBean::class.java)
            .observe(this) {
                for (i in data.indices) {
                    if (data[i].deviceId == it.mac) {
                        data[i].isConnected = it.isConnect
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        findViewById<RecyclerView>(R.id.rvRecord).layoutManager = linearLayoutManager
        adapter = HealthMyDeviceAdapter(R.layout.item_health_mydevice, data)
        findViewById<RecyclerView>(R.id.rvRecord).adapter = adapter
        // Must run after adapter is assigned, because initListener registers a click listener on
        // the lateinit adapter.
        initListener()
        // position is the row index passed to BleUtils.connect at tap time and indexes data
        // directly.
        LiveEventBus.get(
            "HealthDeviceConnectSuccessDevice",
            BleDeviceAndPositionBean::class.java
        ).observe(this) {
            dissMissDialog()
            data[it.position].isConnected = true
            adapter.notifyItemChanged(it.position)
            // For this model the MAC is saved and the link dropped before the bind screen opens
            // with isAuto set; the other model keeps its connection.
            if (data[it.position].model == "BG-707b") {
                App.getApp().saveBloodSugarMac(it.bleDevice.mac)
                BleManager.getInstance().disconnect(it.bleDevice)
                val bundle = Bundle()
                bundle.putSerializable("person", person)
                bundle.putParcelable("BleDevice", it.bleDevice)
                bundle.putBoolean("isAuto", true)
                startActivity(BindGlucoseMeterEquipmentActivity::class.java, bundle)
            } else if (data[it.position].model == "FSRKB_BT-001") {
                App.getApp().saveBloodPressureMac(it.bleDevice.mac)
                val bundle = Bundle()
                bundle.putSerializable("person", person)
                bundle.putParcelable("BleDevice", it.bleDevice)
                bundle.putBoolean("isAuto", true)
                startActivity(BloodPressureTestResultActivity::class.java, bundle)

                // Runs after the result screen is launched, since startActivity does not wait; the
                // start command goes over the still-open GATT connection.
                BleUtils.writeBloodPressure(
                    it.bleDevice,
                    BleManager.getInstance().getBluetoothGatt(it.bleDevice),
                    Constants.bloodpressur_start_array,
                    TAG
                )
            }
        }
        // On failure the user is sent back to the first binding step for the row's model; other
        // models only get the error message.
        LiveEventBus.get("HealthDeviceConnectFail", BleDeviceAndPositionBean::class.java)
            .observe(this) {
                dissMissDialog()
                showError("重新连接失败,请按步骤连接设备")
                if (data[it.position].model == "BG-707b") {
                    val bundle = Bundle()
                    bundle.putSerializable("person", person)
                    startActivity(BindGlucosemeterStepOneActivity::class.java, bundle)
                } else if (data[it.position].model == "FSRKB_BT-001") {
                    val bundle = Bundle()
                    bundle.putSerializable("person", person)
                    startActivity(BindBloodPressureStepOneActivity::class.java, bundle)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The rows stay until the reload's reply replaces them in healthMyDevice.
        mPresenter.healthMyDevice()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.addDevice).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            startActivity(HealthEquipmentListActivity::class.java, bundle)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HealthMyDeviceBean
            // TS-FL755 rows never connect from here; they go to the weight binding path instead.
            if (item.model != "TS-FL755") {
                // Throws if isConnected is null; healthMyDevice sets it for every row before the
                // list is shown.
                if (item.isConnected!!) {
                    // BG-707b rows only flip the flag, with no BLE disconnect; other models
                    // disconnect each connected device whose MAC equals deviceId.
                    if (item.model == "BG-707b") {
                        data[position].isConnected = false
                    } else {
                        for (i in 0 until BleManager.getInstance().getAllConnectedDevice().size) {
                            if (item.deviceId == BleManager.getInstance().allConnectedDevice[i].mac) {
                                BleManager.getInstance()
                                    .disconnect(BleManager.getInstance().getAllConnectedDevice()[i])
                                data[position].isConnected = false
                            }
                        }
                    }
                } else {
                    showLoadingDialog("重新连接...")
                    // Connection is asynchronous; the result arrives through the success or
                    // failure events observed in initData, carrying this position back.
                    BleUtils.connect(item.deviceId!!, position)
                }
            } else {
                // The weight path needs birthday, height and sex; if any is empty or zero the
                // member editor opens first.
                if (person.birthday == "" || person.height == 0 || person.sex == "") {
                    showToast("请完整补充信息，帮助我们更准确的分析数据")
                    val bundle = Bundle()
                    bundle.putSerializable("bean", person)
                    bundle.putString("type", "edit")
                    startActivity(EditMedicalMemberActivity::class.java, bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable("person", person)
                    startActivity(BindWeightEquipmentActivity::class.java, bundle)
                }
            }
            // Redraws the tapped row in every branch, even when nothing in it changed.
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * The event observers were registered with this activity as lifecycle owner, so nothing extra
     * is removed here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Replaces all rows, then derives each connection flag. BG-707b rows share the single global
     * Constants.bloodSugarDeviceConnect flag, while other rows ask BleManager by deviceId. For
     * example, with the flag false and the other model's MAC connected, the two rows show false
     * and true.
     */
    override fun healthMyDevice(deviceBean: BaseModel<List<HealthMyDeviceBean>>) {
        data.clear()
        data.addAll(deviceBean.data)
        showEmptyView()
        for (i in data.indices) {
            if (data[i].model == "BG-707b") {
                data[i].isConnected = Constants.bloodSugarDeviceConnect
            } else {
                data[i].isConnected = BleManager.getInstance().isConnected(data[i].deviceId)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows either the list or the empty layout, never both, based only on whether data is empty.
     */
    private fun showEmptyView() {
        if (data.size == 0) {
            findViewById<RecyclerView>(R.id.rvRecord).visibility = View.GONE
            findViewById<LinearLayout>(R.id.noDataLay).visibility = View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.rvRecord).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.noDataLay).visibility = View.GONE
        }
    }

    /**
     * The delete reply is ignored; the list only changes on the next healthMyDevice reply.
     */
    override fun deleteDevice(message: String) {

    }
}
