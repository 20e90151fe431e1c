/*
 * Runs a grip-strength test screen. When a Bluetooth device is connected it writes
 * Constants.grip_test_array to it, then takes grip readings from the "grip" LiveEventBus channel,
 * keeping only those tagged with this fragment's TAG. While the user squeezes, it keeps the
 * distinct readings above 5.0. When a reading of 0.0 arrives, it sends the peak, the chosen hand
 * and the current time to the presenter. The presenter calls addGripTestData, which reloads the
 * history for the selected hand, and getGripTestHistoryData shows it.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.GripTestHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.bindEquipment.BindEquipmentActivity
import com.welsatix.app.ui.main.fragment.train.presenter.GripTestPresenter
import com.welsatix.app.ui.main.fragment.train.view.GripTestView
import com.welsatix.app.ui.webview.WebviewActivity
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import java.util.Collections
import java.util.HashMap

class GripTestFragment : BaseFragment<GripTestPresenter>(), GripTestView {

    override fun getLayoutId(): Int = R.layout.fragment_griptest

    /**
     * The same TAG is passed to BleUtils.write and compared with data.TAG in the observer, so
     * readings carrying any other tag are ignored.
     */
    private var TAG = "GripTestFragment"

    /**
     * Set only after a reading above 5.0 has been added to gripList, so a 0.0 reading submits a
     * result only after a real squeeze.
     */
    private var isGrip = false

    /**
     * Holds the last reading that was added, so an immediately repeated value is skipped; it is
     * set back to 0.0 after each submit.
     */
    private var gripNums = 0.0

    override fun createPresenter(): GripTestPresenter {
        return GripTestPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun onResume() {

        super.onResume()

        bindEquiment()

    }



    /**
     * Holds the readings of the current squeeze; its maximum is the value that gets submitted.
     */
    var gripList = ArrayList<Double>()


    /**
     * Returns true when the left button is checked; every other state counts as RIGHT in the maps
     * built below.
     */
    private fun chooseHand():Boolean{
        return requireView().findViewById<RadioButton>(R.id.griptest_left).isChecked == true
    }

    override fun initData() {

        // On API 23 and above the permission check runs here and again in onFirstLoad.
        if (Build.VERSION.SDK_INT>=23) {
            BleUtils.checkBlePermission(requireActivity())
        }
        
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        LiveEventBus
            .get("grip", HashMap::class.java)
            .observe(this, libusObserver())

    }

    private fun libusObserver(): Observer<HashMap<*, *>> {

        return Observer { map->

            val data = map["grip"] as GripData
            if (data.TAG==TAG) {
                // The label shows every tagged reading, including the ones the filter below does
                // not store.
                requireView().findViewById<TextView>(R.id.griptest_num).text= data.gripNum.toString() + "kg"

                // Example: the readings 6.2, 6.2, 8.1, 3.0, 0.0 add 6.2, skip the repeated 6.2,
                // add 8.1 and skip 3.0 because it is not above 5.0. The 0.0 then submits a peak of
                // 8.1.
                if (gripNums!=data.gripNum&&data.gripNum>5.0){ //排除重复数据
                    isGrip = true

                    gripNums = data.gripNum
                    /**
                     * 每次进这个方法，每次手改变的动作就先把这个数据存到list
                     */
                    gripList.add(gripNums)
                }

                // gripList is never empty here, because isGrip becomes true only in the same step
                // that adds to it, so Collections.max does not throw.
                if (data.gripNum == 0.0&&isGrip){//当前数据等于0手离开的动作
                    isGrip = false
                    val map = HashMap<String, String>()
                    if (chooseHand()){
                        map["hand"] = "LEFT"
                    }else{
                        map["hand"] = "RIGHT"
                    }
                    map["grip"] = Collections.max(gripList).toString()
                    // The time is formatted from the current milliseconds, passed as a string.
                    map["testTime"] = Utils.stampToDate(System.currentTimeMillis().toString())
                    mPresenter!!.addGriptestData(map)
                    // Clearing the list makes the next grip start a fresh peak. gripNums is reset
                    // so the next grip's first reading is recorded.
                    gripList.clear()
                    gripNums = 0.0
                }
            }

        }
    }

    override fun onFirstLoad() {

        if (Build.VERSION.SDK_INT>=23) {
            BleUtils.checkBlePermission(requireActivity())
        }
        setListener()

        // Left is checked before the first history request, so setParams sends "LEFT" on the first
        // load.
        requireView().findViewById<RadioButton>(R.id.griptest_left).isChecked = true


        mPresenter!!.historyTrainData(setParams())

    }

    /**
     * Called on every onResume. A connected device makes the fragment show the bound layout and
     * write the collect command again. Otherwise it shows the unbound layout with its buy and bind
     * buttons.
     */
    private fun bindEquiment(){

        var isBind = App.getApp().isBleConnected()

        if (isBind){
            requireView().findViewById<ConstraintLayout>(R.id.griptest_bind_lay).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.griptest_unBind_lay).visibility = View.GONE
            if (App.getApp().isBleConnected()){//连接
                /**
                 * 发命令开始采集数据
                 */
                var bleDevice: BleDevice = BleManager.getInstance().allConnectedDevice[0]
                // The command always targets the first entry of allConnectedDevice, for both the
                // device and its GATT.
                var mBluetoothGatt: BluetoothGatt = BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0])
                BleUtils.write(bleDevice,mBluetoothGatt, Constants.grip_test_array,false,TAG)
            }
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.griptest_bind_lay).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.griptest_unBind_lay).visibility = View.VISIBLE
        }
    }


    private fun setListener() {
        requireView().findViewById<TextView>(R.id.griptest_tv_gobuy).setOnClickListener {
            val intent = Intent()
            // The user's token is appended straight onto the shop link.
            intent.putExtra(Constants.URL, Constants.BUYLINK + App.getApp().getToken())
            intent.putExtra(Constants.TITLE_NAME, "示例商城")
            activity?.let {
                intent.setClass(
                    it,
                    WebviewActivity::class.java
                )
            }
            startActivity(intent)
        }


        requireView().findViewById<Button>(R.id.griptest_btn_bind_equipment).setOnClickListener {
            startActivity(BindEquipmentActivity::class.java)
        }

        // Left sets the image bias to 0 and the number bias to 1, and right mirrors this. In both
        // cases the history is then reloaded for the hand just chosen.
        requireView().findViewById<RadioGroup>(R.id.griptest_radio1).setOnCheckedChangeListener{ group, checkedId ->
            if (checkedId == com.soldario.technology.R.id.griptest_left) {
                requireView().findViewById<RadioButton>(R.id.griptest_left).isChecked = true
                setTvBg(requireView().findViewById<RadioButton>(R.id.griptest_left))
                var img_params = requireView().findViewById<ImageView>(R.id.griptest_img).layoutParams as ConstraintLayout.LayoutParams
                img_params.horizontalBias=0f
                requireView().findViewById<ImageView>(R.id.griptest_img).layoutParams=img_params
                var tv_params = requireView().findViewById<TextView>(R.id.griptest_num).layoutParams as ConstraintLayout.LayoutParams
                tv_params.horizontalBias=1f
                requireView().findViewById<TextView>(R.id.griptest_num).layoutParams=tv_params
                mPresenter!!.historyTrainData(setParams())
            } else if (checkedId == com.soldario.technology.R.id.griptest_right) {
                requireView().findViewById<RadioButton>(R.id.griptest_right).isChecked = true
                setTvBg(requireView().findViewById<RadioButton>(R.id.griptest_right))
                var img_params = requireView().findViewById<ImageView>(R.id.griptest_img).layoutParams as ConstraintLayout.LayoutParams
                img_params.horizontalBias=1f
                requireView().findViewById<ImageView>(R.id.griptest_img).layoutParams=img_params

                var tv_params = requireView().findViewById<TextView>(R.id.griptest_num).layoutParams as ConstraintLayout.LayoutParams
                tv_params.horizontalBias=0f
                requireView().findViewById<TextView>(R.id.griptest_num).layoutParams=tv_params
                mPresenter!!.historyTrainData(setParams())
            }
        }

    }


    /**
     * Clears the background of both hand buttons first, so only the given button shows the
     * selector drawable.
     */
    fun setTvBg(tv: RadioButton) { //修改选中选项背景颜色
        requireView().findViewById<RadioButton>(R.id.griptest_left).background = null
        requireView().findViewById<RadioButton>(R.id.griptest_right).background = null
        tv.setBackgroundResource(R.drawable.switch_button_selector)
    }


    /**
     * Presenter callback after a result is saved; the history is reloaded so the new grip shows up
     * in the maxima.
     */
    override fun addGripTestData() {
        mPresenter!!.historyTrainData(setParams())
    }

    /**
     * Fills the weekly, monthly and all-time maxima and the last grip from the response's data.
     */
    override fun getGripTestHistoryData(gripTestHistoryBean: BaseModel<GripTestHistoryBean>) {
        requireView().findViewById<TextView>(R.id.week_big).text=gripTestHistoryBean.data.weeklyMax.toString()
        requireView().findViewById<TextView>(R.id.month_big).text=gripTestHistoryBean.data.monthlyMax.toString()
        requireView().findViewById<TextView>(R.id.history_big).text=gripTestHistoryBean.data.historyMax.toString()
        requireView().findViewById<TextView>(R.id.grip_num).text=gripTestHistoryBean.data.lastGrip.toString()
    }

    /**
     * "hand" is the only parameter: "LEFT" or "RIGHT", based on chooseHand.
     */
    private fun setParams(): HashMap<String, String>{
        val params: HashMap<String, String> = HashMap<String, String>()
        if (chooseHand()){
            params["hand"] = "LEFT"
        }else{
            params["hand"] = "RIGHT"
        }
        return params
    }
}
