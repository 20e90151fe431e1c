/*
 * Runs the forearm step of a custom training sequence in the same way as the finger step, but it
 * counts repetitions from direction events instead of grip readings. initData reads the plan and
 * step list from the intent, sends the forearm command to the first connected BLE device, and
 * observes the "direction" LiveEventBus channel. Each matching event with a nonzero action adds
 * one repetition. When count equals the target, the step is saved as complete and a countdown to
 * the next step starts. The next button and onDestroy cancel that countdown only if it was
 * created.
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
import com.welsatix.app.bean.DirectionData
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
 <p>remark: 自定义训练：小臂训练界面</p>
 */
class ForearmTrainDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(),MyTrainPlanDetialView{
    /**
     * Replaced in initData by the intent's "requestTrainData" extra; its forearmCount is the
     * target number of repetitions.
     */
    private var mRequestTrainData: RequestTrainData
    var trainItem = ArrayList<TrainItem>()

    init {
        mRequestTrainData= RequestTrainData()
    }

    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
        return  R.layout.activity_forearm_train_diy
    }

    override fun initData() {
        // These casts throw if the extras are absent.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as ArrayList<TrainItem>
        findViewById<RelativeLayout>(R.id.back).visibility=View.GONE
        findViewById<TextView>(R.id.mytitle).setText("训练动作${intent.getIntExtra("count", 0)}前臂训练，继续努力！")
        Glide.with(this).load(R.mipmap.forearm).into(findViewById<ImageView>(R.id.forearm_img))
        //蓝牙已连接时向设备写入前臂训练指令
        if (App.getApp().isBleConnected()) {
            // Only the first connected device gets the forearm command; TAG lets direction replies
            // be routed back here.
            BleUtils.write(BleManager.getInstance().allConnectedDevice[0], BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.arm_array, false, TAG
            )
        }

        LiveEventBus
            .get("direction", HashMap::class.java)
            .observe(this) { resultJson: HashMap<*, *> ->
                val directionData = resultJson["direction"] as DirectionData
                // Events tagged for another screen are ignored.
                if (directionData.TAG.equals(TAG)) {
                    // A single nonzero action counts as one repetition, with no release step.
                    // Example: with target 8 and count 7, an event with action 1 makes count 8 and
                    // triggers completion.
                    if (directionData.action != 0) {
                        //计数
                        count++
                        if (count == mRequestTrainData.forearmCount) {
                            App.getApp().setValue(TAG)
                            val savedTrainDiyListData = App.getApp().getTrainDiyListData()
                            // The flags and the target are stored through App so the saved custom
                            // plan records the finished step.
                            savedTrainDiyListData.isForearmComplete = true
                            savedTrainDiyListData.isForearmOpen = true
                            savedTrainDiyListData.forearmCount = mRequestTrainData.forearmCount
                            App.getApp().saveTrainDiyListData(savedTrainDiyListData)
                            // Marks every item named forearm training as done.
                            for (i in 0..trainItem.size - 1) {
                                if (trainItem[i].trainName.equals("前臂训练")) {
                                    trainItem[i].state = true
                                }
                            }
                            // 15000 ms countdown with 1000 ms ticks, bound to the next button.
                            timeCountUtilNew = TimeCountUtilNew_Train(
                                this, trainItem, mRequestTrainData,
                                15000, 1000,
                                findViewById(R.id.forearm_train_next)
                            )
                            timeCountUtilNew.start()
                        }
                    }
                    // Refreshes the label on every matching event, including those with action 0.
                    findViewById<TextView>(R.id.forearm_trainCount).setText("${count}")
                }
            }
        // The target repetition count is highlighted inside the instructions.
        var str="<font>跟随图⽚前身屈前臂，目标次数<font color='#74F7E3'><big>${mRequestTrainData.forearmCount}</big></font>次</font>"
        findViewById<TextView>(R.id.forearm_train_detial).setText(Html.fromHtml(str))
        // A manual skip cancels any running countdown before goTrain moves to the next step.
        findViewById<TextView>(R.id.forearm_train_next).setOnClickListener {
            if (::timeCountUtilNew.isInitialized){
                timeCountUtilNew.cancel()
            }
            ChooseTrainActivityUtils.goTrain(this, trainItem, mRequestTrainData)
        }

    }

    var count=0
    /**
     * Created only on completion; every use is guarded by isInitialized.
     */
    lateinit  var timeCountUtilNew:TimeCountUtilNew_Train
    override fun onDestroy() {
        super.onDestroy()
        // Keeps the countdown from running after the screen is gone.
        if (::timeCountUtilNew.isInitialized){
            timeCountUtilNew.cancel()
        }
    }


}
