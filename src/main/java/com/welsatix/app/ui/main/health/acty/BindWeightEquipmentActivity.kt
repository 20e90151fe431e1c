/*
 * Runs the screen that finds a body-fat scale from its Bluetooth broadcasts, registers it as a
 * device and turns its readings into a saved weight record. initData starts a 60-second countdown
 * and loads the person's recent weights. onServiceSuccess then checks Bluetooth, location
 * permission and GPS before scanning. Each broadcast packet registers the device once, cancels the
 * countdown and goes to BroadcastDataParsing, and getWeightData handles the decoded readings. A
 * final reading with impedance is run through AlgorithmUtil and saved, either directly or after a
 * dialog when it is far from the last stored weight; a reading without impedance offers a
 * weight-only save.
 */
package com.welsatix.app.ui.main.health.acty

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.net.aicare.algorithmutil.AlgorithmUtil

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.drake.interval.Interval
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.health.presenter.BindWeightDevicePresenter
import com.welsatix.app.ui.main.health.view.BindWeightDeviceView
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.WeightAlertDialog
import com.welsatix.app.widget.dialog.WeightAlertDialog2
import com.pingwang.bluetoothlib.BroadcastDataParsing
import com.pingwang.bluetoothlib.bean.BleValueBean

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.pow

/**
 * Flags below last for one activity instance. isBindOnLine and isSaved are never reset, so device
 * registration and the automatic save each happen at most once per visit.
 */
