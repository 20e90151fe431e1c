/*
 * Runs a forearm training screen. On resume it sends the arm training command to the first
 * connected BLE device and requests the saved history count, then counts repetitions from events
 * on the "direction" LiveEventBus channel whose TAG matches this fragment. count collects
 * repetitions since the last resume and is uploaded through the presenter on pause before being
 * reset. totalCountTemp starts from the history count and is what the screen shows.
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
import com.welsatix.app.bean.DirectionData
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.ForearmTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.ForearmTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

class ForearmTrainFragment : BaseFragment<ForearmTrainPresenter>(), ForearmTrainView {
    /**
     * Passed to the BLE write and matched against DirectionData.TAG to pick out events for this
     * screen.
     */
    private var TAG: String = "ForearmTrainFragment"
    /**
     * Repetitions since the last resume; cleared in onPause after upload.
     */
    var count: Int = 0
    /**
     * Shown total: the server history count plus repetitions counted after it arrived.
     */
    var totalCountTemp: Int = 0

    override fun createPresenter(): ForearmTrainPresenter = ForearmTrainPresenter(this)

    override fun uploadForearmTrainData() {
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
                Constants.arm_array,
                false,
                TAG
            )

        }

        // Reloads history on every resume; the reply sets the shown total through
        // historyForearmTrainData.
        mPresenter!!.historyForearmTrainData()
    }

    override fun onPause() {
        super.onPause()
        // Upload must run before the reset, or this visit's repetitions would be dropped.
        uploadData()
        count = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun uploadData() {
        // A visit with no repetitions sends no request.
        if (count == 0) {
            return
        }
        val map = HashMap<String, String>()
        map["count"] = count.toString()
        // The time stored is the moment of upload, formatted by Utils.stampToDate from the current
        // millisecond timestamp.
        val s = Utils.stampToDate(System.currentTimeMillis().toString())
        map["trainTime"] = s

        mPresenter!!.addForearmTrainData(map)

    }

    override fun getLayoutId() = R.layout.fragment_forearmtrain

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun onFirstLoad() {

        if (Build.VERSION.SDK_INT >= 23) {
            // Android M Permission check
            BleUtils.checkBlePermission(requireActivity())
        }
        Glide.with(this).load(R.mipmap.forearm).into(requireView().findViewById<ImageView>(R.id.forearm_img))


        LiveEventBus.get("direction", HashMap::class.java)
            .observe(this) {
                // The payload's "direction" entry must be a DirectionData, or this cast throws.
                val directionData = (it as Map<*, *>)["direction"] as DirectionData
                if (directionData.TAG == TAG) {
                    // There is no grip-and-release pairing here: every event with a nonzero action
                    // counts one repetition, so actions 1, 0, 2 add two.
                    if (directionData.action != 0) {
                        count++
                        totalCountTemp++
                    }
                    requireView().findViewById<TextView>(R.id.forearm_trainCount)
                        .setText(totalCountTemp.toString())
                }
            }
    }

    override fun historyForearmTrainData(historyForearmTrainBea: BaseModel<FingerTrainHistoryBean>) {
        requireView().findViewById<TextView>(R.id.forearm_trainCount)
            .setText(historyForearmTrainBea.data.count.toString())
        // Direction events counted afterwards add onto this server count.
        totalCountTemp = historyForearmTrainBea.data.count
    }
}
