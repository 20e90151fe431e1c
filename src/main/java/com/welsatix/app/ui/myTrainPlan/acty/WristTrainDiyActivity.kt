/*
 * Runs a two-phase wrist step of a custom training sequence. It writes Constants.wrist_array to
 * the first connected BLE device, then counts events from the "direction" bus that carry this
 * screen's TAG. In phase one, wristCount moves reset the count, swap the image and the step
 * indicators, and change the prompt word. In phase two, the same count records completion in the
 * app-wide training data, marks the item done and starts a 15-second countdown tied to the next
 * button. Tapping next or destroying the screen cancels any running countdown, and next hands the
 * list to ChooseTrainActivityUtils.goTrain.
 */
package com.welsatix.app.ui.myTrainPlan.acty

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DirectionData
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.myTrainPlan.presenter.MyTrainPlanDetialPresenter
import com.welsatix.app.ui.myTrainPlan.utils.ChooseTrainActivityUtils
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanDetialView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.TimeCountUtilNew_Train

/**
 * 手腕训练
 */
class WristTrainDiyActivity :
    BaseActivity<MyTrainPlanDetialPresenter>(),
    MyTrainPlanDetialView {

    /**
     * Counts moves with a non-zero action in the current phase only, and is reset to 0 when phase
     * one ends.
     */
    var count: Int = 0
    /**
     * This is only assigned when phase two finishes, so every cancel is guarded by isInitialized.
     */
    lateinit var timeCountUtilNew : TimeCountUtilNew_Train
    private var mRequestTrainData = RequestTrainData()
    var trainItem = arrayListOf<TrainItem>()
    /**
     * Phase marker, either 1 or 2, rather than a timer.
     */
    var timeCount = 1
    /**
     * Prompt word shown in the description, separate from TAG, which filters bus events.
     */
    var tag = "上下旋转"

    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_wrist_train_diy

    override fun initData() {
        // Both extras are required: the cast and the !! throw if either one is missing.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra("TrainItem")!!

        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).text = "训练动作${intent.getIntExtra("count",0)}手腕训练，继续努力！"
        Glide.with(this@WristTrainDiyActivity)
            .load(R.mipmap.wrist1)
            .into(findViewById<ImageView>(R.id.wrist_img))

        // The description is rebuilt after every event below, so that the tag change shows.
        val desc = "<font>跟随图\u2f5a${tag}手腕，目标次数<font color='#F19435'><big>${mRequestTrainData.wristCount}</big></font>次</font>"

        findViewById<TextView>(R.id.wrist_train_detial).text = Html.fromHtml(desc)

        // Only the first entry of allConnectedDevice receives the write.
        val connectedDevices = App.getApp().isBleConnected()
        if (connectedDevices) {
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.wrist_array,
                false,
                TAG
            )
        }

        // Events tagged for other screens are ignored, and an event with action 0 only redraws the
        // label and description.
        LiveEventBus.get("direction", HashMap::class.java).observe(this, Observer {
            val directionData = it["direction"] as DirectionData
            if (directionData.TAG == TAG) {
                if(directionData.action != 0){
                    // Phase one ends exactly at wristCount. With wristCount 3, the third move
                    // resets the count, so the label then shows 0.
                    count ++
                    if(count == mRequestTrainData.wristCount && timeCount == 1){
                        tag = "旋转"
                        count = 0
                        timeCount = 2
                        Glide.with(this@WristTrainDiyActivity)
                            .load(R.mipmap.wrist2)
                            .into(findViewById<ImageView>(R.id.wrist_img))
                        // Moves the highlight from indicator one to indicator two.
                        findViewById<TextView>(R.id.one).setBackgroundResource(R.drawable.bg_circle_default)
                        findViewById<TextView>(R.id.two).setBackgroundResource(R.drawable.bg_circle_four)
                    }
                }

                // Only the move that reaches the target ends phase 2, so the countdown starts once.
                // It cannot fire on the event that ends phase 1, because count was just reset to 0.
                // Example: wristCount 10 needs 10 moves, then 10 more.
                if(directionData.action != 0 && count == mRequestTrainData.wristCount && timeCount == 2){
                    // Moves past wristCount in phase two no longer match the equality test, so
                    // completion is saved once.
                    App.getApp().setValue(TAG)
                    val trainDiyListData : TrainDiyListData = App.getApp().getTrainDiyListData()
                    trainDiyListData.isWristComplete = true
                    trainDiyListData.isWristOpen = true
                    trainDiyListData.wristCount = mRequestTrainData.wristCount
                    App.getApp().saveTrainDiyListData(trainDiyListData)

                    // Every item with this name is marked done, so duplicates are all flagged.
                    for(i in trainItem.indices){
                        if(trainItem[i].trainName == "手腕训练"){
                            trainItem[i].state = true
                        }
                    }
                    // The countdown runs 15000 ms with 1000 ms ticks and is given the next button.
                    timeCountUtilNew = TimeCountUtilNew_Train(this@WristTrainDiyActivity,trainItem,mRequestTrainData,15000,1000,findViewById(R.id.wrist_train_next))
                    timeCountUtilNew.start()
                }
                findViewById<TextView>(R.id.wrist_trainCount).text = count.toString()

                val desc = "<font>跟随图\u2f5a${tag}手腕，目标次数<font color='#F19435'><big>${mRequestTrainData.wristCount}</big></font>次</font>"
                findViewById<TextView>(R.id.wrist_train_detial).text = Html.fromHtml(desc)
            }
        })

        // This can be tapped before either phase is done, and it then moves on without saving
        // completion.
        findViewById<TextView>(R.id.wrist_train_next).setOnClickListener {
            if(this::timeCountUtilNew.isInitialized){
                timeCountUtilNew.cancel()
            }
            ChooseTrainActivityUtils.goTrain(this@WristTrainDiyActivity,trainItem,mRequestTrainData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(this::timeCountUtilNew.isInitialized){
            timeCountUtilNew.cancel()
        }
    }
}