class BindWeightEquipmentActivity : BaseForBleDeviceActivity<BindWeightDevicePresenter>(),
    BindWeightDeviceView, BroadcastDataParsing.OnBroadcastDataParsing {

    /**
     * Countdown built in initData; the first broadcast packet cancels it.
     */
    private lateinit var interval: Interval
    /**
     * Stops a second deviation dialog from opening during one weighing. It is set when
     * WeightAlertDialog2 opens and cleared by a status 0 packet.
     */
    private var isShowDialog = false
    /**
     * Set before the automatic save is posted, so later final packets do not post the record
     * again. The dialog save paths do not set it.
     */
    private var isSaved = false
    /**
     * Created in initData with this activity as listener. onBroadCastData dereferences it with !!,
     * so it must exist before packets arrive.
     */
    private var mBroadcastDataParsing: BroadcastDataParsing? = null
    /**
     * Passed unchanged as the second argument of every startScanBle call in this class.
     */
    private val TianShengKey = intArrayOf(0, 0, 0, 0)
    private var TAG = "BindGlucoseMeterEquipmentActivity"
    private var person = MedicalPersonBean()
    /**
     * The request codes tell onActivityResult whether the user came back from location settings or
     * from the app details page. The second code also tags the runtime permission request.
     */
    private val REQUEST_CODE_OPEN_GPS = 1
    private val REQUEST_CODE_PERMISSION_LOCATION = 2
    override fun createPresenter(): BindWeightDevicePresenter {
        return BindWeightDevicePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_weight_equipment
    }

    override fun unbindServices() {

    }

    override fun initData() {
        // Locale.US symbols keep a dot as the decimal separator whatever the device locale. The
        // pattern keeps at most two decimals, so 12.3456 gives 12.35.
        decimalFormat = DecimalFormat("##.##", DecimalFormatSymbols(Locale.US))
        dialog = WeightAlertDialog(this)
        // The person extra is required, because the cast throws when it is missing. Its id, sex,
        // birthday and height feed the history lookup, the body-fat algorithm and every saved
        // record.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        Glide.with(this).load(R.mipmap.search_device).into(findViewById<ImageView>(R.id.img))
        // Counts down from 60 to 0 once per second, tied to this activity's lifecycle. Each tick
        // shows the remaining seconds; 42 becomes 42000 ms for formatDateTime2.
        interval = Interval(0, 1, TimeUnit.SECONDS, 60).life(this)
        interval.subscribe { l ->
            findViewById<TextView>(R.id.timer).text = Utils.formatDateTime2(l * 1000)
        }.finish {
            // Shows the no-device panel when the countdown runs out without a packet having
            // cancelled it.
            setVisibility(findViewById(R.id.lay_unfind_device))
        }.start()
        mBroadcastDataParsing = BroadcastDataParsing(this)
        setListener()
        // The reply sets localWeight in serarchWeightList. Until then, or when the person has no
        // records, localWeight stays 0 and the deviation dialog is skipped.
        getWeightHistory()
    }

    private fun getWeightHistory() {
        // Asks for the first page of up to ten records for this person.
        val map = HashMap<String, String>()
        map["pageNum"] = "0"
        map["pageSize"] = "10"
        map["personId"] = person.id
        mPresenter.serarchWeightList(map)
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.bindDevice).setOnClickListener {
            // Until location and GPS are granted, this button does nothing.
            if (isPermission)
                setVisibility(findViewById(R.id.layConnectSuccess))
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            stopScanBle()
        }
        findViewById<Button>(R.id.retry).setOnClickListener {
            // Retry closes this screen instead of restarting the scan.
            finish()
        }
    }


    override fun onServiceSuccess() {
        // checkPermissions may open a system request or a dialog and return at once. In that case
        // isPermission is still false here, and scanning starts later from
        // onRequestPermissionsResult or onActivityResult.
        checkPermissions()
        if (isPermission){
            startScanBle(0, TianShengKey)
        }
    }

    override fun onServiceErr() {

    }

    /**
     * Guards the one-time addDevice call. It is set right after the request is sent, so a failed
     * request is not sent again.
     */
    private var isBindOnLine = false

    override fun onBroadCastData(
        mac: String,
        dataHexStr: String,
        data: ByteArray?,
        isAilink: Boolean
    ) {
        // Once a reading has shown the connected panel, it stays in place. Otherwise each packet
        // switches to the found-device panel.
        if (findViewById<LinearLayout>(R.id.layConnectSuccess).visibility != View.VISIBLE) {
            setVisibility(findViewById(R.id.lay_Bind))
        }
        interval.cancel()

        // The scanned MAC becomes the device id; the model and name are fixed literals.
        if (!isBindOnLine) {
            val map = HashMap<String, String>()
            map["deviceId"] = mac
            map["model"] = "TS-FL755"
            map["name"] = "体脂秤"
            mPresenter.addDevice(map)
            isBindOnLine = true
        }
        // The decoded values come back through the overridden parsing callbacks, such as
        // getWeightData.
        mBroadcastDataParsing!!.dataParsing(data, isAilink)
    }

    override fun onScanning(data: BleValueBean?) {

    }

    override fun onScanTimeOut() {

    }

    override fun onConnecting(mac: String?) {

    }

    override fun onConnectionSuccess(mac: String?) {

    }

    override fun addDevice(message: String) {

    }

    /**
     * Broadcast packets keep arriving after a save is sent. The stack check opens
     * only one result screen.
     */
    override fun addWeight(message: String) {
        // strbody is still empty when only the weight-only dialog path has run, because it is set
        // only after an impedance reading.
        val bundle = Bundle()
        bundle.putSerializable("person", person)
        bundle.putString("bodyFatData", strbody)
        bundle.putDouble("weight", currentWeight)
        bundle.putInt("adc", adc)
        if (!ActivityUtils.isActivityExistsInStack(WeightTestResultActivity::class.java)) {
            startActivity(WeightTestResultActivity::class.java, bundle)
            finish()
        }
    }

    private lateinit var dialog: WeightAlertDialog
    private var decimalFormat: DecimalFormat? = null
    /**
     * Takes the first returned record, if any, as the reference weight.
     */
    override fun serarchWeightList(weightBean: BaseModel<WeightBean>) {
        localWeight =
            (weightBean.data.content.getOrNull(0) ?: return).weight.toDouble()
    }

    private var currentWeight = 0.0
    private var localWeight = 0.0

    private var adc = 0
    private var strbody = ""
    override fun getWeightData(
        status: Int, tempUnit: Int, weightUnit: Int, weightDecimal: Int,
        weightStatus: Int, weightNegative: Int, weight: Int, adc: Int,
        algorithmId: Int, tempNegative: Int, temp: Int
    ) {
        // A non-positive adc keeps the last positive one, so impedance from an earlier packet
        // stays usable for later final packets.
        if (adc > 0) {
            this.adc = adc
        }
        // Every packet that reaches this method shows the connected panel.
        setVisibility(findViewById(R.id.layConnectSuccess))
        // A new weighing (status 0, still measuring) may ask again after a discarded one.
        if (status == 0) isShowDialog = false
        // Only status 255 is processed further. Other statuses stop after the panel switch and the
        // status 0 reset.
        if (status == 255) { //测量称重
            // Example: weight 1234 with decimal 1 and unit 0 gives 123.4. With any other unit the
            // raw value is halved first: 2469 gives 1234.5, then 123.45.
            currentWeight =
                if (weightUnit == 0) (weight.toDouble() / 10.0.pow(weightDecimal.toDouble())) else ((weight.toDouble() / 2) / 10.0.pow(
                    weightDecimal.toDouble()
                ))
            // With impedance, the full body composition is computed. Without it, the else branch
            // offers a weight-only save.
            if (this.adc > 0) { //测量完成
                // Compares sex with a fixed literal: a match gives 1, and any other value, null
                // included, gives 2.
                val sex = if (person.sex == "男") 1 else 2
                // A missing or empty birthday counts as age 18.
                val age =
                    if (person.birthday == null || person.birthday == "") 18 else Utils.getAge(
                        Utils.parse(person.birthday)
                    )
                // Same formula as currentWeight, computed again for the algorithm.
                val mWeight =
                    (if (weightUnit == 0) weight.toDouble() else weight.toDouble() / 2) / 10.0.pow(weightDecimal.toDouble())
                // bodyWeight is person.height, or 165 when that height is 0 or less.
                val bodyWeight =
                    (if (person.height > 0)
                        person.height
                    else
                        165)

                // The first argument is fixed at 0. The result supplies bmi, bfr, rom, vwc, pp,
                // bmr, bm, uvi and bodyAge for the saved record.
                val data = AlgorithmUtil.getBodyFatData(
                    0,
                    sex,
                    age,
                    mWeight.toDouble(),
                    bodyWeight,
                    this.adc
                )
                val body = Gson().toJson(data)
                // Kept for the bundle that addWeight passes to the result screen.
                strbody = body
                // With a reference of 60.0, a reading of 66.2 differs by 6.2, so the dialog asks
                // first. A reading of 64.0 differs by 4.0 and is saved at once if nothing has been
                // saved yet. A difference of exactly 5.0 counts as normal.
                if (localWeight > 0 && abs(currentWeight - localWeight) > 5.0) {
                    // While this weighing's dialog is open, repeated final packets return here, so
                    // dialogs do not stack.
                    if (isShowDialog) return
                    isShowDialog = true
                    val dia2 = WeightAlertDialog2(this)
                    dia2.setCallback(object : WeightAlertDialog2.Callback {
                        // Discarding only restores the status bar and navigation bar styling;
                        // nothing is posted.
                        override fun onDelete() {
                            ImmersionBar.with(this@BindWeightEquipmentActivity)
                                .statusBarColor(R.color.white)
                                .statusBarDarkFont(true)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .fitsSystemWindows(true)
                                .init()
                        }

                        // Builds the same record as the automatic save below. data is the result
                        // captured when the dialog opened, but currentWeight is read at tap time
                        // and so reflects the latest packet.
                        override fun onSaveData() {
                            val map = HashMap<String, String>()
                            map["height"] = person.height.toString()
                            map["bmi"] = data.bmi.toString()
                            map["personId"] = person.id
                            map["recordTime"] = Utils.getDate4(Date())
                            map["weight"] = currentWeight.toString()
                            map["basalMetabolism"] = data.bmr.toString()
                            map["boneWeight"] = data.bm.toString()
                            // Lean weight is weight minus fat mass: 70 at bfr 20 gives 70 - 14 =
                            // 56.
                            map["degreaseWeight"] =
                                decimalFormat!!.format(currentWeight - currentWeight * data.bfr / 100)
                            map["deviceType"] = "TS-FL755"
                            map["fatMass"] = decimalFormat!!.format(currentWeight * data.bfr / 100)
                            map["fatPercentage"] = decimalFormat!!.format(data.bfr)
                            map["moisture"] = decimalFormat!!.format(data.vwc)
                            // Muscle mass is weight times rom percent; 70 at rom 45 gives 31.5.
                            map["muscleMass"] =
                                decimalFormat!!.format(currentWeight * data.rom / 100)
                            map["musclePercentage"] = decimalFormat!!.format(data.rom)
                            map["physicalAge"] = data.bodyAge.toString()
                            map["proteinPercentage"] = decimalFormat!!.format(data.pp)
                            map["standardWeight"] =
                                AppUtil.setWeightDate(person.height, person).toString()
                            map["visceralFatIndex"] = data.uvi.toString()
                            map["point"] = "ANDROID"
                            // weightControl is the gap to the standard weight from
                            // AppUtil.setWeightDate. A weight of 70 against 65 gives 5, and a
                            // weight below the standard gives a negative value.
                            map["weightControl"] =
                                decimalFormat!!.format(
                                    currentWeight - AppUtil.setWeightDate(
                                        person.height,
                                        person
                                    )
                                )
                            mPresenter.addWeight(map)
                        }
                    })

                    dia2.show()
                } else if (!isSaved) {
                    // Set before posting, so later final packets skip this branch.
                    isSaved = true
                    val map = HashMap<String, String>()
                    map["height"] = person.height.toString()
                    map["personId"] = person.id
                    map["bmi"] = data.bmi.toString()
                    map["recordTime"] = Utils.getDate4(Date())
                    map["weight"] = currentWeight.toString()
                    map["basalMetabolism"] = data.bmr.toString()
                    map["boneWeight"] = data.bm.toString()
                    map["degreaseWeight"] =
                        decimalFormat!!.format(currentWeight - currentWeight * data.bfr / 100)
                    map["deviceType"] = "TS-FL755"
                    map["fatMass"] = decimalFormat!!.format(currentWeight * data.bfr / 100)
                    map["fatPercentage"] = decimalFormat!!.format(data.bfr)
                    map["moisture"] = decimalFormat!!.format(data.vwc)
                    map["muscleMass"] = decimalFormat!!.format(currentWeight * data.rom / 100)
                    map["musclePercentage"] = decimalFormat!!.format(data.rom)
                    map["physicalAge"] = data.bodyAge.toString()
                    map["proteinPercentage"] = decimalFormat!!.format(data.pp)
                    map["standardWeight"] = AppUtil.setWeightDate(person.height, person).toString()
                    map["visceralFatIndex"] = data.uvi.toString()
                    map["point"] = "ANDROID"
                    map["weightControl"] =
                        decimalFormat!!.format(
                            currentWeight - AppUtil.setWeightDate(
                                person.height,
                                person
                            )
                        )
                    mPresenter.addWeight(map)
                }
            } else {
                // Only one copy of this dialog shows at a time. After it closes, the next final
                // packet without impedance opens it again.
                if (!dialog.isShowing) {
                    dialog.setCallback(object : WeightAlertDialog.Callback {
                        // Retest only restores the bar styling.
                        override fun onRetest() {
                            ImmersionBar.with(this@BindWeightEquipmentActivity)
                                .statusBarColor(R.color.white)
                                .statusBarDarkFont(true)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .fitsSystemWindows(true)
                                .init()
                        }

                        // Weight-only record with no body-composition fields; strbody keeps its
                        // previous value.
                        override fun onSaveData() {
                            val map = HashMap<String, String>()
                            map["height"] = person.height.toString()
                            map["personId"] = person.id
                            map["deviceType"] = "TS-FL755"
                            map["recordTime"] = Utils.getDate4(Date())
                            map["weight"] = currentWeight.toString()
                            map["point"] = "ANDROID"
                            mPresenter.addWeight(map)
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    override fun onStartScan() {

    }

    private var isPermission = false


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request is handled, and each result is checked on its own.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {

            if (grantResults.isNotEmpty()) {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        // A grant runs the GPS check. That check may open its own dialog and leave
                        // isPermission false until onActivityResult.
                        onPermissionGranted(permissions[i])
                        if (isPermission) startScanBle(0, TianShengKey)
                    } else {
                        // A denial shows a dialog that cannot be dismissed by tapping outside.
                        // Cancel closes the screen; settings opens the app details page and comes
                        // back through onActivityResult with the location code.
                        android.app.AlertDialog.Builder(this)
                            .setTitle(R.string.notifyTitle)
                            .setMessage(R.string.gpsNotifyMsg)
                            .setNegativeButton(
                                R.string.cancel
                            ) { dialog, which -> finish() }
                            .setPositiveButton(
                                R.string.setting
                            ) { dialog, which ->
                                val intent =
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                startActivityForResult(
                                    intent,
                                    REQUEST_CODE_PERMISSION_LOCATION
                                )
                            }.setCancelable(false).show()
                    }
                }
            }
        }
    }

    private fun checkPermissions() {
        // Bluetooth has to be on first. When it is off, BleUtils.checkBlePermission takes over and
        // the location check is skipped, so isPermission keeps its value.
        val mBluetoothAdapter: BluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!mBluetoothAdapter.isEnabled) {
            BleUtils.checkBlePermission(this, false)
            return
        }
        val array =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        // Collects only the permissions still missing; granted ones go straight to
        // onPermissionGranted.
        val mPermissionList = ArrayList<String>()
        for (i in 0 until array.size) {
            if (ContextCompat.checkSelfPermission(this, array[i])
                == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionGranted(array[i])
            } else {
                mPermissionList.add(array[i])
            }
        }
        if (!mPermissionList.isNullOrEmpty()) {//未授予的权限为空，表示都授予了
            val permissions = mPermissionList.toTypedArray()//将List转为数组
            ActivityCompat.requestPermissions(
                this,
                permissions,
                REQUEST_CODE_PERMISSION_LOCATION
            );
        }
    }

    /**
     * Only fine location is acted on. From API level M onward the GPS provider must also be on
     * before isPermission becomes true; below M the grant alone is enough.
     */
    private fun onPermissionGranted(permission: String) {
        when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !checkGPSIsOpen()
                ) {
                    // Cancel closes the screen; settings opens location settings and comes back
                    // with REQUEST_CODE_OPEN_GPS.
                    android.app.AlertDialog.Builder(this)
                        .setTitle(R.string.notifyTitle)
                        .setMessage(R.string.gpsNotifyMsg)
                        .setNegativeButton(
                            R.string.cancel
                        ) { dialog, which -> finish() }
                        .setPositiveButton(
                            R.string.setting
                        ) { dialog, which ->
                            val intent =
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivityForResult(
                                intent,
                                REQUEST_CODE_OPEN_GPS
                            )
                        }.setCancelable(false).show()
                } else {
                    //GPS已经开启
                    isPermission = true
                }
            }
        }
    }

    /**
     * Checks the GPS provider alone; other location providers being on does not count.
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After location settings, scanning starts only if GPS is now on. Otherwise the screen
        // waits with no further prompt.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()) {
                isPermission = true
                startScanBle(0, TianShengKey)
            }
        } else if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            // After the app details page, the whole check runs again and may request the
            // permission a second time.
            checkPermissions()
            if (isPermission) startScanBle(0, TianShengKey)
        }
    }

    /**
     * Hides all four panels before showing lay, so exactly one of them is visible when lay is one
     * of the four.
     */
    private fun setVisibility(lay: LinearLayout) {
        findViewById<LinearLayout>(R.id.lay_Bind).visibility =
            View.GONE
        findViewById<LinearLayout>(R.id.lay_noBind).visibility =
            View.GONE
        findViewById<LinearLayout>(R.id.layConnectSuccess).visibility =
            View.GONE
        findViewById<LinearLayout>(R.id.lay_unfind_device).visibility =
            View.GONE
        lay.visibility = View.VISIBLE
    }
}
