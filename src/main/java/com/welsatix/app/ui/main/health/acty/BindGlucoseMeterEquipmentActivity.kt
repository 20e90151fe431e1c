/*
 * Runs the screen that pairs a Bluetooth glucose meter with the app. It either connects straight
 * to a device passed in the intent or first checks Bluetooth, location permission and GPS, then
 * scans while a 60-second countdown runs. Callbacks from BloodGlucoseBluetoothUtil switch between
 * four LinearLayout panels through setVisibility and store the found device. On connect, they save
 * the MAC, post the connection state on LiveEventBus and register the device through the
 * presenter. When the meter syncs its memory, the first batch is converted and saved locally, and
 * its first reading goes into a dialog where the user picks a measure type before it is uploaded.
 */
package com.welsatix.app.ui.main.health.acty

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.clj.fastble.data.BleDevice
import com.drake.interval.Interval
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseBean
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseBluetoothUtil
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseDeviceBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.BleDeviceAndMacBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.SynchronousBloodSugarBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.health.presenter.BindBloodSugarDevicePresenter
import com.welsatix.app.ui.main.health.view.BindBloodSugarDeviceView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Serves as the view for BindBloodSugarDevicePresenter; the presenter's replies come back through
 * the addDevice and addBloodSugar overrides near the end.
 */
class BindGlucoseMeterEquipmentActivity : BaseActivity<BindBloodSugarDevicePresenter>(), BindBloodSugarDeviceView {

    private var TAG:String="BindGlucoseMeterEquipmentActivity"
    private lateinit var bluetoothUtil:BloodGlucoseBluetoothUtil
    /**
     * Filled from the intent when isAuto is true, otherwise by onDeviceSpyListener; the connect,
     * disconnect and bind paths read it with !!, so one of these must have set it first.
     */
    private var 	bluetoothDevice:BluetoothDevice?=null
    private var person:MedicalPersonBean=MedicalPersonBean()
    /**
     * True when the caller already holds a BleDevice, which skips the permission checks and the
     * scan.
     */
    private var  isAuto:Boolean=false
    /**
     * Guards onMemorySynListener so only the first memory batch is converted and shown; it is set
     * before that batch is processed and nothing here resets it.
     */
    private var isSubmit:Boolean=false
    /**
     * Links the location-settings screen to onActivityResult, while the next code links the
     * permission request to onRequestPermissionsResult.
     */
    private val REQUEST_CODE_OPEN_GPS = 1
    private val REQUEST_CODE_PERMISSION_LOCATION = 2

    private lateinit var interval:Interval

    @SuppressLint("SetTextI18n")
    override fun initData() {

        // DOWN truncates extra digits, for example 5.69 becomes "5.6"; it must be set before any
        // reading is formatted.
        df.roundingMode= RoundingMode.DOWN

        // The cast throws if the "person" extra is missing, so every caller must pass it.
        person=intent.getSerializableExtra("person") as MedicalPersonBean
        isAuto=intent.getBooleanExtra("isAuto",false)

        // Counts down from 60 to 0 seconds while searching
        interval = Interval(0,1,TimeUnit.SECONDS,60).life(this)
        // Must run after interval is created, because onSearchStarted starts that countdown.
        setDefaultData()


        Glide.with(this).load(R.mipmap.search_device).into(findViewById<ImageView>(R.id.img))
        Glide.with(this).load(R.mipmap.glucometer_drop).into(findViewById<ImageView>(R.id.imgBlood))



    }

