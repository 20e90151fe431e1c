/*
 * Runs one blood pressure measurement with a Bluetooth meter and shows the result. It reads the
 * person and an optional BleDevice from the intent, then reacts to LiveEventBus events for scan
 * results, connection, connection state and readings. Readings move the bpView dial. The final
 * reading fills in the numbers, asks for a measurement type, saves the record through the
 * presenter and picks advice text in setViewData. The startBtn label doubles as the measuring
 * state: text containing "开始" means the next tap sends the start command, otherwise the stop
 * command. onDestroy sends the stop command if a GATT connection still exists.
 */
package com.welsatix.app.ui.main.health.acty

import android.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.BloodPressureData
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.health.presenter.BindBloodPressurePresenter
import com.welsatix.app.ui.main.health.view.BindBloodPressureView
import com.welsatix.app.ui.popularzationScience.activity.MedicalMemberActivity
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import android.os.Bundle
import kotlinx.android.synthetic.main.activity_blood_pressure_test_result.*
import java.util.Date
import java.util.HashMap

/**测量结果 */
class BloodPressureTestResultActivity : BaseActivity<BindBloodPressurePresenter>(),
    BindBloodPressureView {
    override fun createPresenter(): BindBloodPressurePresenter {
        return BindBloodPressurePresenter(this)
    }
    private var bluetoothDevice: BleDevice? = null
    private var person: MedicalPersonBean = MedicalPersonBean()
    private var isAuto : Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_blood_pressure_test_result

    override fun initData() {
        isAuto = intent.getBooleanExtra("isAuto", false)
        // The caller must put a MedicalPersonBean under "person"; if the extra is missing, the
        // null fails the non-null cast and initData throws.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        tv_title.text = "控制血压，防范心脑血管意外\n测量记录血压，保障心脑血管健康"
        Glide.with(this)
            .load(person.avatar)
            .error(R.mipmap.non_user)
            .apply(bitmapTransform(CircleCrop())) //圆形裁剪
            .into(userIcon)
        userName.text = person.nickname
        // This may be null when the screen opens without a device. The scan handler fills it in
        // later.
        bluetoothDevice = intent.getParcelableExtra<BleDevice>("BleDevice")
        // The screen opens in the measuring state, so the first tap on startBtn goes to the stop
        // branch.
        startBtn.text = "停止\n测量"
        bpView.setSelectState(1)
        // Switching person clears the shown values, the dial and the advice back to their
        // defaults, so the earlier person's reading is not left on screen.
        LiveEventBus.get("person", MedicalPersonBean::class.java).observe(this) {
            this.person = it
            Glide.with(this)
                .load(person.avatar)
                .error(R.mipmap.non_user)
                .apply(bitmapTransform(CircleCrop())) //圆形裁剪
                .into(userIcon)
            userName.text = person.nickname
            highPress.text = "000"
            lowPress.text = "000"
            heartRate.text = "000"
            img1.setImageResource(R.mipmap.blood_pressure_default)
            bpView.setmRotateSize(0f)
            bpView.rotateSize = 0f
            tv_title.text = "控制血压，防范心脑血管意外\n测量记录血压，保障心脑血管健康"
        }
        // The event value is handed straight to bpView.setSelectState. A value of 0 resets the
        // dial and restarts the scan by device name. Any other value sends the start command at
        // once.
        LiveEventBus.get("isConnect", Int::class.java).observe(this) {
            bpView.setSelectState(it)
            if (it == 0) {
                bpView.setmRotateSize(0f)
                bpView.rotateSize = 0f
                startBtn.text = "开始\n测量"
                BleUtils.startScan(Constants.bloodPressureDevicename)
            } else {
                startBtn.text = "停止\n测量"
                // 写在蓝牙已经连接成功之后
                val bleDevice = bluetoothDevice!!
                val bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bluetoothDevice)
                BleUtils.writeBloodPressure(
                    bleDevice,
                    bluetoothGatt,
                    Constants.bloodpressur_start_array,
                    TAG
                )
            }
        }
        //扫描到设备后连接
        LiveEventBus.get("bleDevice_scan", BleDevice::class.java).observe(this) { it: BleDevice? ->
            bluetoothDevice = it
            // The scanned device replaces bluetoothDevice before connecting, so later start and
            // stop writes go to it.
            BleUtils.connect(it!!)
        }
        //连接成功后添加设备
        LiveEventBus.get("bleDevice_connect", BleDevice::class.java).observe(this) { it: BleDevice? ->
            App.getApp().saveBloodPressureMac(it!!.mac)
            // The saved MAC comes from the event's device, but deviceId comes from
            // bluetoothDevice, the device last set from the intent or a scan.
            mPresenter.addDevice(HashMap<String, String>().apply {
                put("deviceId", bluetoothDevice!!.mac)
                put("model", "FSRKB_BT-001")
                put("name", "血压计")
            })
            // After connecting, the label shows start, so the user's next tap sends the start
            // command.
            startBtn.text = "开始\n测量"
        }
        // Readings stream in; each one turns the dial by its systolic value until the reading
        // flagged isLast arrives.
        LiveEventBus.get("bloodPressureData", BloodPressureData::class.java).observe(this) {
            bpView.setSelectState(1)
            var bloodPressureData = it
            bpView.rotateSize = it.high.toFloat()
            bpView.setmRotateSize(it.high.toFloat())
            if (it.isLast) {
                startBtn.text = "开始\n测量"
                highPress.text = it.high.toString()
                lowPress.text = it.low.toString()
                heartRate.text = it.pulse.toString()
                // A final reading with pulse 0 still updates the numbers and the dial, but no save
                // dialog appears.
                if (bloodPressureData.pulse > 0) {
                    val list = arrayOf<CharSequence>("起床1小时", "午餐后", "晚餐后", "入睡前","其他")
                    val dialog = AlertDialog.Builder(this)
                    // The default is GET_UP at position 0. The loop preselects the item whose
                    // label equals the type Utils derives from the current time. If none matches,
                    // the default stays.
                    var type = "GET_UP"
                    var nPosition = 0
                    for (i in 0 until list.size) {
                        if (list[i] == Utils.setBloodPressureMeasureType(System.currentTimeMillis())){
                            type = Utils.setBloodPressureMeasureValue(list[i].toString())
                            nPosition = i
                        }
                    }
                    // Picking an item overwrites type. The positive button reads type only when it
                    // is clicked, so the last choice wins.
                    dialog.setSingleChoiceItems(list, nPosition
                    ) { _, i -> type = Utils.setBloodPressureMeasureValue(list[i].toString()) }
                        .setOnDismissListener {    //弹出框消失
                            // This reapplies the same ImmersionBar setup that addBloodPressure
                            // uses after a save.
                            ImmersionBar.with(this)
                                .statusBarColor(R.color.white)
                                .statusBarDarkFont(true)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .fitsSystemWindows(true)
                                .init()
                        }
                        .setPositiveButton(
                            "确定"
                        ) { _, _ ->
                            mPresenter.addBloodPressure(HashMap<String, String>().apply {
                                // deviceTime and recordTime both take the moment "确定" is clicked,
                                // formatted by Utils.getDate4, not the time of the reading.
                                put("deviceTime", Utils.getDate4(Date()))
                                put("deviceType", Constants.bloodPressureDevicename)
                                put("diastolic", bloodPressureData.low.toString())
                                put("heartRate", bloodPressureData.pulse.toString())
                                put("personId", person.id)
                                put("recordTime", Utils.getDate4(Date()))
                                put("measureType", type)
                                put("systolic", bloodPressureData.high.toString())
                                put("point", "ANDROID")
                                // This runs inside the map-building block. The advice text and
                                // image therefore update when the user confirms, just before the
                                // request goes out.
                                setViewData(bloodPressureData)
                            })
                        }
                        .setCancelable(false).create().setCanceledOnTouchOutside(false)
                    // The builder is set not cancelable, so the user must confirm a type before
                    // the dialog closes.
                    dialog.show()
                }
                // The dial angle comes from the diastolic value in bands: num / band top × band
                // angle. For example, low 80 falls in the 60–85 band, giving 80/85×110 ≈ 103.5.
                // Low 120 falls past 110, giving 120/130×200 ≈ 184.6.
                val num = it.low.toFloat()
                if (num <= 60) {
                    bpView.setmRotateSize(num / 60 * 70f)
                } else if (num > 60 && num <= 85) {
                    bpView.setmRotateSize(num / 85 * 110f)
                } else if (num > 85 && num <= 90) {
                    bpView.setmRotateSize(num / 90 * 130f)
                } else if (num > 90 && num <= 100) {
                    bpView.setmRotateSize(num / 100 * 150f)
                } else if (num > 100 && num <= 110) {
                    bpView.setmRotateSize(num / 110 * 170f)
                } else {
                    bpView.setmRotateSize(num / 130 * 200f)
                }
                // rotateSize gets the systolic value while setmRotateSize gets the diastolic angle
                // above, so the view holds two different values.
                bpView.rotateSize = it.high.toFloat()
            }
        }

        initListener()
    }

    /**
     * This runs only when both values are positive. The checks run in order and each match
     * overwrites the text and image, so the last matching band wins. For example, high 150 and low
     * 70 matches only 140..159, giving mild. High 85 and low 95 first matches low, then 90..99
     * overwrites it with mild.
     */
    private fun setViewData(it: BloodPressureData) {
        if (it.high > 0 && it.low > 0) {
            if (it.high < 90 || it.low < 60) {
                tv_title.text =
                    "血压低于正常水平，既可能为生理性低血压也可能为病理性低血压，严重的病理性或继发性低血压可危及生命，建议就诊筛查并进行规范治疗。"
                img1.setImageResource(R.mipmap.blood_pressure_low)
            }
            if (it.high in 90..130 && it.low in 60..85) {
                tv_title.text =
                    "血压在正常范围内，请维持正常的生活方式和饮食习惯，定期测量血压，保障心脑血管健康。建议保持适度的体重、均衡的饮食、适量的运动，并避免过度的压力和焦虑。"
                img1.setImageResource(R.mipmap.blood_pressure_normal)
            }
            if (it.high in 131..139 || it.low in 86..89) {
                tv_title.text =
                    "血压稍高于正常范围，但尚未达到高血压的程度。建议采取预防措施，如控制饮食、减少钠摄入、增加身体活动，以降低血压。建议限制高盐食物的摄入、增加水果和蔬菜的摄入，并积极进行有氧运动，如快走、游泳或骑自行车。"
                img1.setImageResource(R.mipmap.blood_pressure_critical)
            }
            if (it.high in 140..159 || it.low in 90..99) {
                tv_title.text =
                    "您的血压值已处于轻度高血压，建议积极采取措施加以控制，如调整饮食习惯、增加身体活动、控制体重，并遵循医生的建议进行监测和治疗。建议减少饱和脂肪和胆固醇的摄入，增加纤维素的摄入，限制饮酒和咖啡因的摄入，并定期测量血压。"
                img1.setImageResource(R.mipmap.blood_pressure_mild)
            }
            if (it.high in 160..179 || it.low in 100..109) {
                tv_title.text =
                    "您的血压值已经处于中度高血压，建议立即就诊，进行进一步评估和治疗，遵循医生的建议控制血压，并调整生活方式以降低心脑血管风险。建议遵循低盐饮食，减少饱和脂肪和胆固醇的摄入，增加水果、蔬菜和全谷物的摄入，并加强有氧运动，如慢跑、游泳或骑自行车等。"
                img1.setImageResource(R.mipmap.blood_pressure_moderate)
            }
            if (it.high >= 180 || it.low >= 110) {
                tv_title.text =
                    "您的血压值已经处于重度高血压，处于超高危人群，应时刻关注自己血压变化，建议您立即就诊，接受专业医生的监测和治疗，采取措施降低血压并防止并发症的发生。在积极配合医生治疗的同时，时刻关注您自身靶器官功能的变化，按时体检监测心脑血管，请勿匆忙变化体位，时刻预防心脑血管疾病的发生几率。调整膳食结构：低脂、低盐、低糖饮食；戒烟限酒；控制体重腰围；每周监测血压波动，不适合及时咨询医生，保持情绪平稳，避免剧烈活动，注意动作缓慢。"
                img1.setImageResource(R.mipmap.blood_pressure_severe)
            }
        }
    }

    /**
     * The stop command is sent only when both the device and its GATT exist; otherwise nothing is
     * written.
     */
    override fun onDestroy() {
        super.onDestroy()
        bluetoothDevice?.let {
            BleManager.getInstance().getBluetoothGatt(it)?.let { it1 ->
                BleUtils.writeBloodPressure(
                    it,
                    it1,
                    Constants.bloodpressur_stop_array,
                    TAG
                )
            }
        }
    }

    //初始化监听器
    private fun initListener() {
        //返回按钮
        back.setOnClickListener {
            // After going back, this posts 1 on "mposition" for whatever screen observes that key.
            onBackPressed()
            LiveEventBus.get("mposition", Int::class.java).post(1)
        }
        // A tap acts only when there is no device or it is not connected. It starts a scan if the
        // scanner is idle, and otherwise only shows a toast.
        bpView.setOnClickListener {
            val device = bluetoothDevice
            if (device == null || !BleManager.getInstance().isConnected(device.mac)) {
                if (BleManager.getInstance().scanSate == BleScanState.STATE_IDLE) {
                    showToast("正在连接设备，请稍后...")
                    BleUtils.startScan(Constants.bloodPressureDevicename)
                } else {
                    showToast("正在寻找设备，请稍后...")
                }
            }
        }
        startBtn.setOnClickListener {
            if (startBtn.text.toString().contains("开始")) {
                if (bluetoothDevice != null) {
                    // A non-null GATT is the connection check here. Without one, the start command
                    // is not written and the label is left unchanged.
                    if (BleManager.getInstance().getBluetoothGatt(bluetoothDevice) != null) {
                        // 写在蓝牙已经连接成功之后
                        val bluetoothGatt =
                            BleManager.getInstance().getBluetoothGatt(bluetoothDevice)
                        BleUtils.writeBloodPressure(
                            bluetoothDevice!!,
                            bluetoothGatt,
                            Constants.bloodpressur_start_array,
                            TAG
                        )
                        // The shown values and advice are cleared before the new reading arrives,
                        // so the previous result does not stay on screen during the measurement.
                        highPress.text = "000"
                        lowPress.text = "000"
                        heartRate.text = "000"
                        img1.setImageResource(R.mipmap.blood_pressure_default)
                        tv_title.text =
                            "控制血压，防范心脑血管意外\n测量记录血压，保障心脑血管健康"
                        startBtn.text = "停止\n测量"
                    } else {
                        showToast("检测到您当前未连接到血压计设备")
                    }
                } else {
                    showToast("检测到您当前未连接到血压计设备")
                }
            } else {

                // In the stop branch, the label flips back to start only after the stop command
                // has been written.
                if (bluetoothDevice != null) {
                    if (BleManager.getInstance().getBluetoothGatt(bluetoothDevice) != null) {
                        val bluetoothGatt =
                            BleManager.getInstance().getBluetoothGatt(bluetoothDevice)
                        BleUtils.writeBloodPressure(
                            bluetoothDevice!!,
                            bluetoothGatt,
                            Constants.bloodpressur_stop_array,
                            TAG
                        )
                        startBtn.text = "开始\n测量"
                    } else {
                        showToast("检测到您当前未连接到血压计设备")
                    }
                } else {
                    showToast("检测到您当前未连接到血压计设备")
                }
            }
        }
        // The chooser opens with isChoosePerson set. This screen changes person only through the
        // "person" observer in initData.
        checkUser.setOnClickListener {
            startActivity(
                MedicalMemberActivity::class.java, Bundle().apply {
                    putBoolean("isChoosePerson", true)
                })
        }

    }

    override fun addDevice(message: String) {

    }

    /**
     * This is the presenter's success callback for a saved reading. It reapplies the bar setup and
     * shows the message the presenter passes.
     */
    override fun addBloodPressure(message: String) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()
        showToast(message)
    }
}
