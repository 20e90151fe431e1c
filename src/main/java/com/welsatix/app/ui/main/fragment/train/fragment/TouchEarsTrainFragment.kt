/*
 * Counts touch-ears repetitions from "direction" events on LiveEventBus on top of a server-side
 * history count. onResume sends arm_array to the first connected BLE device and requests the
 * history, whose reply sets totalCountTemp and the label. Each event tagged for this fragment with
 * a nonzero action counts one rep right away. onPause uploads the reps since the last pause with a
 * timestamp and sets count back to zero.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DirectionData
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.TouchEarsTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.TouchEarsTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

class TouchEarsTrainFragment : BaseFragment<TouchEarsTrainPresenter>(), TouchEarsTrainView {
    private var TAG = "TouchEarsTrainFragment"
    override fun createPresenter(): TouchEarsTrainPresenter = TouchEarsTrainPresenter(this)

    override fun onResume() {
        super.onResume()
        if (App.getApp().isBleConnected()) {
            val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
            val gatt =
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0))
            // This screen sends arm_array, while the shrug screen sends finger_array.
            BleUtils.write(bleDevice, gatt, Constants.arm_array, false, TAG)
        }

        // The reply replaces totalCountTemp with the server's count.
        mPresenter!!.historyTouchEarsTrainData()
    }

    override fun onPause() {
        super.onPause()
        // The upload reads count before it is reset, and it does nothing when count is zero.
        uploadData()
        count = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * count holds reps since the last pause, and totalCountTemp is the displayed total.
     */
    var count = 0
    var totalCountTemp = 0
    private fun uploadData() {
        if (count == 0) {
            return
        }
        val map = HashMap<String, String>()
        map["count"] = count.toString()
        val date = Utils.stampToDate(System.currentTimeMillis().toString())
        map["trainTime"] = date
        // The map holds the rep count and the formatted current time as strings.
        mPresenter!!.addTouchEarsTrainData(map)
    }

    override fun initData() {

    }

    override fun onFirstLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(requireActivity())
        }
        Glide.with(this).load(R.mipmap.touchear).into(requireView().findViewById<ImageView>(R.id.touchears_img))
        // The observer is bound to this fragment's lifecycle, and each payload's "direction" entry
        // is cast to DirectionData.
        LiveEventBus.get("direction", HashMap::class.java).observe(this, Observer {
            val data = it["direction"] as DirectionData
            if (data.TAG == TAG) {
                // There is no release step as with grip: each nonzero action counts on its own.
                // For example, the actions 1, 0, 2 add two reps.
                if (data.action != 0) {
                    count++
                    totalCountTemp++
                }

                // The label is refreshed on every matching event, even when the action is zero.
                requireView().findViewById<TextView>(R.id.touchears_trainCount).text = totalCountTemp.toString()
            }

        })
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun uploadTouchEarsTrainData() {

    }

    override fun historyTouchEarsTrainData(historyTouchEarsTrainBea: BaseModel<FingerTrainHistoryBean>) {
        requireView().findViewById<TextView>(R.id.touchears_trainCount).text =
            historyTouchEarsTrainBea.data.count.toString()
        // The history count becomes the base that new reps are added to.
        totalCountTemp = historyTouchEarsTrainBea.data.count
    }

    override fun getLayoutId(): Int = R.layout.fragment_touchearstrain


}
