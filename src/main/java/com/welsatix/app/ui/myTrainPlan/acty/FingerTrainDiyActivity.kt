/*
 * Runs the finger step of a custom training sequence: it counts presses reported by the connected
 * grip device and, once the target is met, saves the step as done and starts a countdown toward
 * the next step. initData reads the plan and step list from the intent, sends the finger command
 * to the first connected BLE device, then observes the "grip" LiveEventBus channel. A press counts
 * only when a positive reading is followed by a zero reading. The count and the lateinit timer are
 * shared by the observer, the next-button listener and onDestroy, so the last two check
 * isInitialized before cancelling.
 */
package com.welsatix.app.ui.myTrainPlan.acty

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.myTrainPlan.presenter.MyTrainPlanDetialPresenter
import com.welsatix.app.ui.myTrainPlan.utils.ChooseTrainActivityUtils
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanDetialView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.TimeCountUtilNew_Train

/**
 <p>remark: 自定义训练：手指训练界面</p>
 */
class FingerTrainDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(),MyTrainPlanDetialView{
    /**
     * Placeholder built in init and replaced in initData by the intent's "requestTrainData" extra;
     * its fingerCount is the target number of presses.
     */
    private var mRequestTrainData: RequestTrainData
    /**
     * Set by a positive reading while below target and cleared by the next zero reading, so one
     * squeeze-and-release counts once however many positive readings it sends.
     */
    var isGrip:Boolean = false
    /**
     * Step list of the sequence; it is passed on, with this step marked done, to the timer and to
     * ChooseTrainActivityUtils.goTrain.
     */
    var trainItem = ArrayList<TrainItem>()


    init {
        mRequestTrainData= RequestTrainData()
    }

    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
      return  R.layout.activity_finger_train_diy
    }

    override fun initData() {
        // Both casts throw if the extras are absent, so the launching screen must supply
        // "requestTrainData" and "TrainItem".
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as ArrayList<TrainItem>
        findViewById<RelativeLayout>(R.id.back).visibility=View.GONE
        findViewById<TextView>(R.id.mytitle).setText("训练动作${intent.getIntExtra("count", 0)}手指训练，继续努力！")
        Glide.with(this).load(R.mipmap.finger).into(findViewById<ImageView>(R.id.finger_img))
        //蓝牙已连接时向设备写入手指训练指令
        if (App.getApp().isBleConnected()) {
            // Only the first connected device gets the command; TAG is passed so the grip replies
            // can be matched back to this screen.
            BleUtils.write(BleManager.getInstance().allConnectedDevice[0], BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.finger_array, false, TAG
            )
        }

        LiveEventBus
            .get("grip", HashMap::class.java)
            .observe(this) { resultJson: HashMap<*, *> ->
                val gripData = resultJson["grip"] as GripData
                // Events carrying another screen's TAG are ignored.
                if (gripData.TAG.equals(TAG)) {
                    //计数
                    if (count < mRequestTrainData.fingerCount&&gripData.gripNum>0.0) {
                       isGrip=true
                    }
                    // Example: with target 10 and count 4, readings 3.2, 5.1, 0.0 raise count to 5
                    // only on the 0.0 reading.
                    if (gripData.gripNum == 0.0&&isGrip) {//捏紧放开正式计数

                        isGrip=false
                        if (count < mRequestTrainData.fingerCount) {
                            count++
                            if (count == mRequestTrainData.fingerCount) {//倒计时跳转
                                App.getApp().setValue(TAG)
                                val savedTrainDiyListData = App.getApp().getTrainDiyListData()
                                // Completion flags and the target go back through App so the saved
                                // custom plan shows this step as finished.
                                savedTrainDiyListData.isFingerComplete = true
                                savedTrainDiyListData.isFingerOpen = true
                                savedTrainDiyListData.fingerCount = mRequestTrainData.fingerCount
                                App.getApp().saveTrainDiyListData(savedTrainDiyListData)
                                // Marks every item named finger training, not just the first.
                                for (i in 0..trainItem.size - 1) {
                                    if (trainItem[i].trainName.equals("手指训练")) {
                                        trainItem[i].state = true
                                    }
                                }
                                // 15000 ms countdown ticking every 1000 ms, given the next button
                                // and the updated step list.
                                timeCountUtilNew = TimeCountUtilNew_Train(
                                    this, trainItem, mRequestTrainData,
                                    15000, 1000,
                                    findViewById(R.id.finger_train_next)
                                )
                                timeCountUtilNew.start()
                            }
                        }

                    }
                    // Runs for every matching event, so the label refreshes even when count is
                    // unchanged.
                    findViewById<TextView>(R.id.finger_trainCount).setText("${count}")
                }
            }
        // The target count is shown highlighted inside the instruction text.
        var str="<font>跟随图⽚动作，用任意手指放在禾木智能握⼒器凹陷处，另一手指放在该智能握力器底部，然后用力按压，目标次数<font color='#64D445'><big>${mRequestTrainData.fingerCount}</big></font>次</font>"
        findViewById<TextView>(R.id.finger_train_detial).setText(Html.fromHtml(str))
        // Lets the user skip the countdown; the timer is cancelled first so it doesn't keep
        // running after goTrain opens the next step.
        findViewById<TextView>(R.id.finger_train_next).setOnClickListener {
            if (::timeCountUtilNew.isInitialized){
                    timeCountUtilNew.cancel()
                }

            ChooseTrainActivityUtils.goTrain(this, trainItem, mRequestTrainData)
        }

    }

    /**
     * Assigned only when the target is reached, which is why every use checks isInitialized.
     */
    lateinit  var timeCountUtilNew:TimeCountUtilNew_Train
    var count=0

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown when the screen closes.
        if (::timeCountUtilNew.isInitialized){
            timeCountUtilNew.cancel()
        }
    }
}
