/*
 * Runs the screen for binding a Bluetooth grip device. Each resume checks that Bluetooth, location
 * permission and GPS are on, then starts a scan. Devices found by the scan and the result of a
 * connection arrive as LiveEventBus events, which switch between the search, found-list and
 * connected layouts. After connecting, the screen writes a grip command. A grip reply tagged with
 * this screen's TAG uploads the binding through the presenter, whose callbacks reload the user
 * info and close the screen. When a bound device is already connected, the screen also fetches the
 * latest firmware so the update button can open the update screen.
 */
package com.welsatix.app.ui.bindEquipment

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
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.FirmwareLatestData
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.UserBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.equipmentUpdate.EquipmentUpdateActivity
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.StringToSixthUtils

import java.util.ArrayList
import java.util.HashMap

/**
 *@description  绑定设备
 */
class BindEquipmentActivity : BaseActivity<BindEquipmentPresenter>(), BindEquipmentView {

    /**
     * The BLE write in the connect handler carries this value, and the grip observer acts only on
     * GripData whose TAG equals it, so grip data tagged by other screens is ignored.
     */
    private var TAG: String = "BindEquipmentActivity"


    override fun createPresenter(): BindEquipmentPresenter {
        return BindEquipmentPresenter(this)
    }

    private var blueDevice: BleDevice? = null
    lateinit var adapter: BindEquipmentAdapter
    /**
     * Request codes that route the GPS settings result and the permission result back to
     * onActivityResult and onRequestPermissionsResult.
     */
    private val REQUEST_CODE_OPEN_GPS = 1
    private val REQUEST_CODE_PERMISSION_LOCATION = 2
    /**
     * Backing list for the adapter. Each scan event appends to it without checking for duplicates,
     * and it is emptied by disconnect and on every setDefaultData.
     */
    private val data = ArrayList<BleDevice>()

    /**
     * The list is cleared and redrawn before all devices are dropped. The adapter is lateinit, so
     * this must only run after setDefaultData has created it, which holds for the click handler
     * that calls it.
     */
    private fun disconnect() {
        data.clear()
        adapter!!.notifyDataSetChanged()
        BleManager.getInstance().disconnectAllDevice()
    }

    private var firmwareLatestBean = FirmwareLatestData()

    /**
     * setDefaultData runs on every onResume, and this flag keeps the grip observer from being
     * registered more than once.
     */
    private var gripObserved = false

