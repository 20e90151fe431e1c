/*
 * Runs a finger grip training screen. On resume it sends the finger training command to the first
 * connected BLE device and asks the presenter for the saved history count, then counts repetitions
 * from events on the "grip" LiveEventBus channel. Two counters are kept: count holds repetitions
 * since the last resume and is uploaded through the presenter on pause, while totalCountTemp
 * starts from the history count and is what the screen shows. Only events whose TAG matches this
 * fragment's are used, so grip data tagged for other screens is ignored.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.bean.GripData
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.FingerTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.FingerTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

class FingerTrainFragment : BaseFragment<FingerTrainPresenter>(), FingerTrainView {
    /**
     * Sent with the BLE write and compared against GripData.TAG, which ties incoming grip events
     * to this screen.
     */
    private var TAG: String = "FingerTrainFragment"
    /**
     * True between a reading above zero and the next zero reading, so one squeeze counts once
     * however many nonzero samples it produces.
     */
    var isGrip: Boolean = false
    /**
     * Repetitions in the current visit only; reset to 0 in onPause after uploading.
     */
    var count: Int = 0
    /**
     * Displayed total: the history count from the server plus repetitions counted since.
     */
    var totalCountTemp: Int = 0


    override fun getLayoutId() = R.layout.fragment_fingertrain

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun createPresenter(): FingerTrainPresenter = FingerTrainPresenter(this)

    override fun uploadFingerTrainData() {
    }

    override fun onResume() {
        super.onResume()
        // 下发康复训练
        if (App.getApp().isBleConnected()) {

            // The first entry of the connected-device list supplies both the device and its GATT
            // handle.
            val bleDevice: BleDevice = BleManager.getInstance().allConnectedDevice[0]
            val bluetoothGatt = BleManager.getInstance()
                .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0])

            BleUtils.write(
                bleDevice,
                bluetoothGatt,
                Constants.finger_array,
                false,
                TAG
            )

        }

        // Reloads the history on every resume; the reply sets the displayed total through
        // historyFingerTrainData.
        mPresenter!!.historyFingerTrainData()
    }

    override fun onPause() {
        super.onPause()
        // Upload has to come before the reset, otherwise the visit's repetitions would be lost.
        uploadData()
        count = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun uploadData() {
        // Visits with no repetitions post nothing.
        if (count == 0) {
            return
        }
        val map = HashMap<String, String>()
        map["count"] = count.toString()
        // Records the time of upload, not of training start, formatted by Utils.stampToDate from
        // the current millisecond timestamp.
        val s = Utils.stampToDate(System.currentTimeMillis().toString())
        map["trainTime"] = s

        mPresenter!!.addFingerTrainData(map)

    }

    override fun onFirstLoad() {

        if (Build.VERSION.SDK_INT >= 23) {
            // Android M Permission check
            BleUtils.checkBlePermission(requireActivity())
        }
        Glide.with(this).load(R.mipmap.finger).into(requireView().findViewById<ImageView>(R.id.finger_img))

        LiveEventBus.get("grip", HashMap::class.java)
            .observe(this) {
                // The payload is a map whose "grip" entry must be a GripData; any other type
                // throws a cast exception here.
                val gripData = (it as Map<*, *>)["grip"] as GripData
                if (gripData.TAG == TAG) {
                    // Example: readings 0, 4.5, 6, 0 set isGrip on 4.5, and the final 0 adds one
                    // to both counters; a further 0 adds nothing because isGrip is already false.
                    if (gripData.gripNum > 0) {
                        isGrip = true
                    }
                    // A release after a grip counts as one repetition
                    if (gripData.gripNum == 0.0 && isGrip) {
                        isGrip = false
                        count++
                        totalCountTemp++
                    }

                    requireView().findViewById<TextView>(R.id.finger_trainCount)
                        .setText(totalCountTemp.toString())
                }
            }

    }

    override fun historyFingerTrainData(historyFingerTrainBea: BaseModel<FingerTrainHistoryBean>) {
        requireView().findViewById<TextView>(R.id.finger_trainCount)
            .setText(historyFingerTrainBea.data.count.toString())
        // Later grip repetitions are added on top of this server count.
        totalCountTemp = historyFingerTrainBea.data.count
    }
}
