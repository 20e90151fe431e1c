/*
 * Updates the grip device's firmware, then reports the new version to the server. Tapping the
 * update button downloads the firmware zip. When the download finishes, DfuLoad starts a DFU flash
 * with this activity as the progress listener. After onDfuCompleted, connect reconnects to the
 * device and reads the version from its advertisement. The presenter's refreshGrip and getUserInfo
 * calls then run in turn, and the activity saves the user and finishes. If the flash is aborted or
 * fails, the update button is restored. The DFU listener is registered in DfuLoad and disposed in
 * onDestroy.
 */
package com.welsatix.app.ui.equipmentUpdate

import android.bluetooth.BluetoothGatt
import android.graphics.Color
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.FirmwareLatestData
import com.welsatix.app.bean.UserBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.dfu.DfuUtils
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.util.StringToSixthUtils
import java.io.File
import kotlinx.android.synthetic.main.activity_euquipment_update.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import no.nordicsemi.android.dfu.DfuProgressListener
import zlc.season.downloadx.State
import zlc.season.downloadx.download

class EquipmentUpdateActivity : BaseActivity<EquipmentUpdatePresenter>(), EquipmentUpdateView,
    DfuProgressListener {
    /**
     * Besides naming the activity, this value is handed to App.setValue in initData.
     */
    private val TAG: String = "EuquipmentUpdateActivity"
    override fun getLayoutId(): Int {
        return R.layout.activity_euquipment_update
    }

    override fun createPresenter(): EquipmentUpdatePresenter {
        return EquipmentUpdatePresenter(this);
    }
    /**
     * The intent extra replaces this default in initData, so the activity must be started with a
     * "firmwareLatestBean" extra.
     */
    private var firmwareLatestBean = FirmwareLatestData();
    /**
     * Holds the button label from before the update started, so resetUpdateButton can put it back
     * after a failure.
     */
    private var updateBtnText: CharSequence? = null
    override fun initData() {
        firmwareLatestBean =  intent.getSerializableExtra("firmwareLatestBean") as FirmwareLatestData
        firmwareInfo.text = firmwareLatestBean.firmwareInfo

        App.getApp().setValue(TAG)
        // 监听电量变化
        LiveEventBus
            .get<Int>("battery", Int::class.java)
            .observe(
                this
            ) { integer ->
                App.getApp().setBtnbg(btn_update,integer > 50)
                // The button background is set from the same reading: it is active only above 50
                // percent.
                tv_update.text = getString(R.string.update_one) + integer + "%" + getString(R.string.update_two)
            }
        back.setOnClickListener {
            onBackPressed()
        }
        btn_update.setOnClickListener {
            //下载固件
            if(firmwareLatestBean != null && FileUtils.createOrExistsDir(BaseContent.baseFileName)){
                // The zip is saved as DEVICENAME.zip in baseFileName. DfuLoad builds the same
                // path, so the two names must stay in sync.
                val task = GlobalScope.download(firmwareLatestBean.firmwareAddress,Constants.DEVICENAME + ".zip",BaseContent.baseFileName)
                val stateFlow = task.state().onEach { state ->
                    if (state is State.Succeed) {
                        DfuLoad()
                    }
                }
                // Only State.Succeed is acted on. Collecting in lifecycleScope stops watching the
                // state when the activity is destroyed, while the download itself runs in
                // GlobalScope.
                stateFlow.launchIn(lifecycleScope)
                task.start()
            }
            // The button is locked against repeat taps whether or not the download was started.
            updateBtnText = btn_update.text
            btn_update.text = "正在更新设备······"
            btn_update.isClickable = false;
            btn_update.isEnabled = false
            btn_update.background = null
            btn_update.setTextColor(Color.parseColor("#4ba564"))

        }

    }
    /**
     * Of the scan callbacks, only onConnectSuccess does anything. It drives the post-update
     * reporting chain.
     */
    fun connect(mac:String){
        BleManager.getInstance().scanAndConnect(object : BleScanAndConnectCallback() {
            override fun onScanStarted(success: Boolean) {
            }

            override fun onScanning(result: BleDevice?) {
            }

            override fun onScanFinished(scanResult: BleDevice?) {


            }

            override fun onStartConnect() {
            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {

            }

            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                // A device with a different MAC is disconnected and ignored, so only the expected
                // grip continues.
                if (!bleDevice!!.mac.equals(mac, ignoreCase = true)) {
                    BleManager.getInstance().disconnect(bleDevice)
                    return
                }
                var hexString = StringToSixthUtils.bytesToHex(bleDevice!!.scanRecord)
                if (hexString.length > 0){

                    // 广播数据中第17、18字节为固件版本号
                    var brr = hexString.substring(34, 36)
                    var ccr = hexString.substring(36, 38)
                    // Each byte is two hex characters, so characters 34 to 37 are the bytes at
                    // 0-based index 17 and 18. For example, "020A" there gives version "2.10".
                    var fr = brr.toInt(16).toString() + "." + ccr.toInt(16).toString()
                    App.getApp().saveBleVersion(fr)

                }
                // gripVersion is read back from App. If the scan record was empty, the version
                // saved earlier is sent.
                var gripp = HashMap<String, String>();
                gripp.put("gripMac",bleDevice!!.mac)
                gripp.put("gripPoint", Constants.gripPoint)
                gripp.put("gripVersion",App.getApp().bleVersion)
                mPresenter!!.refreshGrip(gripp)

            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            }
        })
    }

    /**
     * Runs after the grip refresh succeeds and starts the next step, a user-info fetch.
     */
    override fun refreshGrip() {
        mPresenter!!.getUserInfo()
    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        App.getApp().saveUserInfor(userInfo.data)
        // Finishing here ends the whole update flow once the refreshed user is stored.
        finish()
    }

    internal fun DfuLoad(){
        val firmwareLatestBean: FirmwareLatestData = intent.getSerializableExtra("firmwareLatestBean") as FirmwareLatestData
        // The listener is registered before startUpdate so that progress, completion and error
        // callbacks reach this activity. The target MAC comes from the stored user info.
        DfuUtils.getInstance().setmDfuProgressListener(this,this)
        DfuUtils.getInstance().startUpdate(this, App.getApp().getUserInfor().getGripMac(), Constants.DEVICENAME,
                BaseContent.baseFileName+Constants.DEVICENAME+".zip")
    }
    private fun OutDfuLoad(){
        // Called from onDestroy, this unregisters the listener that DfuLoad attached.
        DfuUtils.getInstance().dispose(this,this)
    }

    /**
     * Undoes the locked state set on click, using the saved label.
     */
    private fun resetUpdateButton() {
        hideProgress()
        btn_update.text = updateBtnText
        // As the battery observer does, a retry is offered only above 50 percent.
        App.getApp().setBtnbg(btn_update, App.getApp().battery > 50)
    }

    override fun onDestroy() {
        OutDfuLoad()
        super.onDestroy()
    }

    override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        speed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int
    ) {
        showProgress()
        // Each progress event shows the progress view and passes the percent to the base class.
        super.onProgress(percent)

    }

    override fun onDfuCompleted(deviceAddress: String) {
        Log.e("升级", deviceAddress + "升级成功")
        hideProgress()
        // Existing connections and any running scan are cleared before connect scans for the
        // freshly flashed device.
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().cancelScan()
        connect(App.getApp().getUserInfor().getGripMac())

    }

    override fun onDeviceConnecting(deviceAddress: String) {

    }

    override fun onDfuProcessStarting(deviceAddress: String) {

    }

    override fun onDeviceConnected(deviceAddress: String) {

    }

    override fun onDfuProcessStarted(deviceAddress: String) {

    }

    override fun onEnablingDfuMode(deviceAddress: String) {

    }

    /**
     * Both failure paths, abort here and onError below, hand back the button so the user can
     * retry.
     */
    override fun onDfuAborted(deviceAddress: String) {
        Log.e("升级", deviceAddress + "升级失败")
        resetUpdateButton()
    }

    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String) {
        Log.e("升级", deviceAddress + "升级错误" + error + "====" + errorType + "====" + message)
        resetUpdateButton()
    }

    override fun onDeviceDisconnecting(deviceAddress: String?) {
    }

    override fun onDeviceDisconnected(deviceAddress: String) {

    }

    override fun onFirmwareValidating(deviceAddress: String) {
    }

    override fun onFileSuccess(file: File?) {
    }

}
