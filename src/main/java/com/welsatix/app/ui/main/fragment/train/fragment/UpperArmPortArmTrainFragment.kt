/*
 * Runs a two-exercise arm training screen that counts seconds once a Bluetooth grip sensor is
 * squeezed. Each Bluetooth write goes to the first connected device and passes TAG plus the
 * current action number. A "grip" LiveEventBus event with the matching tag and gripNum above 5
 * shows a dialog for 4000 ms and then starts that action's one-second Interval. countTemp holds
 * the history total that the presenter returns for the selected action. Switching action or
 * pausing uploads count1 and count2, and the uploadArmTrainData callback sets them back to zero.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.drake.interval.Interval
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.ArmTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.ArmTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.MyProgressDialog

import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpperArmPortArmTrainFragment: BaseFragment<ArmTrainPresenter>(), ArmTrainView {
    lateinit var interval1: Interval
    lateinit var interval2: Interval
    /**
     * Baseline total from the last history response; each tick displays countTemp plus the tick
     * value.
     */
    var countTemp = 0
    /**
     * Ticks counted for action 1 since the last reset, found by parsing the displayed number and
     * subtracting countTemp; for example, display 15 with countTemp 12 gives 3.
     */
    var count1 = 0
    var count2=0
    /**
     * Either 1 or 2; it picks the image, instruction text, Interval, count field and tag suffix in
     * use.
     */
    private var action = 1
    var progressDialog: MyProgressDialog? = null
    /**
     * Suffixed with action for Bluetooth writes and compared with grip event tags; the bare value
     * is passed to App.setValue.
     */
    private var TAG= "UpperArmPortArmTrainFragment"

    override fun onFirstLoad() {
        // Runs the Bluetooth permission check from API 23 on, and at most once per 86400000 ms
        // (24 hours) since the last dialog time stored on App.
        if (Build.VERSION.SDK_INT >= 23 && System.currentTimeMillis() - App.getApp().bluetoothDialogTime > 86400000) {
            //如果系统在高版本
            BleUtils.checkBlePermission(requireActivity(), true)
        }
        progressDialog = MyProgressDialog(mContext, R.style.loadDialog, R.drawable.loading)
        setListener()

        // Endless counters that start at the current history count
        interval1 = Interval(-1, 1, TimeUnit.SECONDS, countTemp.toLong()).life(this)
        interval2 = Interval(-1, 1, TimeUnit.SECONDS, countTemp.toLong()).life(this)
        LiveEventBus
            .get("grip", HashMap::class.java)
            .observe(this) { map: HashMap<*, *> ->
                val gripData: GripData = map["grip"] as GripData
                // Counting starts only for an event tagged for action 1 with gripNum above 5 while
                // action 1 is selected; events for the other action fall to the second branch.
                if (gripData.TAG == TAG+"1") {
                    if (gripData.gripNum > 5 && action ==1) {
                        App.getApp().setValue(TAG)
                        progressDialog!!.show()
                        // The coroutine is not cancelled with the fragment, so the isResumed check
                        // after the 4000 ms wait is what keeps requireView from running once the
                        // fragment has left the resumed state.
                        GlobalScope.launch {
                            delay(4000)
                            progressDialog!!.dismiss()
                            if (!isResumed) return@launch
                            // Each tick shows counter 1, hides counter 2 and recomputes count1
                            // from the displayed text.
                            interval1.subscribe { i ->
                                requireView().findViewById<TextView>(R.id.arm_trainCount1).visibility=View.VISIBLE
                                requireView().findViewById<TextView>(R.id.arm_trainCount2).visibility=View.GONE
                                requireView().findViewById<TextView>(R.id.arm_trainCount1).text = (countTemp + i).toString()
                                count1 =
                                    requireView().findViewById<TextView>(R.id.arm_trainCount1).text.toString().toInt() - countTemp
                            }.finish {}.start()
                        }
                    }

                }
                // Mirrors the action 1 branch with interval2, counter 2 and count2.
                if (gripData.TAG == TAG+"2") {
                    if (gripData.gripNum > 5 && action ==2) {
                        App.getApp().setValue(TAG)
                        progressDialog!!.show()
                        GlobalScope.launch {
                            delay(4000)
                            progressDialog!!.dismiss()
                            if (!isResumed) return@launch
                            interval2.subscribe { i ->
                                requireView().findViewById<TextView>(R.id.arm_trainCount2).visibility=View.VISIBLE
                                requireView().findViewById<TextView>(R.id.arm_trainCount1).visibility=View.GONE
                                requireView().findViewById<TextView>(R.id.arm_trainCount2).text = (countTemp + i).toString()
                                count2 = requireView().findViewById<TextView>(R.id.arm_trainCount2).text.toString().toInt() - countTemp
                            }.finish {  }.start()
                        }
                    }
                }
            }
    }
    override fun initToolbar(savedInstanceState: Bundle?) {
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_upper_arm_port_armtrain
    }

    override fun initData() {

    }

    override fun createPresenter(): ArmTrainPresenter {
        return ArmTrainPresenter(this)
    }

    /**
     * Each time the fragment resumes, it resends the command, restores the image, instructions and
     * highlight, and requests history for the current action. The write reads
     * allConnectedDevice[0], so it relies on isBleConnected meaning that list has an entry.
     */
    override fun onResume() {
        super.onResume()
        if (App.getApp().isBleConnected) {
            val device = BleManager.getInstance().allConnectedDevice[0]
            BleUtils.write(
                device, BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.battery_array2,
                false,
                TAG+action
            )
        }

        Glide.with(this)
            .load(if (action == 1) R.mipmap.port_hand1 else R.mipmap.port_hand2)
            .into(requireView().findViewById<ImageView>(R.id.arm_img))
        requireView().findViewById<TextView>(R.id.arm_train_detial).text =
            Html.fromHtml(if (action == 1) "<font>跟随图⽚向前伸屈手臂，<font color='#F19435'><big>轻按握力器开始计时</big></font></font>" else "<font>跟随图⽚向侧方伸屈手臂，<font color='#F19435'><big>轻按握力器开始计时</big></font></font>")
        getHistoryWristTrainData("ACTION$action")
        setTvBg2(requireView().findViewById<TextView>(if (action == 1) R.id.one else R.id.two))
    }

    /**
     * Uploads before stopping both intervals, so the counts sent are the ones reached at pause;
     * stopping also ends tick updates to the views.
     */
    override fun onPause() {
        super.onPause()
        App.getApp().setValue(TAG)
        uploadData()
        interval1.stop()
        interval2.stop()
    }

    /**
     * 设置点击监听
     */
    private fun setListener() {
        // Acts only when switching from action 2, so a repeated tap on the selected button does
        // nothing. It stops the running counter and then uploads the counts gathered so far.
        requireView().findViewById<TextView>(R.id.one).setOnClickListener {
            if (action == 2) {
                action = 1
                interval2.stop()
                chooseAction()
                uploadData()
            }
        }
        // Mirror of the first listener, switching from action 1 to action 2.
        requireView().findViewById<TextView>(R.id.two).setOnClickListener {
            if (action == 1) {
                action = 2
                interval1.stop()
                chooseAction()
                uploadData()
            }
        }
    }

    /**
     * Resets both buttons to the default circle first, so exactly one button ends up highlighted.
     */
    private fun setTvBg2(tv: TextView) {
        requireView().findViewById<TextView>(R.id.one).setBackgroundResource(R.drawable.bg_circle_default)
        requireView().findViewById<TextView>(R.id.two).setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_five)
    }

    private fun uploadData() {
        // Nothing is sent when no ticks were counted, for example right after a reset or before
        // any grip.
        if (count1+count2 == 0){
            return
        }
        val hashMap = HashMap<String, String>()
        hashMap["action1Count"] = count1.toString()
        hashMap["action2Count"] = count2.toString()
        // The total is the sum of both actions, for example 3 and 4 give 7.
        hashMap["count"] = (count1 + count2).toString()
        // The current time in milliseconds is passed as a string to Utils.stampToDate to build the
        // training time.
        hashMap["trainTime"] =
            Utils.stampToDate(java.lang.Long.toString(System.currentTimeMillis()))
        mPresenter!!.addArmTrainData(hashMap)
    }

    private fun getHistoryWristTrainData(actionType: String) {
        val hashMap = HashMap<String, String>()
        hashMap["actionType"] = actionType
        mPresenter!!.historyArmTrainData(hashMap)
    }

    /**
     * Both counters are set to the same total, and countTemp becomes the new baseline that later
     * ticks add to.
     */
    override fun historyArmTrainData(armTrainHistoryBean: BaseModel<WristTrainHistoryBean>) {
        armTrainHistoryBean.data.totalActionCount
        requireView().findViewById<TextView>(R.id.arm_trainCount1).text = armTrainHistoryBean.data.totalActionCount.toString()
        requireView().findViewById<TextView>(R.id.arm_trainCount2).text = armTrainHistoryBean.data.totalActionCount.toString()
        countTemp = armTrainHistoryBean.data.totalActionCount
    }

    /**
     * Clears both counts after the upload callback, so a later pause or switch does not send the
     * same ticks again.
     */
    override fun uploadArmTrainData() {
        count1  = 0
        count2 = 0
    }

    /**
     * Applies the newly selected action. It reloads the image and instructions, requests that
     * action's history, shows only its counter and highlights its button.
     */
    private fun chooseAction(){
        if (action == 1) {
            Glide.with(this)
                .load(R.mipmap.port_hand1)
                .into(requireView().findViewById<ImageView>(R.id.arm_img))
            requireView().findViewById<TextView>(R.id.arm_train_detial).text =
                Html.fromHtml("<font>跟随图⽚向前伸屈手臂，<font color='#F19435'><big>轻按握力器开始计时</big></font></font>")
            getHistoryWristTrainData("ACTION1")
            requireView().findViewById<TextView>(R.id.arm_trainCount1).visibility=View.VISIBLE
            requireView().findViewById<TextView>(R.id.arm_trainCount2).visibility=View.GONE

            setTvBg2(requireView().findViewById<TextView>(R.id.one))
        } else {
            Glide.with(this)
                .load(R.mipmap.port_hand2)
                .into(requireView().findViewById<ImageView>(R.id.arm_img))
            requireView().findViewById<TextView>(R.id.arm_train_detial).text =
                Html.fromHtml("<font>跟随图⽚向侧方伸屈手臂，<font color='#F19435'><big>轻按握力器开始计时</big></font></font>")
            getHistoryWristTrainData("ACTION2")
            requireView().findViewById<TextView>(R.id.arm_trainCount1).visibility=View.GONE
            requireView().findViewById<TextView>(R.id.arm_trainCount2).visibility=View.VISIBLE

            setTvBg2(requireView().findViewById<TextView>(R.id.two))
        }
        // Sends the command again with TAG plus the new action number, the same form the grip
        // observer compares against.
        if (App.getApp().isBleConnected) {
            val device = BleManager.getInstance().allConnectedDevice[0]
            BleUtils.write(
                device, BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.battery_array2,
                false,
                TAG+action
            )
        }
    }
}
