/*
 * Finds a blood-pressure meter over BLE and binds it to the person passed in the intent. initData
 * builds the search countdown and runs checkPermissions. Once Bluetooth is on, fine location is
 * granted and GPS is on, the searching layout shows, the countdown runs and a scan by device name
 * starts. A scan event stores the device and shows the bind layout, while an expired countdown
 * shows the not-found layout. Tapping bind connects, and the connect event saves the MAC, syncs
 * the date, registers the device, opens the result screen and closes this one.
 */
package com.welsatix.app.ui.main.health.acty

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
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
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.drake.interval.Interval
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.health.presenter.BindBloodPressurePresenter
import com.welsatix.app.ui.main.health.view.BindBloodPressureView
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import java.util.concurrent.TimeUnit

class BindBloodPressureEquipmentActivity : BaseActivity<BindBloodPressurePresenter>(), BindBloodPressureView {

    private var TAG = "BindBloodPressureEquipmentActivity"
    /**
     * Set only by the bleDevice_scan event and null until a device is found; the bind button and
     * the connect handler rely on it being set.
     */
    private var bluetoothDevice:BleDevice? = null
    /**
     * Replaced by the intent extra in initData, then passed on unchanged to the result screen and
     * to a retried search.
     */
    private var person = MedicalPersonBean()

    /**
     * Tags the location settings screen for onActivityResult; REQUEST_CODE_PERMISSION_LOCATION
     * tags the runtime permission request.
     */
    private val REQUEST_CODE_OPEN_GPS = 1
    private val REQUEST_CODE_PERMISSION_LOCATION = 2

    private lateinit var interval:Interval

    override fun createPresenter(): BindBloodPressurePresenter? {
        return BindBloodPressurePresenter(this)
    }

    override fun getLayoutId() =
            R.layout.activity_bind_bloodpressureequipment

    override fun initData() {
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        // Counts down once per second from 60 to 0 and is bound to this activity's lifecycle. It
        // must exist before setDefaultData, because checkPermissions can start it at once when
        // permission is already granted.
        interval = Interval(0L, 1, TimeUnit.SECONDS,60).life(this)
        setDefaultData()
        Glide.with(this).load(R.mipmap.search_device).into(findViewById<View>(R.id.img) as ImageView)
        LiveEventBus.get("isSynchronousDateSuccess", Boolean::class.java).observe(this, Observer {
            it
        })
        // Each scan hit replaces the stored device and switches to the bind layout; cancelling the
        // countdown stops it from later showing the not-found layout.
        LiveEventBus.get("bleDevice_scan", BleDevice::class.java).observe(this, Observer {
            bluetoothDevice = it
            setVisibility(findViewById(R.id.lay_Bind))
            interval.cancel()
        })
        LiveEventBus.get("bleDevice_connect", BleDevice::class.java).observe(this, Observer<BleDevice>() {
            // Stores the MAC first, then sends the date-sync command to the connected device over
            // its GATT.
            App.getApp().saveBloodPressureMac(it.mac)
            BleUtils.writeBloodPressure(it, BleManager.getInstance().getBluetoothGatt(it), BleUtils.parseWriteBloodPressureSynchronousDate()!!, TAG)
            Thread.sleep(100L)
            // Registers the device through the presenter. The MAC comes from the scanned device,
            // while the model and name are fixed values.
            val param:HashMap<String, String> = HashMap()
            param["deviceId"] = bluetoothDevice!!.mac
            param["model"] = "FSRKB_BT-001"
            param["name"] = "血压计"
            mPresenter.addDevice(param)
            var b = Bundle()
            b.putSerializable("person", person)
            b.putParcelable("BleDevice", it)
            dissMissDialog()
            // The result screen starts only if none is already in the back stack, so repeated
            // connect events do not stack copies; this activity finishes either way.
            if(!ActivityUtils.isActivityExistsInStack(BloodPressureTestResultActivity::class.java)){
                startActivity(BloodPressureTestResultActivity::class.java, b)
            }
            finish()
            BleUtils.writeBloodPressure(it, BleManager.getInstance().getBluetoothGatt(it), Constants.bloodpressur_start_array, TAG)
        })
    }

