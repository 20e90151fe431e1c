/*
 * Runs a two-phase sensor exercise: it sends a start command over BLE, then counts events posted
 * on the "direction" bus until each phase reaches armCount from the intent's RequestTrainData.
 * When phase one is reached, the count resets, the image and phase markers switch, and tag changes
 * the instruction text. When phase two is reached, the result is saved into the app's
 * trainDiyListData, the matching TrainItem is marked done and a 15 s countdown starts on the next
 * button. That button leads on through ChooseTrainActivityUtils.goTrain with the updated list.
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
import java.util.ArrayList
import java.util.HashMap

/**
 * 手臂训练 传感器锻炼
 */
class ArmTrainDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(), MyTrainPlanDetialView {
    /**
     * Matching nonzero actions in the current phase; reset to 0 when phase one finishes.
     */
    var count = 0 //训练次数
    /**
     * Created only when phase two completes, so every use checks isInitialized first.
     */
    lateinit var timeCountUtilNew:TimeCountUtilNew_Train
    private var mRequestTrainData = RequestTrainData()
    var trainItem  = ArrayList<TrainItem>()
    /**
     * Moves from 1 to 2 once and is never set back to 1.
     */
    var timeCount = 1 //训练阶段;一共两个阶段
    /**
     * Action label placed in the instruction HTML; switched when phase two begins.
     */
    var tag = "向前伸屈手臂"
    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_arm_train_diy
    }

    override fun initData() {
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as ArrayList<TrainItem>

        // With back hidden, the page is left through the next button.
        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).text = "训练动作${intent.getIntExtra("count",0)}手臂训练，继续努力！"
        Glide.with(this).load(R.mipmap.hand1).into(findViewById<ImageView>(R.id.arm_img))
        //训练开始指令
        if (App.getApp().isBleConnected) {
            // Targets the first connected device and passes this activity's TAG, the same value
            // the events below are filtered on.
            BleUtils.write(
                BleManager.getInstance().getAllConnectedDevice().get(0),
                BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0)),
                Constants.arm_array, false, TAG
            )
        }
        //接收传感器发送过来的指令，然后判断是不是满足了训练次数
        LiveEventBus.get("direction", HashMap::class.java)
            .observe(this) { map ->
                var data = map.get("direction") as DirectionData
                // Events carrying another TAG are ignored; observing with this activity as owner
                // ties the subscription to its lifecycle.
                if (data.TAG == TAG) {
                    //筛选训练动作发过来的指令
                    if (data.action != 0) {
                        // With armCount 3, the third nonzero action moves to phase two with count
                        // 0, and three more finish the exercise, six in all.
                        count++
                        if (count == mRequestTrainData.armCount && timeCount == 1) {
                            //第一个阶段训练数量已满足
                            tag = "向侧方伸屈"
                            // Resetting here, before the phase-two check below, stops the event
                            // that ends phase one from also counting toward phase two.
                            count = 0
                            timeCount = 2
                            Glide.with(this).load(R.mipmap.hand2).into(findViewById<ImageView>(R.id.arm_img))
                            findViewById<TextView>(R.id.arm_one).setBackgroundResource(R.drawable.bg_circle_default)
                            findViewById<TextView>(R.id.arm_two).setBackgroundResource(R.drawable.bg_circle_five)
                        }
                    }
                    // Only the action that reaches phase two's target ends it, so the countdown
                    // starts once.
                    if (data.action != 0 && count == mRequestTrainData.armCount && timeCount == 2) {
                        //第二个阶段训练数量已满足，本次训练结束
                        App.getApp().setValue(TAG)//记录本次训练情况

                        // The shared record is updated in place and then persisted through
                        // saveTrainDiyListData.
                        val trainDiyListData = App.getApp().trainDiyListData
                        trainDiyListData.apply {
                            isArmComplete = true
                            isArmOpen = true
                            armCount = mRequestTrainData.armCount
                            App.getApp().saveTrainDiyListData(this)
                        }
                        // Marks every entry named 手臂训练 as done; this list goes to the countdown
                        // and to goTrain.
                        for (i in 0..trainItem.size-1){
                            if (trainItem.get(i).trainName.equals("手臂训练")){
                                trainItem.get(i).state = true
                            }
                        }
                        // 15000 ms countdown ticking every 1000 ms, given the next button's
                        // TextView and the updated list and request.
                        timeCountUtilNew = TimeCountUtilNew_Train(this,trainItem,mRequestTrainData,15000,1000,findViewById<TextView>(R.id.arm_train_next))
                        timeCountUtilNew.start()
                    }
                    // Runs for every matching event, including action 0, so the count and
                    // instruction refresh even when nothing was counted; before the first event
                    // the instruction text is not set here.
                    findViewById<TextView>(R.id.arm_trainCount).text = count.toString()
                    var sb = "<font>跟随图\u2f5a$tag" + "手臂<font color='#F19435'><big>${mRequestTrainData.armCount}</big></font>次</font>"
                    findViewById<TextView>(R.id.arm_train_detial).text = Html.fromHtml(sb)
                }
            }
        //跳出训练页面，进入到选择页面查看情况
        findViewById<TextView>(R.id.arm_train_next).setOnClickListener {
            // Cancels the countdown, if phase two has created one, before navigating by hand.
            if (this::timeCountUtilNew.isInitialized){
                timeCountUtilNew.cancel()
            }
            ChooseTrainActivityUtils.goTrain(this,trainItem,mRequestTrainData)
        }

    }

    /**
     * Cancels the countdown if one was created, so it does not outlast the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::timeCountUtilNew.isInitialized){
            timeCountUtilNew.cancel()
        }
    }

}