    private fun setDefaultData() {

       // Created before the auto-connect or scan below, both of which use it; the listener is
       // attached only after those calls.
       bluetoothUtil=BloodGlucoseBluetoothUtil(this, Constants.glucoseMeterDevicename)

        if(isAuto){
            // The !! makes a missing BleDevice extra throw whenever isAuto is true.
            val bleDevice = intent.getParcelableExtra<BleDevice>("BleDevice")
            bluetoothDevice=bleDevice!!.device
            bluetoothUtil.connectBluetooth(bluetoothDevice)
        }else{
            checkPermissions()
        }

        bluetoothUtil.setBloodBluetoothListener(object : BloodGlucoseBluetoothUtil.OnBloodBluetoothListener {
            override fun onSearchStarted() {
                setVisibility(findViewById(R.id.lay_noBind))

                // Each tick's count is turned into milliseconds for the timer text; if the
                // countdown ends without onDeviceSpyListener cancelling it, finish shows the
                // not-found panel.
                interval.subscribe {
                    findViewById<TextView>(R.id.timer).text = Utils.formatDateTime2(it * 1000)
                }.finish {
                   setVisibility( findViewById(R.id.lay_unfind_device))
                }.start()
            }

            override fun onConcentrationResultListener(bloodGlucoseBean: BloodGlucoseBean) {
                showToast(bloodGlucoseBean.concentration)

            }

            // Dismisses the loading dialog that the bindDevice click shows before connecting.
            override fun onDeviceConnectFailing(code: Int) {
              showToast("连接失败")
                dissMissDialog()
            }

            override fun onSearchStopped() {
            }

            override fun onReadBluetoothRssi(integer: Int?) {
                // A null RSSI throws here before the call reaches the Int helper.
                readBluetoothRssi(integer!!)
            }

            fun readBluetoothRssi( rssi:Int){


            }

            override fun onDeviceResultListener(bloodGlucoseDeviceBean: BloodGlucoseDeviceBean) {

            }

            override fun onTestPaperResultListener() {
               showToast("等待插入试纸")
            }

            // Clears the global flag, posts the same bean shape as a connect but with isConnect
            // false, and closes the screen.
            override fun onDeviceBreakListener() {
                Constants.bloodSugarDeviceConnect=false
                val bean =BleDeviceAndMacBean()
                bean.mac=bluetoothDevice!!.address
                bean.device= bluetoothDevice
                bean.isConnect=false
                LiveEventBus.get(Constants.isGlucoseMeterDeviceConnect,BleDeviceAndMacBean::class.java).post(bean)
                showToast("设备已断开")
                finish()
            }

            override fun onDeviceConnectSucceed() {

                dissMissDialog()
                Constants.bloodSugarDeviceConnect=true
                // The MAC is saved and broadcast before the success panel shows, so listeners on
                // isGlucoseMeterDeviceConnect learn of the connection right away.
                App.getApp().saveBloodSugarMac(bluetoothDevice!!.address)
                val bean =BleDeviceAndMacBean()
                bean.mac=bluetoothDevice!!.address
                bean.device= bluetoothDevice
                bean.isConnect=true
                LiveEventBus.get(Constants.isGlucoseMeterDeviceConnect,BleDeviceAndMacBean::class.java).post(bean)

                setVisibility(findViewById(R.id.layConnectSuccess))
                // Registration payload is the meter's MAC as deviceId plus fixed model and name
                // strings; the reply lands in addDevice, which does nothing.
                val map =HashMap<String,String>()
                map["deviceId"]=bluetoothDevice!!.address
                map["model"]="BG-707b"
                map["name"]="血糖仪"
                mPresenter!!.addDevice(map)
            }

            @SuppressLint("SetTextI18n")
            override fun onMemorySynListener(beans: MutableList<out BloodGlucoseBean>) {


               // Only the first sync is handled; later batches are ignored while the flag stays
               // true.
               if(!isSubmit){
                   isSubmit=true
                   val bean=SynchronousBloodSugarBean()
                   for(i in 0 until beans.size){
                       val list1=SynchronousBloodSugarBean.ListBean()
                       list1.personId=person.id
                       // Converts the meter reading to mmol/L, rounded half up to one decimal
                       val decimalValue = df.format(((beans[i].concentration.toDouble()*10+9)/18/10))
                       list1.bloodSugar=decimalValue.toFloat()
                       // Timestamps arrive in seconds and are scaled to milliseconds for
                       // stampToDate.
                       list1.deviceTime=Utils.stampToDate((beans[i].timestamp.toLong()*1000).toString())
                       list1.deviceType="BG-707b"
                       // setMeasureType maps the reading time to one of the labels listed below,
                       // and setMeasureValue turns that label into the stored value.
                       list1.measureType=Utils.setMeasureValue(Utils.setMeasureType(beans[i].timestamp.toLong()*1000))
                       bean.list.add(list1)
                   }

                   // The whole batch is saved locally, while only the first reading is uploaded
                   // through the dialog below.
                   App.getApp().saveSugarListData(bean)


                       var  mPosition:Int=0
                       val items = arrayOf("空腹", "早餐后", "午餐前", "午餐后","晚餐前","晚餐后", "入睡前")
                       // Kept unformatted here; df formats it separately for the title and the
                       // upload.
                       var bloodSugar:Double=((beans[0].concentration.toDouble()*10+9)/18/10)


                       // Stays the default with position 0 when no label matches the first
                       // reading's time.
                       var type="FASTING"

                       // Preselects the label that setMeasureType gives for the first reading, so
                       // the user can keep it or pick another.
                       for(i in items.indices){
                           if(items[i]==Utils.setMeasureType(beans[0].timestamp.toLong()*1000)){
                                type= Utils.setMeasureValue(items[i])
                                mPosition=i
                           }
                       }




                       // Reads beans[0] throughout, so the batch must be non-empty.
                       val builder = AlertDialog.Builder(this@BindGlucoseMeterEquipmentActivity)
                       builder.setSingleChoiceItems(
                           items, mPosition
                       ) { dialog, which ->
                            type= Utils.setMeasureValue( items[which])

                       }.setPositiveButton("确定") { _, _ ->

                           val map=HashMap<String,String>()
                           // "#.#" drops a zero decimal, so 6.0 formats as "6" and is sent as
                           // "6.0" after the Float round trip; 5.6056 becomes "5.6".
                           map["bloodSugar"]=df.format(bloodSugar).toFloat().toString()
                           map["personId"]=person.id
                           // recordTime and deviceTime both use the first record's timestamp,
                           // matching the locally saved list.
                           map["recordTime"]=Utils.getDate4(Date(beans[0].timestamp.toLong()*1000))
                           map["deviceType"]="BG-707b"
                           map["measureType"]=type
                           map["deviceTime"]=Utils.getDate4(Date(beans[0].timestamp.toLong()*1000))
                           map["point"]="ANDROID"
                           mPresenter!!.addBloodSugar(map)

                       }
                       builder.setTitle(
                           Html.fromHtml(
                               "<font color='#F13B3B'>测量结果：" +
                                       df.format(bloodSugar).toFloat()+
                                       "mmol/L</font>"
                           )
                       )
                       // The dialog can only be closed through its positive button, which always
                       // submits the reading.
                       builder.setCancelable(false)
                       builder.create().setCanceledOnTouchOutside(false)
                       builder.show()
               }

            }

            override fun onDownTimeResultListener(time: Int) {

            }

            override fun onErTypeResultListener(er: String) {
            }

            // Stores the first matching device, shows the bind panel, and stops both the countdown
            // and the scan so the user can choose to connect.
            override fun onDeviceSpyListener(device: BluetoothDevice?, rssi: Int?) {
                bluetoothDevice= device
                setVisibility( findViewById(R.id.lay_Bind))
                interval.cancel()

                bluetoothUtil.stopBluetooth()


            }

            override fun onBleedResultListener() {
                showToast("等待滴血")
            }
        })


        // Posts the same "mposition" value as a successful addBloodSugar, so leaving either way
        // signals the same thing.
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
            LiveEventBus.get("mposition",Int::class.java).post(2)

        }

