/*
 * Runs a grip-strength exercise screen driven by readings from a connected grip device. On start
 * it reads the plan's targets from the intent, sends Constants.grip_train_array to the first
 * connected BLE device, and listens for "grip" events on LiveEventBus that carry this screen's
 * TAG. Readings that meet the strength and hold-time targets mark a squeeze in progress and are
 * collected. A reading of exactly 0.0 ends the squeeze, shows its peak and counts one repetition.
 * When the target count is reached, progress is saved into the App, the grip item is marked done,
 * and a TimeCountUtilNew_Train is started that the next button can cancel before moving on.
 */
package com.welsatix.app.ui.myTrainPlan.acty

import android.text.Html
import android.view.KeyEvent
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

import java.util.Collections
import java.util.HashMap

class GripTrainForDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(), MyTrainPlanDetialView{
    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this);
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_grip_train_for_diy;
    }

    /**
     * Counts repetitions that met the targets. It stops rising at gripCount and is shown in
     * trainCount after every event.
     */
    var count = 0
    private var mRequestTrainData = RequestTrainData()
    var trainItem = ArrayList<TrainItem>()
    lateinit var timeCountUtilNew: TimeCountUtilNew_Train

    /**
     * Set when any reading in the current squeeze met the targets. Cleared on the 0.0 release
     * reading, so each squeeze is counted only once.
     */
    var isGrip = false

    /**
     * Holds the qualifying readings of the current squeeze. It is never empty when Collections.max
     * runs, because isGrip is set only together with an add.
     */
    var gripList = ArrayList<Double>()

    override fun initData() {
        // Both extras are required. A missing one makes the cast throw and the screen fails to
        // start.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as ArrayList<TrainItem>

        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).setText(
            "训练动作" + intent.getIntExtra(
                "count",
                0
            ) + "握力训练，加油"
        )
        // Only hold times of 1, 2 and 3 have an animation. Any other value leaves grip_img
        // unchanged.
        when (mRequestTrainData.gripTime) {
            1 -> {
                Glide.with(this).load(R.mipmap.grip_1s).into(findViewById<ImageView>(R.id.grip_img))
            }
            2 -> {
                Glide.with(this).load(R.mipmap.grip_2s).into(findViewById<ImageView>(R.id.grip_img))
            }
            3 -> {
                Glide.with(this).load(R.mipmap.grip_3s).into(findViewById<ImageView>(R.id.grip_img))
            }
        }

        if (App.getApp().isBleConnected){
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.grip_train_array,
                false,
                TAG
            )
        }

        LiveEventBus.get("grip", HashMap::class.java).observe(this, Observer{
            val data = it["grip"] as GripData
            // Ignores readings addressed to other screens that observe the same bus key.
            if (data.TAG == TAG){
                findViewById<TextView>(R.id.grip_strength).setText("${data.gripNum}kg")
                // The timer is divided by 5 before it is compared with seconds. For example,
                // gripTime 2 needs timer 10 or more. No readings qualify once count reaches
                // gripCount.
                if (count < mRequestTrainData.gripCount && data.gripNum >= mRequestTrainData.gripStrength && data.timer / 5 >= mRequestTrainData.gripTime
                ){
                   isGrip = true
                   gripList.add(data.gripNum)
                }
                // A release is detected only by an exact zero reading after a qualifying one.
                if (data.gripNum == 0.0 && isGrip){
                    isGrip = false
                    Collections.max(gripList).toString().also {
                        findViewById<TextView>(R.id.last_trainStrength).setText(it)
                    }
                    gripList.clear()
                    // This guard, together with the equality check, makes the completion block run
                    // a single time.
                    if (count < mRequestTrainData.gripCount){
                        count++
                        if (count == mRequestTrainData.gripCount){
                            App.getApp().setValue(TAG)
                            var mTrainDiyListData = App.getApp().trainDiyListData
                            mTrainDiyListData.apply {
                                isGripComplete = true;
                                isGripOpen = true;
                                gripCount = mRequestTrainData.gripCount
                                gripStrength = mRequestTrainData.gripStrength
                                gripTime = mRequestTrainData.gripTime
                                // Stores the next group number. For example, an incoming count of
                                // 2 saves 3.
                                groupNum = intent.getIntExtra("count",0)+1
                            }
                            App.getApp().saveTrainDiyListData(mTrainDiyListData)
                            // Marks every item with this name, not just the first.
                            for (index in 0 .. trainItem.size - 1){
                                if (trainItem[index].trainName.equals("握力训练")){
                                    trainItem[index].state = true;
                                }
                            }
                            var train_next = findViewById<TextView>(R.id.train_next) as TextView
                            // The timer is created only on completion, so the isInitialized checks
                            // below also tell whether the goal was reached.
                            timeCountUtilNew = TimeCountUtilNew_Train(this, trainItem, mRequestTrainData,
                                15000, 1000, train_next).apply {
                                start()
                            }
                        }
                    }
                }

                findViewById<TextView>(R.id.trainCount).setText(count.toString());


            }
        })

        // A gripStrength of 0 is shown as unlimited. The check above then accepts any reading of 0
        // or more.
        var detial = "<font>"+ "跟随图⽚动作，握住星禾握⼒器，⼿指放在凹陷处，⽤⼒握下，每次力量达到<font color='#E84463'><big>" +
                (if (mRequestTrainData.gripStrength == 0) "不限" else mRequestTrainData.gripStrength) +
                "</big></font>kg并持续握住<font color='#E84463'><big>" + mRequestTrainData.gripTime +
                "</big></font>秒才算达标计次，目标次数<big>" +mRequestTrainData.gripCount+ "</big>次</font>"

        findViewById<TextView>(R.id.train_detial).setText(Html.fromHtml(detial))

        findViewById<TextView>(R.id.train_next).setOnClickListener {
            // A tap before the goal is reached does nothing.
            if (::timeCountUtilNew.isInitialized) {
                timeCountUtilNew.cancel();
                ChooseTrainActivityUtils.goTrain(this, trainItem, mRequestTrainData);
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Consumes the back key so the exercise cannot be left this way.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) true else super.dispatchKeyEvent(
            event
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled only if the goal was reached and it was created.
        if (::timeCountUtilNew.isInitialized)
            timeCountUtilNew.cancel();
    }
}
