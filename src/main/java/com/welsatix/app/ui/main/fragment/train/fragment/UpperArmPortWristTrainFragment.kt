/*
 * Runs a timed two-action wrist exercise screen: the user picks action 1 or 2, and a grip reading
 * above 5 starts a one-second counter for that action. chooseAction sets up the picture, text and
 * button highlight for the action. It also asks the presenter for the stored total and writes a
 * command to the connected BLE device. The presenter answers through historyWristTrainData, whose
 * total becomes countTemp, the base added to every tick. Seconds counted since the last upload
 * live in count1 and count2; uploadData sends them on pause or action switch, and the presenter's
 * uploadWristTrainData callback clears them.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.bluetooth.BluetoothGatt
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.drake.interval.Interval
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.WristTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.WristTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.MyProgressDialog

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpperArmPortWristTrainFragment : BaseFragment<WristTrainPresenter>(), WristTrainView {
    /**
     * Stored total for the current action as last set by historyWristTrainData; each tick shows
     * countTemp plus the tick value.
     */
    var countTemp = 0
    /**
     * Timers for action 1 and action 2, created only in onFirstLoad, so onPause and the click
     * listeners rely on onFirstLoad having run first.
     */
    lateinit var interval1: Interval
    lateinit var interval2: Interval
    private var TAG = "UpperArmPortWristTrainFragment"
    override fun getLayoutId(): Int {
        return R.layout.fragment_upper_arm_port_wristtrain
    }

    /**
     * Selected action, 1 or 2; chooseAction, the grip observer and the BLE write tag all key off
     * it.
     */
    private var action = 1
    /**
     * Seconds counted for each action since they were last cleared, derived from the shown count
     * minus countTemp.
     */
    var count1 = 0
    var count2 = 0

    override fun createPresenter(): WristTrainPresenter {
        return WristTrainPresenter(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back reloads the history total and resends the device
        // command.
        chooseAction()
    }


    override fun onPause() {
        super.onPause()
        App.getApp().setValue(TAG)
        // Uploads pending counts before stopping the timers, so a session ended by leaving the
        // screen is still sent.
        uploadData()
        interval1.stop()
        interval2.stop()
    }
    override fun initToolbar(savedInstanceState: Bundle?) {
    }
    var progressDialog: MyProgressDialog? = null
    override fun initData() {

    }

    override fun onFirstLoad() {
        // Re-check the Bluetooth permission at most once a day
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (System.currentTimeMillis() - App.getApp().bluetoothDialogTime > 24 * 60 * 60 * 1000) {
                BleUtils.checkBlePermission(requireActivity(),true)
            }
        }

        progressDialog = MyProgressDialog(mContext, R.style.loadDialog, R.drawable.loading)

         // Both timers are bound to this fragment's lifecycle through life(this).
         interval1 = Interval(-1, 1, TimeUnit.SECONDS, countTemp.toLong()).life(this)
         interval2 = Interval(-1, 1, TimeUnit.SECONDS, countTemp.toLong()).life(this)

        setListener()
        LiveEventBus.get("grip", HashMap::class.java).observe(this) {
            var data = it["grip"] as GripData
            // A reading counts only if its tag names action 1, gripNum exceeds 5 and action 1 is
            // still selected; e.g. gripNum 6 starts timer 1 but gripNum 5 does not.
            if (data.tag == TAG + "1" && data.gripNum > 5 && action == 1) {
                App.getApp().setValue(TAG)
                progressDialog!!.show()
                GlobalScope.launch {
                    // The dialog stays up for 4000 ms before counting begins; if the fragment is
                    // no longer resumed by then, the timer is not started.
                    delay(4000)
                    progressDialog!!.dismiss()
                    if (!isResumed) return@launch
                    interval1.subscribe {
                        requireView().findViewById<TextView>(R.id.wrist_trainCount1).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.wrist_trainCount2).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.wrist_trainCount1).text = (countTemp + it).toString()
                        // Example: countTemp 12 and tick 3 show 15, so count1 becomes 15 − 12 = 3
                        // seconds for this session.
                        count1 = requireView().findViewById<TextView>(R.id.wrist_trainCount1).text.toString().toInt() - countTemp
                    }.finish {

                    }.start()

                }


            }
            // Same flow for action 2, feeding interval2, the second count view and count2.
            if (data.tag == TAG + "2" && data.gripNum > 5 && action == 2) {
                App.getApp().setValue(TAG)
                progressDialog!!.show()
                GlobalScope.launch {
                    delay(4000)
                    progressDialog!!.dismiss()
                    if (!isResumed) return@launch
                    interval2.subscribe {

                        requireView().findViewById<TextView>(R.id.wrist_trainCount2).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.wrist_trainCount1).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.wrist_trainCount2).text = (countTemp + it).toString()
                        count2 = requireView().findViewById<TextView>(R.id.wrist_trainCount2).text.toString().toInt() - countTemp
                    }.finish {

                    }.start()
                }

            }
        }
    }

    private fun setListener() {
        requireView().findViewById<TextView>(R.id.one).setOnClickListener {
            // Switching stops the old action's timer, reloads the screen for the new action, then
            // uploads what was counted; clicking the already selected action does nothing.
            if (action == 2) {
                action = 1
                interval2.stop()
                chooseAction()
                uploadData()
            }
        }

        requireView().findViewById<TextView>(R.id.two).setOnClickListener {
            if (action == 1) {
                action = 2
                interval1.stop()
                chooseAction()
                uploadData()
            }

        }


    }

    private fun setTvBg2(tv: TextView) {

        // Both selectors are reset before tv is highlighted, so only one of them shows as
        // selected.
        requireView().findViewById<TextView>(R.id.one).setBackgroundResource(R.drawable.bg_circle_default)
        requireView().findViewById<TextView>(R.id.two).setBackgroundResource(R.drawable.bg_circle_default)

        tv.setBackgroundResource(R.drawable.bg_circle_four)

    }


    /**
     * Presenter callback for the history request: the returned total goes into both count views
     * and becomes countTemp, the base for later ticks.
     */
    override fun historyWristTrainData(wristTrainHistoryBean: BaseModel<WristTrainHistoryBean>) {
        wristTrainHistoryBean.data.totalActionCount
        requireView().findViewById<TextView>(R.id.wrist_trainCount1).setText(wristTrainHistoryBean.data.totalActionCount.toString())
        requireView().findViewById<TextView>(R.id.wrist_trainCount2).setText(wristTrainHistoryBean.data.totalActionCount.toString())
        countTemp = wristTrainHistoryBean.data.totalActionCount

    }

    private fun uploadData() {
        // Nothing is sent when no seconds were counted, e.g. pausing without a grip having started
        // a timer.
        if (count1 + count2 == 0) {
            return
        }
        var info = HashMap<String, String>()
        info["action1Count"] = count1.toString()
        info["action2Count"] = count2.toString()
        // count is the sum of both actions, e.g. 3 and 0 give 3.
        info["count"] = (count1 + count2).toString()
        // trainTime is the current millisecond timestamp formatted by Utils.stampToDate.
        var date = Utils.stampToDate(System.currentTimeMillis().toString())
        info["trainTime"] = date
        // Counts are not cleared here; they are zeroed only when the presenter calls
        // uploadWristTrainData.
        mPresenter!!.addWristTrainData(info)
    }

    private fun getHistoryWristTrainData(action: String) {
        var info = HashMap<String, String>()
        // actionType is "ACTION1" or "ACTION2", as passed by chooseAction.
        info["actionType"] = action
        mPresenter!!.historyWristTrainData(info)
    }

    override fun uploadWristTrainData() {
        count1 = 0
        count2 = 0
    }


    private fun chooseAction() {
        if (action == 1) {
            // The history request sent below answers later through historyWristTrainData, which
            // then overwrites the count views set here.
            Glide.with(this).load(R.mipmap.port_wrist1).into(requireView().findViewById<ImageView>(R.id.wrist_img))
            requireView().findViewById<TextView>(R.id.wrist_train_detial).text =
                Html.fromHtml("<font>跟随图\u2f5a上下转动手腕，<font color='#F19435'><big>轻按握力器开始计时</big></font></font>");
            getHistoryWristTrainData("ACTION1")
            requireView().findViewById<TextView>(R.id.wrist_trainCount1).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.wrist_trainCount2).visibility = View.GONE
            setTvBg2(requireView().findViewById(R.id.one))
        } else {
            Glide.with(this).load(R.mipmap.port_wrist2).into(requireView().findViewById<ImageView>(R.id.wrist_img))
            requireView().findViewById<TextView>(R.id.wrist_train_detial).text =
                Html.fromHtml("<font>跟随图\u2f5a旋转手腕，<font color='#F19435'><big>轻按握力器开始计时</big></font></font>");

            getHistoryWristTrainData("ACTION2")
            requireView().findViewById<TextView>(R.id.wrist_trainCount1).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.wrist_trainCount2).visibility = View.VISIBLE
            setTvBg2(requireView().findViewById(R.id.two))
        }
        // The command goes only to the first connected device, tagged TAG plus the action number,
        // the same form the grip observer compares against, e.g. "UpperArmPortWristTrainFragment2"
        // for action 2.
        if (App.getApp().isBleConnected) {
            var bleDevice: BleDevice = BleManager.getInstance().allConnectedDevice[0]
            var bluetoothGatt: BluetoothGatt = BleManager.getInstance()
                .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0])

            BleUtils.write(
                bleDevice,
                bluetoothGatt,
                Constants.battery_array2,
                false,
                TAG + action
            )
        }
    }
}