        findViewById<TextView>(R.id.bindDevice).setOnClickListener {

            // Clicks that isFastClick2 flags are ignored, which keeps repeated taps from opening
            // several connections.
            if(AndroidClickCheckUtil.isFastClick2()){

            }else{
                showLoadingDialog("正在连接...")
                // Connects to the device found by the scan, then stops scanning.
                bluetoothUtil.connectBluetooth(bluetoothDevice)
                bluetoothUtil.stopBluetooth()
            }

        }

        findViewById<Button>(R.id.cancel).setOnClickListener {
            if(AndroidClickCheckUtil.isFastClick2()){

            }else{
                bluetoothUtil.stopBluetooth()
            }

        }

        // Restarts the flow at step one with the same person and closes this screen.
        findViewById<Button>(R.id.retry).setOnClickListener {
            if(AndroidClickCheckUtil.isFastClick()){

            }else{
                val bundle=Bundle()
                bundle.putSerializable("person",person)
                startActivity(BindGlucosemeterStepOneActivity::class.java,bundle)
                finish()
            }

        }
    }

    private fun checkPermissions() {
        // With Bluetooth off no scan starts; the user sees a toast and must retry later.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            showToast(getString(R.string.please_open_blue))
            // The system prompt opens only when more than 86,400,000 ms (24 hours) have passed
            // since App's bluetoothDialogTime.
            if (System.currentTimeMillis()-App.getApp().bluetoothDialogTime > (24 * 60 * 60 * 1000).toLong()){
                BleUtils.checkBlePermission(this,false)
            }

            return
        }
        // Permissions already granted go straight to onPermissionGranted; the rest are requested
        // together, and the answer comes back in onRequestPermissionsResult.
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val deniedPermissions: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onPermissionGranted(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }
        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                deniedPermissions.toTypedArray<String>(),
                REQUEST_CODE_PERMISSION_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, which Android sends when the request is interrupted, is ignored.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION && grantResults.isNotEmpty()) {
            for (i in grantResults.indices) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    onPermissionGranted(permissions[i])
                } else {

                    // A denial offers the location settings screen, whose result is rechecked in
                    // onActivityResult, or closes the screen on cancel.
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
                            startActivityForResult(intent, REQUEST_CODE_OPEN_GPS)
                        }
                        .setCancelable(false)
                        .show()
                }
            }
        }
    }

    private fun onPermissionGranted(permission: String) {

        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            // Below Android M the scan starts without checking GPS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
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
                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS)
                    }
                    .setCancelable(false)
                    .show()
            } else {
                bluetoothUtil.scanBluetooth()

            }
        }

    }

    /**
     * Only the GPS provider counts, so a device with just network location on reports false.
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After returning from location settings, the scan starts only if GPS is now on and
        // location permission is granted.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                bluetoothUtil.scanBluetooth()
            }else{
                showToast("您的位置信息权限暂未开启")

            }
        }
    }
    /**
     * Hides all four panels before showing the one passed in, so only one is visible at a time.
     */
    fun setVisibility(lay:LinearLayout) {

        findViewById<LinearLayout>(R.id.lay_Bind).visibility= View.GONE
        findViewById<LinearLayout>(R.id.lay_noBind).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layConnectSuccess).visibility= View.GONE
        findViewById<LinearLayout>(R.id.lay_unfind_device).visibility= View.GONE

        lay.visibility= View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // The scan is stopped before the listener is cleared, and both happen before
        // super.onDestroy.
        bluetoothUtil.stopBluetooth()
        bluetoothUtil.setBloodBluetoothListener(null)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_glucosemeterequipment
    }

    override fun createPresenter(): BindBloodSugarDevicePresenter {
        return BindBloodSugarDevicePresenter(this)
    }

    override fun addDevice(message: String) {

    }

    /**
     * Marks the reading as submitted, then leaves the screen the same way the back button does.
     */
    override fun addBloodSugar(message: String) {
        isSubmit=true
        showToast(message)
        onBackPressed()
        LiveEventBus.get("mposition",Int::class.java).post(2)
    }



    /**
     * US symbols keep '.' as the decimal separator, so toFloat parses the formatted text under any
     * device locale.
     */
    private var df= DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))

}
