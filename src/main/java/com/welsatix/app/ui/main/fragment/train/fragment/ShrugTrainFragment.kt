/*
 * Counts shrug repetitions from "grip" events on LiveEventBus and shows a running total that
 * starts from a server-side history count. onResume sends finger_array to the first connected BLE
 * device and requests the history. The history reply sets both the displayed count and
 * totalCountTemp. count holds the reps since the last pause, and onPause uploads it with a
 * timestamp and then sets it to zero.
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
import com.welsatix.app.bean.FingerTrainHistoryBean
import com.welsatix.app.bean.GripData
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.ShrugTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.ShrugTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

class ShrugTrainFragment : BaseFragment<ShrugTrainPresenter>(), ShrugTrainView {
    private var TAG = "ShrugTrainFragment"
    override fun createPresenter(): ShrugTrainPresenter = ShrugTrainPresenter(this)

    override fun onResume() {
        super.onResume()
        if (App.getApp().isBleConnected()) {
            val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
            val gatt =
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0))
            BleUtils.write(bleDevice, gatt, Constants.finger_array, false, TAG)
        }

        // The history reply replaces totalCountTemp, so reps shown before it arrives are
        // overwritten by the server's count.
        mPresenter!!.historyShrugTrainData()

    }

    override fun onPause() {
        super.onPause()
        // The upload must run before count is reset, or the zero check in uploadData would skip
        // the send.
        uploadData()
        count = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * count covers only the reps since the last pause, while totalCountTemp is the history total
     * plus those reps and is what the screen shows.
     */
    var count = 0
    var totalCountTemp = 0
    private fun uploadData() {
        // No request is made when there are no new reps.
        if (count == 0) {
            return
        }
        val map = HashMap<String, String>()
        map["count"] = count.toString()
        // The current time in milliseconds is converted to a string, formatted by
        // Utils.stampToDate, and sent as trainTime next to count.
        val date = Utils.stampToDate(System.currentTimeMillis().toString())
        map["trainTime"] = date
        mPresenter!!.addShrugTrainData(map)
    }

    override fun initData() {

    }

    /**
     * Set when a grip value above zero is seen, and cleared when that grip is counted.
     */
    var isGrip = false
    override fun onFirstLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(requireActivity())
        }
        Glide.with(this).load(R.mipmap.shrug).into(requireView().findViewById<ImageView>(R.id.shrug_img))
        // The observer is bound to this fragment's lifecycle, and each payload's "grip" entry is
        // cast to GripData.
        LiveEventBus.get("grip", HashMap::class.java).observe(this, Observer {
            val data = it["grip"] as GripData
            // Events tagged for other screens are ignored.
            if (data.TAG == TAG) {
                // Example: the values 0.0, 2.5, 3.1, 0.0, 0.0 add one rep. The 2.5 sets isGrip,
                // the first 0.0 counts the rep, and the last 0.0 finds isGrip false.
                if (data.gripNum > 0.0) {
                    isGrip = true
                }
                // A shrug is counted once the grip value drops back to zero
                if (data.gripNum == 0.0 && isGrip == true) {
                    isGrip = false
                    count++
                    totalCountTemp++
                }
                // The label is refreshed on every matching event, including those that count
                // nothing.
                requireView().findViewById<TextView>(R.id.shrug_trainCount).text = totalCountTemp.toString()
            }
        })
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun uploadShrugTrainData() {

    }

    override fun historyShrugTrainData(historyShrugTrainBean: BaseModel<FingerTrainHistoryBean>) {
        // The server count becomes the base that new reps are added to.
        requireView().findViewById<TextView>(R.id.shrug_trainCount).text = historyShrugTrainBean.data.count.toString()
        totalCountTemp = historyShrugTrainBean.data.count
    }

    override fun getLayoutId(): Int = R.layout.fragment_shrugtrain


}
