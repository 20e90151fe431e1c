/*
 * Runs the first step of binding a blood pressure meter and scans for the meter over Bluetooth in
 * the background. initData reads the person extra, starts a scan filtered by the device name
 * constant, and subscribes to two LiveEventBus channels tied to this activity's lifecycle. If a
 * scanned device's MAC matches the stored one, the screen connects to it. On connection it stores
 * the MAC, writes a time sync and a start command, registers the device through the presenter, and
 * opens the result screen. With no match, the user can tick the checkbox and move on to the
 * equipment screen by hand.
 */
package com.welsatix.app.ui.main.health.acty

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.health.presenter.BindBloodPressurePresenter
import com.welsatix.app.ui.main.health.view.BindBloodPressureView
import com.welsatix.app.util.BleUtils

class BindBloodPressureStepOneActivity : BaseActivity<BindBloodPressurePresenter>(), BindBloodPressureView {

    /**
     * Starts as an empty bean and is overwritten in initData; it is forwarded unchanged to
     * whichever screen opens next.
     */
    private var person= MedicalPersonBean()
    /**
     * Holds the last device delivered by the scan channel; it is set on every scan event, whether
     * or not its MAC matches.
     */
    private  var bluetoothDevice:BleDevice?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_bloodpressure_step_one
    }

    override fun createPresenter(): BindBloodPressurePresenter {

        return BindBloodPressurePresenter(this)
    }

    override fun initData() {
        initListener()
        // The cast throws if the intent carries no person extra, so every caller must supply one.
        person = intent.getSerializableExtra("person") as MedicalPersonBean

        Glide.with(this).load(R.mipmap.blood_pressure_gif).into(findViewById<ImageView>(R.id.img))

        // 开始扫描蓝牙
        BleUtils.startScan(Constants.bloodPressureDevicename)
        //蓝牙搜索
        LiveEventBus.get("bleDevice_scan", BleDevice::class.java).observe(this, Observer {
            bluetoothDevice = it
            // Only a device whose MAC equals the one saved by an earlier successful connection is
            // connected automatically; any other scan result is stored in the field and otherwise
            // ignored.
            if(bluetoothDevice!!.mac == App.getApp().bloodPressureMac){
                showLoadingDialog("正在连接...")
                BleUtils.connect(bluetoothDevice!!)
            }
        })
        //蓝牙连接成功
        LiveEventBus.get("bleDevice_connect", BleDevice::class.java).observe(this, Observer {
            // Saving the MAC here is what lets the scan observer above connect to this same meter
            // automatically next time.
            App.getApp().saveBloodPressureMac(it.mac)
            val mBluetoothGatt = BleManager.getInstance().getBluetoothGatt(it)

            val data = BleUtils.parseWriteBloodPressureSynchronousDate()
            // The time sync is written first, before the start command at the end of this
            // callback.
            BleUtils.writeBloodPressure(it, mBluetoothGatt, data!!, TAG)
            //添加设备
            val map = HashMap<String,String>()
            map.put("deviceId", it!!.mac)
            map.put("model", "FSRKB_BT-001")
            map.put("name", "血压计")
            // Registers the device with a fixed model and name; the presenter's reply arrives in
            // addDevice, which does nothing on this screen.
            mPresenter.addDevice(map)

            val bundle = Bundle()
            bundle.putSerializable("person", person)
            bundle.putParcelable("BleDevice", it)
            // No second result screen opens if one is already in the stack. The loading dialog is
            // dismissed and this screen closes in both cases.
            dissMissDialog()
            if(!ActivityUtils.isActivityExistsInStack(BloodPressureTestResultActivity::class.java)){
                startActivity(BloodPressureTestResultActivity::class.java, bundle)
            }
            finish()



            //开始测量
            val mBluetoothGatt1 = BleManager.getInstance().getBluetoothGatt(it)
            // finish() only asks the system to close the screen, so this write still runs within
            // the same callback, after the result screen has been requested.
            BleUtils.writeBloodPressure(it, mBluetoothGatt1, Constants.bloodpressur_start_array, TAG)
        })
    }



    /**
     * Both presenter callbacks are empty, so results from the presenter change nothing on this
     * screen.
     */
    override fun addDevice(message: String) {

    }

    override fun addBloodPressure(message: String) {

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
            // Next does nothing until the checkbox is ticked; the button style set below only
            // signals that state.
            if (findViewById<CheckBox>(R.id.fund).isChecked) {
                val bundle = Bundle()
                bundle.putSerializable("person", person)
                startActivity(BindBloodPressureEquipmentActivity::class.java, bundle)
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
