/*
 * Runs a two-phase combing then wall-climbing exercise driven by sensor events: after sending a
 * start command over BLE, it counts nonzero actions posted on the "direction" bus. Each phase ends
 * when the count reaches climbCount from the intent's RequestTrainData; after phase one the count
 * resets and the image, phase markers and instruction switch to the second action. After phase two
 * the result is saved into the app's trainDiyListData, the matching TrainItem is marked done and a
 * 15 s countdown starts on the next button, which leads on through
 * ChooseTrainActivityUtils.goTrain.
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
 * 梳头、爬墙训练
 */
class ClimbTrainDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(), MyTrainPlanDetialView {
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

    var timeCount = 1 //训练阶段;一共两个阶段; 1为梳头，2为爬墙
    /**
     * Action label placed in the instruction HTML; switched to 爬墙 when phase two begins.
     */
    var tag = "梳头"
    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_climb_train_diy
    }

    override fun initData() {
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as ArrayList<TrainItem>
        //隐藏返回键
        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).text = "训练动作${intent.getIntExtra("count",0)}梳头/爬墙训练，继续努力！"
        Glide.with(this).load(R.mipmap.climb1).into(findViewById<ImageView>(R.id.climb_img))
        // The count and instruction are shown once before any event arrives, then rewritten on
        // each matching event.
        findViewById<TextView>(R.id.climb_trainCount).text = count.toString()

        var sb = "<font>跟随图\u2f5a练习" + this.tag + "训练，目标次数" + "<font color='#F19435'><big>${mRequestTrainData.climbCount}</big></font>次</font>"
        findViewById<TextView>(R.id.climb_train_detial).text = Html.fromHtml(sb)
        // Targets the first connected device and passes this activity's TAG, the same value the
        // events below are filtered on.
        if (App.getApp().isBleConnected) {
            BleUtils.write(
                BleManager.getInstance().getAllConnectedDevice().get(0),
                BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0)),
                Constants.arm_array, false, TAG
            )
        }
        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get("direction", HashMap::class.java)
            .observe(this) { map ->
                var data = map.get("direction") as DirectionData
                // Events carrying another TAG are ignored entirely, with no display refresh.
                if (data.TAG == TAG) {
                    if (data.action != 0) {
                        // With climbCount 4, the fourth nonzero action switches to climbing with
                        // count 0, and four more finish the exercise, eight in all.
                        count++
                        if (count == mRequestTrainData.climbCount && timeCount == 1) {
                            //第一个阶段训练数量已满足
                            tag = "爬墙"
                            // Resetting here, before the phase-two check below, stops the event
                            // that ends phase one from also counting toward phase two.
                            count = 0
                            timeCount = 2
                            Glide.with(this).load(R.mipmap.climb2).into(findViewById<ImageView>(R.id.climb_img))
                            findViewById<TextView>(R.id.climb_one).setBackgroundResource(R.drawable.bg_circle_default)
                            findViewById<TextView>(R.id.climb_two).setBackgroundResource(R.drawable.bg_circle_five)
                        }
                    }

                    // Only the action that reaches phase two's target ends it, so the countdown
                    // starts once.
                    if (data.action != 0 && count == mRequestTrainData.climbCount && timeCount == 2){
                        //第二个阶段训练数量已满足
                        App.getApp().setValue(TAG)//记录本次训练情况

                        // The shared record is updated in place and then persisted through
                        // saveTrainDiyListData.
                        val trainDiyListData = App.getApp().trainDiyListData
                        trainDiyListData.apply {
                            isClimbComplete = true
                            isClimbOpen = true
                            climbCount = mRequestTrainData.climbCount
                            App.getApp().saveTrainDiyListData(this)
                        }

                        // Marks every entry named 梳头/爬墙训练 as done; this list goes to the countdown
                        // and to goTrain.
                        for (i in 0..trainItem.size-1){
                            if (trainItem.get(i).trainName.equals("梳头/爬墙训练")){
                                trainItem.get(i).state = true
                            }
                        }

                        // 15000 ms countdown ticking every 1000 ms, given the next button's
                        // TextView and the updated list and request.
                        timeCountUtilNew = TimeCountUtilNew_Train(this,trainItem,mRequestTrainData,15000,1000,findViewById<TextView>(R.id.climb_train_next))
                        timeCountUtilNew.start()
                    }
                    // Runs for every matching event, including action 0, so the count and
                    // instruction refresh even when nothing was counted.
                    findViewById<TextView>(R.id.climb_trainCount).text = count.toString()
                    var sb = "<font>跟随图\u2f5a练习" + tag + "训练，目标次数" + "<font color='#F19435'><big>${mRequestTrainData.climbCount}</big></font>次</font>"
                    findViewById<TextView>(R.id.climb_train_detial).text = Html.fromHtml(sb)

                }
            }

        findViewById<TextView>(R.id.climb_train_next).setOnClickListener {
            // Cancels the countdown, if phase two has created one, before navigating by hand.
            if (this::timeCountUtilNew.isInitialized){
                timeCountUtilNew.cancel()
            }
            //训练完成后直接跳转到训练页面
            ChooseTrainActivityUtils.goTrain(this@ClimbTrainDiyActivity,trainItem,mRequestTrainData)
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