    private fun setDefaultData() {
        checkPermissions();
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
            if(bluetoothDevice!=null) {
                BleUtils.writeBloodPressure(bluetoothDevice!!, BleManager.getInstance().getBluetoothGatt(bluetoothDevice!!), Constants.bloodpressur_stop_array, TAG)
            }
        }
        findViewById<TextView>(R.id.bindDevice).setOnClickListener {
            if(AndroidClickCheckUtil.isFastClick2()){
                return@setOnClickListener
            }
            // Double taps are ignored, so only one connection starts; the loading dialog opened
            // here is closed in the connect handler.
            showLoadingDialog("正在连接...")
            BleUtils.connect(bluetoothDevice!!)
        }
        // Only stops the scan; the countdown and the visible layout are left as they are.
        findViewById<Button>(R.id.cancel).setOnClickListener {
            if(AndroidClickCheckUtil.isFastClick2()){
                return@setOnClickListener
            }
            // 1 表示正在扫描
            if(BleManager.getInstance().scanSate.code == 1){
                BleManager.getInstance().cancelScan()
            }
        }
        findViewById<Button>(R.id.retry).setOnClickListener {
            if(AndroidClickCheckUtil.isFastClick()){
                return@setOnClickListener
            }
            // Relaunches this screen with the same person and finishes the current one, so the
            // permission and scan sequence runs again from initData.
            var b = Bundle()
            b.putSerializable("person", person)
            startActivity(BindBloodPressureEquipmentActivity::class.java, b)
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if(BleManager.getInstance().scanSate.code == 1) {
            BleManager.getInstance().cancelScan()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            // Each result is handled on its own, and the request holds only fine location, so at
            // most one grant path or one dialog follows.
            if (grantResults.isNotEmpty()) {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted(permissions[i])
                    } else {
                        // A denial offers the location settings screen, whose return is handled in
                        // onActivityResult, or else closes the activity; the dialog cannot be
                        // dismissed, so one of the two happens.
                        AlertDialog.Builder(this)
                                .setTitle(R.string.notifyTitle)
                                .setMessage(R.string.gpsNotifyMsg)
                                .setNegativeButton(R.string.cancel
                                ) { dialog, which -> finish() }
                                .setPositiveButton(R.string.setting
                                ) { dialog, which ->
                                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivityForResult(intent, REQUEST_CODE_OPEN_GPS)
                                }
                                .setCancelable(false)
                                .show()
                    }
                }
            }
        }
    }

    private fun checkPermissions() {
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            // With Bluetooth off the method returns early, so neither a location request nor a
            // scan happens on this pass.
            showToast(getString(R.string.please_open_blue))

            /**
             *  距离上次蓝牙弹窗超过24小时才再次检查蓝牙权限
            */
            if(System.currentTimeMillis() - App.getApp().bluetoothDialogTime>
                86400000 // 24* 60* 60* 1000
            ){
                BleUtils.checkBlePermission(this,false)
            }
            return
        }
        val permissions = arrayOf(
          Manifest.permission.ACCESS_FINE_LOCATION
        )

        // Permissions that are already granted go straight to onPermissionGranted; denied ones are
        // requested together and come back in onRequestPermissionsResult.
        val permissionDeniedList: MutableList<String> = ArrayList()
        for (permission in permissions) {
            val permissionCheck = ContextCompat.checkSelfPermission(this, permission)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                onPermissionGranted(permission)
            } else {
                permissionDeniedList.add(permission)
            }
        }
        if (permissionDeniedList.isNotEmpty()) {
            val deniedPermissions = permissionDeniedList.toTypedArray()
            ActivityCompat.requestPermissions(this, deniedPermissions, REQUEST_CODE_PERMISSION_LOCATION)
        }
    }

    private fun onPermissionGranted(permission: String) {
        when (permission) {
            // On Android 6.0 and later, a grant while GPS is off shows the same settings dialog as
            // a denial; otherwise the search starts.
            Manifest.permission.ACCESS_FINE_LOCATION -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.cancel
                    ) { dialog, which -> finish() }
                    .setPositiveButton(R.string.setting
                    ) { dialog, which ->
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS)
                    }
                    .setCancelable(false)
                    .show()
            } else {
                setVisibility(findViewById(R.id.lay_noBind))
                // Each tick is shown as seconds converted to milliseconds, so tick 45 is formatted
                // from 45000. If the countdown ends without a scan hit cancelling it, the
                // not-found layout shows.
                interval.subscribe{
                    findViewById<TextView>(R.id.timer).text = Utils.formatDateTime2((it*1000))
                }.finish {
                     setVisibility(findViewById(R.id.lay_unfind_device))
                }.start()
                // Hits from this name-filtered scan arrive through the bleDevice_scan event.
                BleUtils.startScan(Constants.bloodPressureDevicename);
            }

            else -> {
            }
        }
    }

    private fun checkGPSIsOpen(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            // Repeats the scan start from onPermissionGranted once the user returns from settings
            // with GPS on and location permission granted.
            if (checkGPSIsOpen() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                setVisibility(findViewById(R.id.lay_noBind))
                interval.subscribe{
                    findViewById<TextView>(R.id.timer).text = Utils.formatDateTime2((it*1000))
                }.finish {
                    setVisibility(findViewById(R.id.lay_unfind_device))
                }.start()
                BleUtils.startScan(Constants.bloodPressureDevicename);
            }else{
                // Without GPS and permission, only this toast appears and no scan starts.
                showToast("您的位置信息权限暂未开启")
            }
        }
    }

    /**
     * Hides all three state layouts and then shows the one passed in, so exactly one is visible
     * when lay is one of them.
     */
    private fun setVisibility(lay:LinearLayout){
        findViewById<LinearLayout>(R.id.lay_Bind).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lay_noBind).visibility = View.GONE
        findViewById<LinearLayout>(R.id.lay_unfind_device).visibility = View.GONE
        lay.visibility = View.VISIBLE
    }

    override fun addDevice(message: String) {
    }

    override fun addBloodPressure(message: String) {
    }
}
