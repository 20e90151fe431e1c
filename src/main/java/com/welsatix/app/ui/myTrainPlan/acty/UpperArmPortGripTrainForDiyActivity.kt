/*
 * Runs one grip-strength exercise of a user-defined upper-arm training plan. A rep counts when a
 * grip of at least 5 kg is held for the plan's hold time and then released. initData reads the
 * plan and the exercise list from the intent, picks an animation, and sends a grip command to the
 * first connected BLE device. It then observes "grip" events filtered by TAG; the observer keeps
 * hold time, readings and the rep count across events and appends each counted rep to the app-wide
 * DIY record. When count reaches gripCount, the record is saved and a 30-second countdown starts,
 * which the next button cancels before calling goTrain.
 */
package com.welsatix.app.ui.myTrainPlan.acty

import android.os.SystemClock
import android.text.Html
import android.view.KeyEvent
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.myTrainPlan.presenter.MyTrainPlanDetialPresenter
import com.welsatix.app.ui.myTrainPlan.utils.ChooseUpperArmPortTrainActivityUtils
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanDetialView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.TimeCountUtilNew_UpperArmPortTrain
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.GripAlertDialog

import java.util.Collections
import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpperArmPortGripTrainForDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(),
    MyTrainPlanDetialView {
    /**
     * Counted reps; the observer only increments it while it is below gripCount, so it stops at
     * gripCount.
     */
    var count = 0
    private var mRequestTrainData: ImplantedTrainPlanBean = ImplantedTrainPlanBean()
    private var dialog2: GripAlertDialog? = null
    private var dialog: GripAlertDialog? = null
    var trainItem = ArrayList<TrainItem>()
    /**
     * Readings taken after the hold threshold was passed in the current press; their maximum
     * becomes the rep's grip, and the list is cleared after each counted rep.
     */
    var gripList = ArrayList<Double>()
    /**
     * Set once the current press has lasted gripTime seconds; a release only counts as a rep when
     * this is true.
     */
    var isGrip = false
    /**
     * Created only when the last rep is counted, which is why the next-button handler checks
     * isInitialized.
     */
    private lateinit var timeCountUtilNew: TimeCountUtilNew_UpperArmPortTrain
    /**
     * Shared app-level record for this session; this activity mutates it and saves it back through
     * App.
     */
    var trainDiyListData = App.getApp().upperArmPortTrainDiyListData

    override fun getLayoutId(): Int {
        return R.layout.activity_grip_train_for_diy
    }

    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun initData() {
        // dialog (type 1) warns while grip is at or above the sex-specific maximum; dialog2 (type
        // 3) is shown on completion.
        dialog = GripAlertDialog(mContext!!, 1)
        dialog2 = GripAlertDialog(mContext!!, 3)
        // Unchecked casts: the launching screen must supply both extras, or these lines throw.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as ImplantedTrainPlanBean
        trainItem =
            intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as java.util.ArrayList<TrainItem>
        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).text =
            "训练动作" + intent.getIntExtra("count", 0) + "握力训练，加油"
        // gripTime in seconds picks the matching animation, with a second image set for port users
        // when generationFirst is set; values other than 1 to 3 load no image.
        when (mRequestTrainData.gripTime) {
            1 -> {
                if (App.getApp().userInfor.isPort && App.getApp().generationFirst) {
                    Glide.with(this).load(R.mipmap.grip2_1s).into(findViewById<ImageView>(R.id.grip_img))
                } else {
                    Glide.with(this).load(R.mipmap.grip_1s).into(findViewById<ImageView>(R.id.grip_img))
                }
            }
            2 -> {
                if (App.getApp().userInfor.isPort && App.getApp().generationFirst) {
                    Glide.with(this).load(R.mipmap.grip2_2s).into(findViewById<ImageView>(R.id.grip_img))
                } else {
                    Glide.with(this).load(R.mipmap.grip_2s).into(findViewById<ImageView>(R.id.grip_img))
                }
            }
            3 -> {
                if (App.getApp().userInfor.isPort && App.getApp().generationFirst) {
                    Glide.with(this).load(R.mipmap.grip2_3s).into(findViewById<ImageView>(R.id.grip_img))
                } else {
                    Glide.with(this).load(R.mipmap.grip_3s).into(findViewById<ImageView>(R.id.grip_img))
                }
            }
        }
        // Only the first connected device is written to, with a payload chosen by the same port
        // and generationFirst condition as the animation.
        if (App.getApp().isBleConnected) {
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                if (App.getApp().userInfor.isPort && App.getApp().generationFirst) {
                    Constants.grip_array2
                } else {
                    Constants.grip_train_array
                },
                false,
                TAG
            )
        }
        // Milliseconds the current grip has been held
        var gripTime = 0
        // False only before the first press; once set, nothing here sets it back to false.
        var timerStarted = false
        // Readings for other screens arrive under the same "grip" key, so only events whose TAG
        // matches this activity change state; the observer is bound to this activity's lifecycle.
        LiveEventBus.get("grip", HashMap::class.java).observe(this, {
            val getData = it["grip"] as GripData
            if (getData.TAG == TAG) {
                // Readings of 5 kg or more count as pressing; readings above 2 and below 5 change
                // nothing except the counter text.
                if (getData.gripNum >= 5) {
                    findViewById<TextView>(R.id.grip_strength).text = "${getData.gripNum}kg"
                    if (count < mRequestTrainData.gripCount) {
                        if (!timerStarted) {
                            findViewById<Chronometer>(R.id.timer).base = SystemClock.elapsedRealtime()
                            timerStarted = true
                        }
                        // Milliseconds since the chronometer base. Example: gripTime 2 gives a
                        // 2000 ms threshold, after which each reading sets isGrip and is added to
                        // gripList.
                        gripTime = (SystemClock.elapsedRealtime() - findViewById<Chronometer>(R.id.timer).base).toInt()
                        findViewById<Chronometer>(R.id.timer).start()
                        if (gripTime >= mRequestTrainData.gripTime * 1000) {
                            isGrip = true
                            gripList.add(getData.gripNum)
                        }
                        // The limit is maleMaxGrip when sex equals "男", otherwise femaleMaxGrip;
                        // the warning stays up while readings reach it and closes once they drop
                        // below.
                        if (getData.gripNum >= if (App.getApp().implantedInfoBean.sex == "男") {
                                App.getApp().implantedManualElementBeanData.maleMaxGrip
                            } else {
                                App.getApp().implantedManualElementBeanData.femaleMaxGrip
                            }
                        ) {
                            if (!dialog!!.isShowing) {
                                dialog!!.show()
                            }
                        } else {
                            dialog!!.dismiss()
                        }
                    }
                }
                // A reading of 2 or less is a release. The chronometer base moves to now and
                // timerStarted stays true, so the next press measures time from this release
                // rather than from when the press starts.
                if (getData.gripNum <= 2) {
                    dialog!!.dismiss()
                    findViewById<TextView>(R.id.grip_strength).text = "0kg"
                    findViewById<Chronometer>(R.id.timer).base = SystemClock.elapsedRealtime()
                    timerStarted = true
                    findViewById<Chronometer>(R.id.timer).stop()
                    // Only a press that passed the hold threshold becomes a rep. Example: readings
                    // 6.0, 7.5 and 7.1 after the threshold record a grip of 7.5, with the duration
                    // taken from the last pressing reading.
                    if (isGrip) {
                        isGrip = false
                        findViewById<TextView>(R.id.last_trainStrength).text =
                            Collections.max(gripList).toString()
                        val upperArmPortTrainPlanRequestBean =
                            UpperArmPortTrainPlanRequestBean.GripTrainRecordListBean()
                        upperArmPortTrainPlanRequestBean.grip =
                            Collections.max(gripList) as Double
                        upperArmPortTrainPlanRequestBean.duration = gripTime
                        trainDiyListData.gripTrainRecordList.add(upperArmPortTrainPlanRequestBean)
                        gripList.clear()
                        // Example: with gripCount 3, the third counted release brings count to 3
                        // and completes the exercise; after that, presses no longer set isGrip, so
                        // no more records are added.
                        if (count < mRequestTrainData.gripCount) {
                            count++
                            if (count == mRequestTrainData.gripCount) {
                                // Completion marks the record done, stamps it with the plan id and
                                // the current date, saves it, and flags every item whose trainName
                                // matches the grip exercise.
                                App.getApp().setValue(TAG)
                                trainDiyListData.isGripComplete = true
                                trainDiyListData.planId  = mRequestTrainData.id
                                trainDiyListData.trainDate = Utils.stampToDate(System.currentTimeMillis().toString())
                                App.getApp().saveUpperArmPortTrainDiyListData(trainDiyListData)
                                for (i in 0 until trainItem.size) {
                                    if (trainItem[i].trainName == "握力训练") {
                                        trainItem[i].state = true
                                    }
                                }
                                dialog2!!.show()
                                // The completion popup is closed after 1.5 seconds from a
                                // coroutine.
                                GlobalScope.launch {
                                    delay(1500)
                                    dialog2!!.dismiss()
                                }
                                // Countdown of 30 seconds with 1-second ticks, given the exercise
                                // list, the plan, the next button and trainCount.
                                timeCountUtilNew = TimeCountUtilNew_UpperArmPortTrain(
                                    this,
                                    trainItem,
                                    mRequestTrainData,
                                    30 * 1000,
                                    1000,
                                    false,
                                    findViewById(R.id.train_next),
                                    TAG,
                                    intent.getIntExtra("trainCount", 0)
                                )
                                timeCountUtilNew.start()
                            }
                        }
                    }
                }
                // Refreshed on every event with a matching TAG, even when nothing else changed.
                findViewById<TextView>(R.id.trainCount).text = "${count}"
            }
        })
        // Instruction text built from the sex-specific maximum, the hold seconds and the target
        // count, with those values highlighted by font and big tags for Html.fromHtml.
        val content =
            "<font>跟随图\u2f5a动作，握住灵\u2f95优优握\u2f12器，\u2f3f指放在凹陷处，\u2f64\u2f12握下，每次力量<font color='#E84463'><big>不超" + "${
                if (App.getApp().implantedInfoBean.sex == "男") {
                    App.getApp().implantedManualElementBeanData.maleMaxGrip
                } else {
                    App.getApp().implantedManualElementBeanData.femaleMaxGrip
                }
            }" + "</big></font>kg并持续握住<font color='#E84463'><big>" + "${mRequestTrainData.gripTime}" + "</big></font>秒才算达标计次，目标次数<big>" + "${mRequestTrainData.gripCount}" + "</big>次</font>"
        findViewById<TextView>(R.id.train_detial).text =
            Html.fromHtml(content)
        // Stops the countdown if it was created, then passes the same list, plan and trainCount to
        // goTrain.
        findViewById<TextView>(R.id.train_next).setOnClickListener {
            if (::timeCountUtilNew.isInitialized) timeCountUtilNew.cancel()
            ChooseUpperArmPortTrainActivityUtils.goTrain(
                this,
                trainItem,
                mRequestTrainData,
                intent.getIntExtra("trainCount", 0)
            )
        }
    }

    /**
     * The back key is consumed for both down and up events, and the back view is hidden in
     * initData, so the session cannot be left that way.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.dispatchKeyEvent(event)
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