    /**
     * Compares the versions numerically, dot segment by segment, padding the shorter one with
     * zeros. Non-numeric segments count as 0. For example, 1.10 against 1.9 gives [1,10] vs [1,9],
     * and 10 > 9 returns false. "2" against "2.0" is equal and also returns false.
     */
    private fun isVersionLower(current: String, latest: String): Boolean {
        val a = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val b = latest.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the location request is handled, and each entry that was granted is passed to
        // onPermissionGranted. Denied entries get no follow-up here.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            if (grantResults.size > 0) {
                for (i in grantResults.indices) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted(permissions[i])
                    }
                }
            }
        }
    }

    /**
     * 检查权限
     */
    private fun checkPermissions() {
        // With Bluetooth off, the screen only shows a toast: no permission request and no scan
        // happen until the next resume.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            showToast(getString(R.string.please_open_blue))
            return
        }

        val permissions =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val deniedPermissions: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // A permission that is already granted goes straight to the GPS check and scan,
                // without a system prompt.
                onPermissionGranted(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }

        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                deniedPermissions.toTypedArray(),
                REQUEST_CODE_PERMISSION_LOCATION
            )
        }
    }

    private fun onPermissionGranted(permission: String) {
        when (permission) {
            // On Android M and above with GPS off, a dialog that cannot be dismissed forces a
            // choice. Cancel finishes the activity, and Settings opens location settings, whose
            // result comes back to onActivityResult. In every other case the scan starts at once.
            android.Manifest.permission.ACCESS_FINE_LOCATION -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.cancel) { _, _ -> finish() }
                    .setPositiveButton(R.string.setting) { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        )
                        startActivityForResult(
                            intent,
                            REQUEST_CODE_OPEN_GPS
                        )
                    }

                    .setCancelable(false)
                    .show()
            } else {
                BleUtils.startScan()
            }
        }
    }

    /**
     * 检查GPS是否打开
     *
     * @return 返回GPS是否开启
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the user returns from location settings, the scan starts only if GPS is now on.
        // Otherwise the screen stays idle until the search button is pressed or the activity
        // resumes.
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            if (checkGPSIsOpen()) {
                BleUtils.startScan()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on each resume refreshes the bound-device text, checks permissions again and
        // restarts scanning whenever the screen comes back to the foreground.
        setDefaultData()
    }

    override fun initData() {
        // This applies from M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(this)
        }
       //已连接时取当前连接的设备
        if (App.getApp().isBleConnected()) {
            // When a device is already connected, the first connected device becomes the target,
            // so the confirm button has a device before any list selection.
            blueDevice = BleManager.getInstance().getAllConnectedDevice()[0] as BleDevice
        }

        // Each scanned device is appended and the whole list is pushed to the adapter. The layouts
        // then switch to the found list and the search state, hiding the confirm-binding section.
        LiveEventBus.get("bleDevice_scan", BleDevice::class.java)
            .observe(this, Observer<BleDevice> { bleDevice ->
                data!!.add(bleDevice)
                runOnUiThread(Runnable {
                    if (adapter != null && bleDevice != null) {
                        adapter?.setListAll(data)
                        findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.lay_find).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.lay_find).visibility = View.GONE
                    }


                    findViewById<LinearLayout>(R.id.lay_open).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lay_sure_open).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.tv_bottom).visibility = View.GONE


                })
            })



        // The connected device replaces blueDevice, which the grip observer later reads for the
        // uploaded MAC.
        LiveEventBus.get("bleDevice_connect", BleDevice::class.java)
            .observe(this, Observer<BleDevice> { bleDevice ->
                blueDevice = bleDevice
                // The scan record becomes hex text with two characters per byte, so characters
                // 34–38 hold bytes 17 and 18.
                val scanRecordStr: String = StringToSixthUtils.bytesToHex(bleDevice.scanRecord)
                var VS = ""
                var version = ""
                // An empty scan record leaves the previously saved BLE version in place.
                if (scanRecordStr.isNotEmpty()) {
                    // 广播数据第 17、18 字节为固件主、次版本号
                    VS = scanRecordStr.substring(34, 36)
                    version = scanRecordStr.substring(36, 38)
                    // Each byte is read as base 16. For example, "01" and "0A" give "1.10".
                    version = "${VS.toInt(16)}" + "." + "${version.toInt(16)}"
                    App.getApp().saveBleVersion(version)
                }
                runOnUiThread(Runnable {
                    findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lay_find).visibility = View.GONE

                    findViewById<LinearLayout>(R.id.lay_open).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lay_sure_open).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.tv_bottom).visibility = View.VISIBLE

                    Glide.with(this).load(R.mipmap.grip).into(findViewById(R.id.device_boot))


                    // The grip command goes to the first connected device and carries this
                    // screen's TAG, which the grip observer matches to decide whether to upload.
                    BleUtils.write(
                        BleManager.getInstance().getAllConnectedDevice().get(0) as BleDevice,
                        BleManager.getInstance()
                            .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0] as BleDevice),
                        Constants.grip_array,
                        false,
                        TAG
                    )

                })

            })

    }



    /**赋默认值**/
    private fun setDefaultData() {
        // A non-blank saved MAC means a device is bound. If it is also connected, the button
        // becomes the update action and the latest firmware is requested, and the answer arrives
        // in firmwareLatest.
        if (App.getApp().userInfor.gripMac != null && App.getApp().userInfor.gripMac != "") {
            if (BleManager.getInstance()
                    .isConnected(App.getApp().userInfor.gripMac)
            ) {

                findViewById<TextView>(R.id.search).text = "更新绑定设备"
                findViewById<TextView>(R.id.user_name).text = App.getApp().userInfor.nickname
                findViewById<LinearLayout>(R.id.lay_noBind).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lay_Bind).visibility = View.VISIBLE
                mPresenter!!.firmwareLatest()
            } else {
                findViewById<TextView>(R.id.search).text = "重新搜索"

            }
            // Only the last three colon-separated parts of the MAC are shown. For example,
            // AA:BB:CC:DD:EE:FF shows DD:EE:FF. A MAC with fewer than six parts would index past
            // the end of the split.
            findViewById<TextView>(R.id.mac_address).text =
                "现在绑定设备地址：星河握力器${App.getApp().userInfor.gripMac.split(":")[3]}:${App.getApp().userInfor.gripMac.split(":")[4]}:${App.getApp().userInfor.gripMac.split(":")[5]}" +
                    "\n设备固件版本：v${App.getApp().userInfor.gripVersion}"

        }
        if (App.getApp().userInfor.avatar != null) {
            Glide.with(this)
                .load(App.getApp().userInfor.avatar)
                .apply(
                    RequestOptions.bitmapTransform(
                        CircleCrop()
                    )

                ) //圆形头像
                .into(findViewById(R.id.user_head))
        }
        checkPermissions()
        Glide.with(this).load(R.mipmap.device_boot).into(findViewById(R.id.device_boot))

        // The button's text decides the branch. The update text unbinds the device and turns off
        // auto-connect. Any other text disconnects and rescans. Both branches then reset the
        // layouts, disable the confirm button, clear the selection and start a scan.
        findViewById<TextView>(R.id.search).setOnClickListener(View.OnClickListener {
            if (findViewById<TextView>(R.id.search).text.toString() == "更新绑定设备") {
                disconnect()
                findViewById<TextView>(R.id.search).text = "重新搜索"
                findViewById<LinearLayout>(R.id.lay_noBind).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lay_Bind).visibility = View.GONE
                App.getApp().setAutoConnected(false)

            } else {
                disconnect()
                BleUtils.startScan()
            }
            findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lay_find).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lay_sure_open).visibility = View.GONE
            findViewById<LinearLayout>(R.id.tv_bottom).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lay_open).visibility = View.VISIBLE
            App.getApp().setBtnbg(findViewById(R.id.choose_equipment), false)
            adapter.setSelectedIndex(-1)
            runOnUiThread(Runnable {
                BleUtils.startScan()
            })

        })


        //返回
        findViewById<RelativeLayout>(R.id.back).setOnClickListener(View.OnClickListener {
            onBackPressed()

        })
        //确认绑定

        findViewById<Button>(R.id.choose_equipment).setOnClickListener(View.OnClickListener {
            // blueDevice must already be set by a list click or an existing connection. The
            // connection outcome returns through the bleDevice_connect event.
            BleUtils.connect(blueDevice!!)

        })



        //收到握力数据后上传绑定信息
        if (!gripObserved) {
        gripObserved = true
        // This observer starts the upload chain: refreshGrip in the presenter leads to refreshGrip
        // below, then getUserInfo, which saves the user and closes the screen. A gripNum of 0 or
        // less does not upload.
        LiveEventBus.get("grip", HashMap::class.java)
            .observe(this, Observer<HashMap<*, *>> {
                val res = it as HashMap<*, *>
                val gripData: GripData = res["grip"] as GripData
                if (gripData.TAG.equals(TAG) && gripData.gripNum > 0) {
                    val data = HashMap<String, String>()
                    data["gripMac"] = blueDevice!!.mac
                    data["gripPoint"] = Constants.gripPoint
                    data["gripVersion"] = App.getApp().bleVersion
                    mPresenter!!.refreshGrip(data)
                }

            })
        }


        // The list is cleared and a fresh adapter is attached on each resume, so devices from an
        // earlier scan are not shown again.
        data.clear()
        adapter = BindEquipmentAdapter(this)
        findViewById<ListView>(R.id.xListView).setAdapter(adapter)
        // Choosing a device stops the scan, marks the row, enables the confirm button and turns
        // auto-connect on. Nothing connects until the confirm button is pressed.
        findViewById<ListView>(R.id.xListView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                BleManager.getInstance().cancelScan()
                val obj: Any = adapter.getItem(position)
                blueDevice = obj as BleDevice
                adapter.setSelectedIndex(position)
                App.getApp().setBtnbg(findViewById(R.id.choose_equipment), true)
                App.getApp().setAutoConnected(true)

            }

        findViewById<Button>(R.id.btn_update).setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            // firmwareLatestBean stays an empty FirmwareLatestData until firmwareLatest has
            // answered, so an early tap sends that empty object.
            bundle.putSerializable("firmwareLatestBean", firmwareLatestBean)
            startActivity(EquipmentUpdateActivity::class.java, bundle)

        })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Any scan still running is cancelled only when the activity is destroyed, because onPause
        // only calls super.
        if (BleManager.getInstance().scanSate.code == 1) {
            BleManager.getInstance().cancelScan()
        }
    }

    override fun onPause() {
        super.onPause()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_bind_equipment
    }

    override fun refreshGrip() {
        // Called after the binding upload succeeds. The reloaded user info arrives in getUserInfo.
        mPresenter!!.getUserInfo();

    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        // The refreshed user info, which includes the new grip MAC and version, is saved before
        // the screen closes, so the next screen reads the updated binding.
        App.getApp().saveUserInfor(userInfo.data)
        finish()
    }

    override fun firmwareLatest(firmwareLatest: BaseModel<FirmwareLatestData>) {
        // The data is kept for the update button even when gripVersion is null. In that case the
        // update button's background is left unchanged.
        firmwareLatestBean = firmwareLatest.data
        // The update button is enabled only when the stored version, compared part by part, is below
        // the latest firmwareNo. For example, 1.2 against 1.3 enables it.
        if (App.getApp().userInfor.gripVersion != null) {
            App.getApp().setBtnbg(
                findViewById(R.id.btn_update),
                isVersionLower(App.getApp().userInfor.gripVersion.toString(), firmwareLatest.data.firmwareNo.toString())
            )
        }
    }


}
