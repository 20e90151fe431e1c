/*
 * Counts climb-training reps in the same way as the arm screen, using ClimbTrainPresenter and the
 * climb_* views. Direction events from the LiveEventBus tagged with this fragment's TAG add to the
 * displayed total and to the pending counter of the selected action. Pending counts for both
 * actions are uploaded when the action is switched or the fragment pauses. The
 * uploadClimbTrainData callback subtracts only what that upload carried. chooseAction refreshes
 * the picture, text and highlight and loads the server total, which historyClimbTrainData puts
 * into the display and into countTemp.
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
import com.welsatix.app.bean.WristTrainHistoryBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.fragment.train.presenter.ClimbTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.ClimbTrainView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

/**
 * 爬墙训练
 */
class ClimbTrainFragment : BaseFragment<ClimbTrainPresenter>(), ClimbTrainView {

    /**
     * 动作1
     */
    private var count1: Int = 0

    /**
     * 动作2
     */
    private var count2: Int = 0

    /**
     * Reps per action carried by the latest upload, taken off the counters when it succeeds.
     */
    private var sentCount1: Int = 0
    private var sentCount2: Int = 0

    /**
     * Value shown in climb_trainCount: it is seeded from the history total for the current action
     * and increased by one for each counted rep.
     */
    private var countTemp:Int=0

    /**
     * Filter key for incoming direction events; the same string goes to BleUtils.write on resume
     * and to App.setValue on pause.
     */
    private var TAG="ClimbTrainFragment"

    // 1 为动作1，2 为动作2
    private var action = 1

    override fun createPresenter(): ClimbTrainPresenter {
        return ClimbTrainPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_climbtrain
    }

    override fun onFirstLoad() {
        // Android 6.0 及以上检查蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(requireActivity())
        }
        setListener()
        //监听蓝牙设备返回的方向数据
        LiveEventBus.get("direction", HashMap::class.java).observe(this) {
            val mHashMap =
                it as HashMap<*, *>
            val direction = mHashMap["direction"] as DirectionData
            if (direction.TAG != TAG) {
                return@observe
            }
            // A zero action is not a rep. Otherwise both the displayed total and the selected
            // action's pending counter grow by one.
            if (direction.action != 0) {
                countTemp += 1
                view?.findViewById<TextView>(R.id.climb_trainCount)!!.text = countTemp.toString()
                if (action == 1) {
                    count1++
                } else {
                    count2++
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    private fun setListener() {
        view?.findViewById<TextView>(R.id.one)!!.setOnClickListener {
            // Taps on the selected button are ignored. On a switch the new action's history is
            // requested before the pending reps of both actions are uploaded.
            if (action == 2) {//如果上次选的跟这次的不一样，再更新并上传
                action = 1
                chooseAction()
                uploadData()
            }
        }

        view?.findViewById<TextView>(R.id.two)!!.setOnClickListener {
            if (action == 1) {
                action = 2
                chooseAction()
                uploadData()
            }
        }
    }

    /**
     * 按钮展示
     */
    private fun setTvBg2(tv: TextView) {
        view?.findViewById<TextView>(R.id.one)!!.setBackgroundResource(R.drawable.bg_circle_default)
        view?.findViewById<TextView>(R.id.two)!!.setBackgroundResource(R.drawable.bg_circle_default)
        tv.setBackgroundResource(R.drawable.bg_circle_five)
    }

    /**
     * 上传数据
     */
    private fun uploadData() {
        //上传训练数据
        val count = count1 + count2
        // Returns without a request when both counters are zero, leaving the sent amounts
        // untouched.
        if (count == 0) {
            return
        }
        val params: HashMap<String, String> = HashMap()
        params["action1Count"] = count1.toString()
        params["action2Count"] = count2.toString()
        params["count"] = (count1 + count2).toString()
        val stamp = System.currentTimeMillis()
        val trainTime = Utils.stampToDate(stamp.toString())
        params["trainTime"] = trainTime
        // The sent amounts are remembered rather than zeroing the counters. For example, count1=3
        // and count2=4 send count=7, with sentCount1=3 and sentCount2=4.
        sentCount1 = count1
        sentCount2 = count2

        mPresenter!!.addClimbTrainData(params)
    }

    private fun getHistoryWristTrainData(actionType: String) {
        val params: HashMap<String, String> = HashMap()
        params["actionType"] = actionType
        mPresenter!!.historyClimbTrainData(params)
    }

    override fun historyClimbTrainData(climbTrainHistoryBean: BaseModel<WristTrainHistoryBean>) {
        climbTrainHistoryBean.data.totalActionCount
        // Replaces the shown total and countTemp with the server's figure for the requested
        // action.
        view?.findViewById<TextView>(R.id.climb_trainCount)!!.text =
            climbTrainHistoryBean.data.totalActionCount.toString()
        countTemp = climbTrainHistoryBean.data.totalActionCount
    }

    override fun uploadClimbTrainData() {
        // The uploaded reps are taken off only when the presenter calls back, so counts stay
        // pending until then and reps counted meanwhile are kept.
        count1 -= sentCount1
        count2 -= sentCount2
        sentCount1 = 0
        sentCount2 = 0
    }

    /**
     * 选择动作1或动作2
     */
    private fun chooseAction() {
        // Picks the climb1 or climb2 picture and text, fetches ACTION1 or ACTION2 history, and
        // highlights the matching button.
        if (action == 1) {
            Glide.with(this).load(R.mipmap.climb1).into(view?.findViewById<ImageView>(R.id.climb_img)!!)
            view?.findViewById<TextView>(R.id.climb_train_detial)!!.text = "跟随图\u2f5a练习梳头训练"
            getHistoryWristTrainData("ACTION1")
            setTvBg2(view?.findViewById<TextView>(R.id.one)!!)
        } else {
            Glide.with(this).load(R.mipmap.climb2).into(view?.findViewById<ImageView>(R.id.climb_img)!!)
            view?.findViewById<TextView>(R.id.climb_train_detial)!!.text = "跟随图\u2f5a练习爬墙训练"
            getHistoryWristTrainData("ACTION2")
            setTvBg2(view?.findViewById<TextView>(R.id.two)!!)
        }

    }

    override fun onResume() {
        super.onResume()
        // When the app reports a BLE connection, Constants.arm_array is written to the first
        // connected device with this TAG, and chooseAction then reloads the screen.
        if (App.getApp().isBleConnected) {
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0] as BleDevice,
                BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0] as BleDevice),
                Constants.arm_array, false, TAG
            )
        }

        chooseAction()
    }

    override fun onPause() {
        super.onPause()
        // Passes TAG to App, then uploads whatever reps are still pending.
        App.getApp().setValue(TAG)
        uploadData()
    }

}
