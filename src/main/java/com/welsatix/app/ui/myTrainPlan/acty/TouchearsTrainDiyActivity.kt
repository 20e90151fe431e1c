/*
 * Runs the touch-ear step of a custom training sequence. It reads the request and the item list
 * from the intent, writes Constants.arm_array to the first connected BLE device, then counts
 * events from the "direction" bus that carry this screen's TAG. When the count reaches
 * touchEarsCount, it records completion in the app-wide training data, marks the item done and
 * starts a 15-second countdown tied to the next button. Tapping next or destroying the screen
 * cancels any running countdown, and next hands the list to ChooseTrainActivityUtils.goTrain.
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
 * 摸耳训练
 */
class TouchearsTrainDiyActivity :
    BaseActivity<MyTrainPlanDetialPresenter>(),
    MyTrainPlanDetialView {

    /**
     * Counts received events whose action is non-zero, and is shown in touchears_trainCount.
     */
    var count: Int = 0
    /**
     * This is only assigned once the target is reached, so every cancel is guarded by
     * isInitialized.
     */
    lateinit var timeCountUtilNew : TimeCountUtilNew_Train
    private var mRequestTrainData = RequestTrainData()
    var trainItem = arrayListOf<TrainItem>()

    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId() = R.layout.activity_touchears_train_diy

    override fun initData() {
        // Both extras are required: the cast and the !! throw if either one is missing.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra("TrainItem")!!

        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).text = "训练动作${intent.getIntExtra("count",0)}摸耳训练，继续努力！"
        Glide.with(this@TouchearsTrainDiyActivity)
            .load(R.mipmap.touchear)
            .into(findViewById<ImageView>(R.id.touchears_img))

        // Only the first entry of allConnectedDevice receives the write.
        val connectedDevices = App.getApp().isBleConnected()
        if (connectedDevices) {
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.arm_array,
                false,
                TAG
            )
        }

        // Events tagged for other screens are ignored, and an event with action 0 refreshes the
        // label without counting.
        LiveEventBus.get("direction", HashMap::class.java).observe(this, Observer {
            val directionData = it["direction"] as DirectionData
            if (directionData.TAG == TAG) {
                if(directionData.action != 0){
                    // The equality test fires once: with touchEarsCount 5, the fifth move starts
                    // the countdown and a sixth does not. A target of 0 or less is never reached.
                    count ++
                    if(count == mRequestTrainData.touchEarsCount){
                        App.getApp().setValue(TAG)
                        val trainDiyListData : TrainDiyListData = App.getApp().getTrainDiyListData()
                        trainDiyListData.isTouchEarsComplete = true
                        trainDiyListData.isTouchEarsOpen = true
                        trainDiyListData.touchEarsCount = mRequestTrainData.touchEarsCount
                        App.getApp().saveTrainDiyListData(trainDiyListData)

                        // Every item with this name is marked done, so duplicates are all flagged.
                        for(i in trainItem.indices){
                            if(trainItem[i].trainName == "摸耳训练"){
                                trainItem[i].state = true
                            }
                        }
                        // The countdown runs 15000 ms with 1000 ms ticks and is given the next
                        // button.
                        timeCountUtilNew = TimeCountUtilNew_Train(this@TouchearsTrainDiyActivity,trainItem,mRequestTrainData,15000,1000,findViewById(R.id.touchears_train_next))
                        timeCountUtilNew.start()
                    }
                }
                findViewById<TextView>(R.id.touchears_trainCount).text = count.toString()
            }
        })

        val desc = "<font>患者手摸对侧肩膀、摸同侧耳朵<font color='#74F7E3'><big>${mRequestTrainData.touchEarsCount}</big></font>次</font>"
        findViewById<TextView>(R.id.touchears_train_detial).text = Html.fromHtml(desc)

        findViewById<TextView>(R.id.touchears_train_next).setOnClickListener {
            if(this::timeCountUtilNew.isInitialized){
                timeCountUtilNew.cancel()
            }
            ChooseTrainActivityUtils.goTrain(this@TouchearsTrainDiyActivity,trainItem,mRequestTrainData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(this::timeCountUtilNew.isInitialized){
            timeCountUtilNew.cancel()
        }
    }
}
