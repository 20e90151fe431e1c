/*
 * Lets the user find, pick and bind a grip device over Bluetooth LE, and shows the bound device
 * with firmware update and rollback buttons. Each onResume clears the scan list and runs
 * setDefaultData, which fills the bound-device header, checks Bluetooth and location, starts a
 * scan for Constants.devicename1 and wires the buttons. Scan results and connections arrive as
 * LiveEventBus events observed in initData. A connected device has its firmware version read from
 * its scan record and is sent Constants.grip_array2, and a matching "grip" reply posts the device
 * details through the presenter. The presenter answers with refreshGrip and then getUserInfo,
 * which stores the user and returns to MainActivity, while firmware flashing runs through DfuUtils
 * and reports back through the DfuProgressListener methods.
 */
package com.welsatix.app.ui.bindEquipment

import android.Manifest
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.FirmwareLatestData
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.UserBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.dfu.DfuUtils
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.equipmentUpdate.EquipmentUpdateActivity
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.StringToSixthUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.PermissionDialog
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions

import java.io.Serializable

import no.nordicsemi.android.dfu.DfuProgressListener

/**
 *@Function: 绑定握力器
 */
class BindGenerationEquipmentActivity : BaseActivity<BindEquipmentPresenter>(), BindEquipmentView,
    DfuProgressListener {

    /**
     * Passed to BleUtils.write and compared against GripData.TAG, so grip replies are matched to
     * this screen by the class's simple name.
     */
    private var TAG: String = BindGenerationEquipmentActivity::class.java.simpleName
    /**
     * Request code for the location settings screen; onActivityResult starts a scan when it
     * returns with GPS on.
     */
    private val REQUEST_CODE_OPEN_GPS = 1

    /**
     * Request code for ActivityCompat.requestPermissions; onRequestPermissionsResult acts only on
     * this code.
     */
    private val REQUEST_CODE_PERMISSION_LOCATION = 2

    /**
     * Devices collected from bleDevice_scan events, cleared on each onResume and by disconnect,
     * and handed whole to the adapter on every new result.
     */
    private var devices2 = ArrayList<BleDevice>()

    var Data_All = ByteArray(2)
    lateinit var adapter: BindEquipmentAdapter
    /**
     * Device to connect to, or the one that connected: set from a list tap, from the
     * bleDevice_connect event or from the first connected device in initData; its mac is sent in
     * the grip observer's refreshGrip call.
     */
    private var blueDevice: BleDevice? = null
    /**
     * Location rationale dialog, created in setDefaultData when the permission is missing and
     * dismissed after a grant.
     */
    private var dialog: PermissionDialog? = null
    /**
     * Keeps the grip observer to one registration, since setDefaultData runs on every onResume;
     * without it each resume would add another observer and a single reply would trigger
     * refreshGrip several times.
     */
    private var gripObserverAdded = false


    /**
     * Latest firmware data from the presenter, handed as a Serializable to EquipmentUpdateActivity
     * by btn_update.
     */
    private var firmwareLatestBean: FirmwareLatestData = FirmwareLatestData()

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_generation_equipment
    }

    override fun createPresenter(): BindEquipmentPresenter {
        return BindEquipmentPresenter(this)
    }

    /**
     * 断开所有连接 清除缓存
     */
    private fun disconnect() {
        // Clears the list first so the adapter shows no stale devices, then drops every BLE
        // connection the manager holds.
        devices2.clear()
        adapter.notifyDataSetChanged()
        BleManager.getInstance().disconnectAllDevice()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A non-empty result hands the first requested permission to onPermissionGranted, which
        // checks GPS or scans; the rationale dialog is closed in both cases.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            if (grantResults.isNotEmpty()) {
                onPermissionGranted(permissions[0])
                dialog!!.dismiss()
            } else {
                dialog!!.dismiss()

            }
        }
    }


    /**
     * 动态申请定位权限
     */
    private fun checkPermissions() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled) {
            showToast(getString(R.string.please_open_blue))
            val time = System.currentTimeMillis()
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, so checkBlePermission runs only when more than
            // a day has passed since App's bluetoothDialogTime; the method returns either way,
            // because no scan is started with Bluetooth off.
            if (time - App.getApp().bluetoothDialogTime > 24 * 60 * 60 * 1000L) {//防止开启蓝牙dialog多次弹出
                BleUtils.checkBlePermission(this, false)
            }
            return
        }
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        val needRequestPermissionList: MutableList<String> = ArrayList()
        // Granted permissions go straight to onPermissionGranted; only the missing ones are
        // requested.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission)
            } else {
                onPermissionGranted(permission)
            }
        }
        if (needRequestPermissionList.isNotEmpty()) {
            val array: Array<String> = needRequestPermissionList.toTypedArray() //将List转为数组
            ActivityCompat.requestPermissions(this, array, REQUEST_CODE_PERMISSION_LOCATION)
        }
    }


    /**
     * 权限申请后执行操作
     */
    private fun onPermissionGranted(permission: String) {
        when (permission) {
            // From Android M on, with GPS off, a non-cancelable dialog makes the user either open
            // location settings, whose result onActivityResult handles, or close the screen;
            // otherwise scanning starts at once.
            Manifest.permission.ACCESS_FINE_LOCATION -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkGPSIsOpen()) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    .setNegativeButton(R.string.cancel) { dialog1, which ->
                        finish()
                        dialog!!.dismiss()
                    }
                    .setPositiveButton(R.string.setting) { dialog, which ->
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivityForResult(intent, REQUEST_CODE_OPEN_GPS)
                        dialog.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            } else {
                BleUtils.startScan(Constants.devicename1)
            }
        }
    }

    /**
     * 检查GPS是否打开
     */
    private fun checkGPSIsOpen(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Checks only the GPS provider, so network-only location counts as off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_OPEN_GPS) {
            // Scans only if the user actually turned GPS on in settings; otherwise the screen
            // stays without a scan.
            if (checkGPSIsOpen()) {
                BleUtils.startScan(Constants.devicename1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears before setDefaultData starts a new scan, so results from an earlier visit are not
        // kept.
        devices2.clear()
        setDefaultData()
    }

    override fun initData() {
        // When a device is already connected, the first connected device becomes blueDevice so
        // that a grip reply can report its mac.
        if (App.getApp().isBleConnected) {
            blueDevice = BleManager.getInstance().allConnectedDevice[0]
        }
        // firmwareLatest hides the update and rollback buttons while this flag is true.
        App.getApp().generationFirst = true

        // When this event arrives with true, the bound device has connected by itself; nothing is
        // left to bind, so the screen closes.
        LiveEventBus.get("connectSuccess", Boolean::class.java).observe(this, Observer {
            if (it) {
                showToast("已自动连接上您当前绑定的握力器")
                finish()
            }
        })
        LiveEventBus
            .get("bleDevice_scan", BleDevice::class.java)
            .observe(this, Observer {
                // Each event appends without a duplicate check, and the whole list is reset on the
                // adapter.
                devices2.add(it)
                // Shows lay_find and lay_open and hides the other panels whenever a device
                // arrives.
                runOnUiThread {
                    if (adapter != null && it != null) {
                        adapter.setListAll(devices2)
                        findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.lay_find).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.lay_find).visibility = View.GONE
                    }
                    findViewById<LinearLayout>(R.id.lay_open).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lay_sure_open).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.tv_bottom).visibility = View.GONE
                }
            })
        LiveEventBus
            .get("bleDevice_connect", BleDevice::class.java)
            .observe(this, Observer { device ->
                blueDevice = device
                // 从广播数据中解析固件版本号
                val rawData = StringToSixthUtils.bytesToHex(device.scanRecord)
                // Parses two pairs of hex characters from the scan record as numbers, e.g. "0A" at
                // 34–35 and "2F" at 36–37 give "10.47", saved as the device version that is later
                // sent in refreshGrip.
                if (rawData.length > 0) {
                    val range = IntRange(34, 35)
                    val inputData = rawData.substring(range)
                    val range2 = IntRange(36, 37)
                    val inputData2 = rawData.substring(range2)
                    val major = inputData.toInt(16).toString()
                    val minor = inputData2.toInt(16).toString()
                    val version = "$major.$minor"
                    App.getApp().saveBleVersion(version)
                }
                // Swaps to the confirmation panels and writes Constants.grip_array2 to the first
                // connected device, tagged with TAG so the grip observer can recognise the reply.
                runOnUiThread {
                    findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.lay_find).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lay_open).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lay_sure_open).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.tv_bottom).visibility = View.VISIBLE

                    BleUtils.write(
                        BleManager.getInstance().allConnectedDevice[0],
                        BleManager.getInstance()
                            .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                        Constants.grip_array2, false, TAG
                    )

                }
            })
    }

    private fun setDefaultData() {
        // The header follows the stored bound MAC; the text "更新绑定设备" is set only while that device
        // is connected, and the search button later reads it as its mode.
        if (App.getApp().userInfor.gripMac != null && App.getApp().userInfor.gripMac != "") {
            if (BleManager.getInstance().isConnected(App.getApp().userInfor.gripMac)) {
                findViewById<TextView>(R.id.search).text = "更新绑定设备"
                findViewById<TextView>(R.id.user_name).text = App.getApp().userInfor.nickname
                findViewById<LinearLayout>(R.id.lay_noBind).visibility = View.GONE
                findViewById<LinearLayout>(R.id.lay_Bind).visibility = View.VISIBLE
                // Latest firmware is fetched only for a connected bound device; the answer arrives
                // in firmwareLatest.
                mPresenter.firmwareLatest()
            } else {
                findViewById<TextView>(R.id.search).text = "重新搜索"
            }
            // Shows the fourth to sixth colon-separated parts of the MAC, so a stored gripMac is
            // expected to have at least six parts.
            val mac2 = App.getApp().userInfor.gripMac.split(":")[3]
            val mac3 = App.getApp().userInfor.gripMac.split(":")[4]
            findViewById<TextView>(R.id.mac_address).text =
                "现在绑定设备地址：" + "示例握力器" + mac2 + ":" + mac3 + ":" + App.getApp().userInfor.gripMac.split(
                    ":"
                )[5] + "\n设备固件版本：v" + App.getApp().userInfor.gripVersion


        }

        if (App.getApp().userInfor.avatar != null) {
            Glide.with(this).load(App.getApp().userInfor.avatar).apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            ).into(findViewById<ImageView>(R.id.user_head))
        }
        // Same one-day limit as in checkPermissions, but there is no return here, so the
        // permission and scan steps below still run.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (!bluetoothAdapter.isEnabled) {
            showToast(getString(R.string.please_open_blue))
            val time = System.currentTimeMillis()
            if (time - App.getApp().bluetoothDialogTime > 24 * 60 * 60 * 1000L) {//防止开启蓝牙dialog多次弹出
                BleUtils.checkBlePermission(this, false)
            }
        }

        // Without location permission, the rationale dialog stays up while Acp asks; a grant scans
        // and closes it, and a denial closes the screen. With the permission already held,
        // scanning starts directly.
        if (!Utils.checkPermission(this, Utils.permissionsLOCATION)) {
            dialog = mContext.let {
                PermissionDialog(
                    it, "蓝牙位置",
                    "为了搜索设备周边蓝牙设备能共正常训练 。我们需要获得您设备的所在地区信息。您还可以通过“设置-隐私设置”查看更多的权限说明和进行相应设置不授权该权限不影响您使用App",

                    )
            }
            dialog!!.show()
            // Acp is used from API 23 on. Below 23 the dialog stays shown and no scan starts here.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                Acp.getInstance(this).request(
                    AcpOptions.Builder()
                        .setPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        )
                        .build(),

                    object : AcpListener {
                        override fun onGranted() {
                            BleUtils.startScan(Constants.devicename1)
                            dialog!!.dismiss()
                        }

                        override fun onDenied(permissions: List<String>) {
                            finish()
                        }
                    })
            }
        } else {
            BleUtils.startScan(Constants.devicename1)
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            // The button text doubles as the mode: in update mode the current binding is dropped,
            // the unbound panel is shown and autoConnected is cleared; otherwise the button does a
            // plain rescan.
            if (findViewById<TextView>(R.id.search).text.toString() == "更新绑定设备") {
                disconnect()
                findViewById<TextView>(R.id.search).text = "重新搜索"
                findViewById<LinearLayout>(R.id.lay_noBind).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.lay_Bind).visibility = View.GONE
                App.getApp().autoConnected = false
            } else {
                disconnect()
                BleUtils.startScan(Constants.devicename1)
            }
            // Both modes then reset to the searching panels, turn off the choose button through
            // setBtnbg, clear the selection and request a scan again on the UI thread.
            findViewById<LinearLayout>(R.id.lay_unfind).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.lay_find).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lay_sure_open).visibility = View.GONE
            findViewById<LinearLayout>(R.id.tv_bottom).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lay_open).visibility = View.VISIBLE
            App.getApp().setBtnbg(findViewById(R.id.choose_equipment), false)
            adapter.setSelectedIndex(-1)
            runOnUiThread {
                BleUtils.startScan(Constants.devicename1)
            }
        }
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Needs blueDevice set by a list tap or by initData; the connection result comes back as
        // the bleDevice_connect event.
        findViewById<Button>(R.id.choose_equipment).setOnClickListener {
            BleUtils.connect(blueDevice!!)
        }
        // A reply counts only if it carries this activity's TAG and a grip value above 0.0; then
        // the binding details go to the presenter, whose success calls refreshGrip.
        if (!gripObserverAdded) LiveEventBus.get("grip", HashMap::class.java).observe(this, Observer {
            val gripData: GripData = it["grip"] as GripData
            if (gripData.TAG == TAG && gripData.gripNum > 0.0) {
                App.getApp().autoConnected = true
                val map = HashMap<String, String>()
                map["gripMac"] = blueDevice!!.mac
                map["gripPoint"] = Constants.gripPoint
                map["gripSeries"] = "JK-WL01-R"
                map["gripVersion"] = App.getApp().bleVersion
                mPresenter.refreshGrip(map)
            }
        })
        gripObserverAdded = true
        // A new adapter is built on each call, so the list and selection start empty after every
        // resume.
        adapter = BindEquipmentAdapter(this)
        findViewById<ListView>(R.id.xListView).adapter = adapter

        findViewById<ListView>(R.id.xListView).setOnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            BleManager.getInstance().cancelScan()
            blueDevice = adapter.getItem(position) as BleDevice
            adapter.setSelectedIndex(position)
            App.getApp().setBtnbg(findViewById(R.id.choose_equipment), true)
        }

        findViewById<Button>(R.id.btn_update).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("firmwareLatestBean", firmwareLatestBean as Serializable?)
            startActivity(EquipmentUpdateActivity::class.java, bundle)
        }

        // Registers this activity for DFU callbacks; onDestroy removes it through dispose.
        DfuUtils.getInstance().setmDfuProgressListener(this, this)


        findViewById<Button>(R.id.btn_back).setOnClickListener {
            // Flashes the file baseFileName + "one.zip" to the bound MAC; progress and the outcome
            // arrive through the DfuProgressListener methods below.
            DfuUtils.getInstance().startUpdate(
                this@BindGenerationEquipmentActivity,
                App.getApp().userInfor.gripMac,
                Constants.devicename1,
                BaseContent.baseFileName + "one.zip"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (BleManager.getInstance().scanSate.code == 1) {
            BleManager.getInstance().cancelScan()
        }
        // Pairs with setmDfuProgressListener so that DFU callbacks stop reaching a destroyed
        // activity.
        DfuUtils.getInstance().dispose(this, this)
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Second step after the binding is stored: reloads the user so that the new grip fields are
     * kept in App.
     */
    override fun refreshGrip() {
        mPresenter.getUserInfo()
    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        App.getApp().saveUserInfor(userInfo.data)
        // Tells the first fragment to show, then finishes the activities above MainActivity while
        // keeping MainActivity itself.
        LiveEventBus.get(Constants.goFirstFragment, Boolean::class.java).post(true)
        ActivityUtils.finishToActivity(MainActivity::class.java, false)
    }

    override fun firmwareLatest(firmwareLatest: BaseModel<FirmwareLatestData>) {
        firmwareLatestBean = firmwareLatest.data
        // Versions are compared part by part as numbers, so "1.5" is below "1.47". A null
        // gripVersion leaves both buttons as they are. firmwareLatestBean is already stored for
        // the update screen.
        var userVersion = App.getApp().userInfor.gripVersion
        if (userVersion == null) {
            return
        }
        // An empty firmwareNo, or generationFirst being true, hides both buttons.
        if (firmwareLatest.data.firmwareNo != "" && !App.getApp().generationFirst) {
            // Update is flagged when the device version is below the latest, e.g. "1.46" against
            // "1.50" gives 46 < 50, a negative result.
            App.getApp()
                .setBtnbg(
                    findViewById<Button>(R.id.btn_update),
                    compareVersion(userVersion, firmwareLatest.data.firmwareNo) < 0
                )

            // Rollback is flagged only for versions above "1.47"; "1.47" itself or lower passes
            // false.
            App.getApp()
                .setBtnbg(
                    findViewById<Button>(R.id.btn_back),
                    compareVersion(userVersion, "1.47") > 0
                )
        } else {
            findViewById<Button>(R.id.btn_update).visibility = View.GONE
            findViewById<Button>(R.id.btn_back).visibility = View.GONE

        }


    }

    /**
     * Splits on dots and compares the parts as numbers, padding the shorter list with 0 and
     * turning non-numeric parts into 0. For example, "2.1" against "2.1.0" returns 0, and "2.x"
     * equals "2.0". It returns the first nonzero comparison, so callers should use only its sign.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val pb = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    override fun onDeviceConnecting(deviceAddress: String) {
    }

    override fun onDeviceConnected(deviceAddress: String) {
    }

    override fun onDfuProcessStarting(deviceAddress: String) {
    }

    override fun onDfuProcessStarted(deviceAddress: String) {
    }

    override fun onEnablingDfuMode(deviceAddress: String) {

    }

    override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        speed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int
    ) {
        // Each progress step shows the progress view and passes the library's percent value on.
        showProgress()
        onProgress(percent)

    }

    override fun onFirmwareValidating(deviceAddress: String) {
    }

    override fun onDeviceDisconnecting(deviceAddress: String?) {

    }

    override fun onDeviceDisconnected(deviceAddress: String) {
    }

    /**
     * After flashing, scanning is stopped and the bound MAC is reconnected through connect, which
     * sends the binding again with the newly advertised version.
     */
    override fun onDfuCompleted(deviceAddress: String) {
        Log.e("升级", "$deviceAddress" + "升级成功")
        hideProgress()
        BleManager.getInstance().cancelScan()
        connect(App.getApp().userInfor.gripMac)

    }

    /**
     * Abort and error only hide the progress view; the device is not reconnected.
     */
    override fun onDfuAborted(deviceAddress: String) {
        Log.e("升级", "$deviceAddress" + "升级失败")
        hideProgress()

    }

    /**
     * Logs the library's error code, error type and message.
     */
    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
        Log.e("升级", "$deviceAddress" + "升级错误" + error + "====" + errorType + "====" + message)
        hideProgress()
    }

    /**
     * Scans and connects, keeps only the device whose MAC equals mac ignoring case, reads its
     * advertised version the same way as the bleDevice_connect observer, and sends the binding to
     * the presenter.
     */
    fun connect(mac: String) {


        BleManager.getInstance().scanAndConnect(object : BleScanAndConnectCallback() {
            override fun onScanStarted(success: Boolean) {}
            override fun onScanning(result: BleDevice) {}
            override fun onScanFinished(scanResult: BleDevice?) {

            }

            override fun onStartConnect() {}
            override fun onConnectFail(
                bleDevice: BleDevice,
                exception: BleException
            ) { //连接失败静音

            }

            override fun onConnectSuccess(
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
                // Any other device that connected is disconnected at once and not reported.
                if (!bleDevice.mac.equals(mac, ignoreCase = true)) {
                    BleManager.getInstance().disconnect(bleDevice)
                    return
                }


                // 从广播数据中解析固件版本号
                val rawData = StringToSixthUtils.bytesToHex(bleDevice.scanRecord)
                if (rawData.length > 0) {
                    val range = IntRange(34, 35)
                    val inputData = rawData.substring(range)
                    val range2 = IntRange(36, 37)
                    val inputData2 = rawData.substring(range2)
                    val major = inputData.toInt(16).toString()
                    val minor = inputData2.toInt(16).toString()
                    val version = "$major.$minor"
                    App.getApp().saveBleVersion(version)
                }
                // Same fields as the grip observer's map, but with the MAC of the device that just
                // connected.
                val map = HashMap<String, String>()
                map["gripMac"] = bleDevice.mac
                map["gripPoint"] = Constants.gripPoint
                map["gripSeries"] = "JK-WL01-R"
                map["gripVersion"] = App.getApp().bleVersion
                mPresenter.refreshGrip(map)

            }


            override fun onDisConnected(
                isActiveDisConnected: Boolean, device: BleDevice,
                gatt: BluetoothGatt, status: Int
            ) {

            }
        })
    }

}
