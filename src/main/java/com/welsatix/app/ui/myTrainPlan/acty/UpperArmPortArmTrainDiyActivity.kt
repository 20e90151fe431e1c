/*
 * Runs a two-stage arm exercise screen in which the user performs one movement and then a second,
 * each for armTime, before the arm item is marked done. Progress arrives on two LiveEventBus
 * channels, "grip" and "direction", and each handler acts only on events whose tag equals TAG. A
 * grip reading above 5.0 starts a per-stage Interval countdown after a 4-second wait, while each
 * direction event with a nonzero action adds one to count. Both paths share count, timeCount and
 * tag, and both finish by setting isArmComplete and starting TimeCountUtilNew_UpperArmPortTrain.
 * Pressing arm_train_next uploads the record, and the presenter callbacks then schedule or clear
 * the next reminder and return to MainActivity.
 */
package com.welsatix.app.ui.myTrainPlan.acty

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.drake.interval.Interval
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DirectionData
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean2
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.ui.myTrainPlan.presenter.UpperArmPortUploadPresenter
import com.welsatix.app.ui.myTrainPlan.view.UpperArmPortUploadView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.TimeCountUtilNew_UpperArmPortTrain
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.GripAlertDialog
import com.welsatix.app.widget.dialog.MyProgressDialog

import java.util.Date
import java.util.concurrent.TimeUnit

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpperArmPortArmTrainDiyActivity :
    BaseActivity<UpperArmPortUploadPresenter>(), UpperArmPortUploadView {

    /**
     * Shown for 1.5 seconds when the stage-2 grip countdown finishes, then dismissed from a
     * coroutine under gripJob.
     */
    var dialog: GripAlertDialog? = null
    private var dialog1: GripAlertDialog? = null
    override fun createPresenter(): UpperArmPortUploadPresenter {
        return UpperArmPortUploadPresenter(this)
    }

    /**
     * Plan parameters taken from the intent; armTime is both the length of each Interval and the
     * number of direction actions needed per stage.
     */
    var mRequestTrainData: ImplantedTrainPlanBean = ImplantedTrainPlanBean()
    /**
     * interval1 drives stage 1 and interval2 drives stage 2 on the grip path; both are assigned in
     * initData before either event handler is registered.
     */
    lateinit var interval1: Interval
    lateinit var interval2: Interval
    var trainItem = arrayListOf<TrainItem>()
    /**
     * Counts nonzero direction actions in the current stage and is reset to 0 when stage 1 ends.
     */
    var count: Int = 0
    var timeCount = 1 //当前进行的动作阶段（1或2）
    /**
     * Movement text placed into the instruction HTML; it switches to the second movement when
     * stage 2 begins.
     */
    var tag = "向前伸屈手臂"
    private var countTemp = 0
    /**
     * Parent job of every coroutine the grip path launches, so cancelling it in onDestroy also
     * cancels pending 4-second and 1.5-second delays.
     */
    private val gripJob = Job()
    /**
     * One-shot guards: each reading above 5.0 launches its own delayed coroutine, so compareAndSet
     * lets only the first one past the delay start that stage's Interval.
     */
    private val phase1Started = AtomicBoolean(false)
    private val phase2Started = AtomicBoolean(false)
    /**
     * Created only when stage 2 completes, which is why the click handler checks isInitialized
     * before cancelling it.
     */
    lateinit var timeCountUtilNew: TimeCountUtilNew_UpperArmPortTrain
    var progressDialog: MyProgressDialog? = null
    override fun initData() {
        dialog = GripAlertDialog(mContext!!, 2)
        progressDialog = MyProgressDialog(mContext, R.style.loadDialog, R.drawable.loading)

        // Both extras are required, because a missing one makes the non-null cast fail.
        mRequestTrainData =
            intent.getSerializableExtra("requestTrainData") as ImplantedTrainPlanBean
        trainItem = intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as ArrayList<TrainItem>
        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.tag1).text = "计时"
        findViewById<TextView>(R.id.unit).text = "秒"
        // One-second ticks with no initial delay, bound to this activity through life; it is only
        // built here and is started by the grip handler.
        interval1 = Interval(
            mRequestTrainData.armTime.toLong(),
            1L,
            TimeUnit.SECONDS,
            0L
        ).life(this@UpperArmPortArmTrainDiyActivity)

        interval2 = Interval(
            mRequestTrainData.armTime.toLong(),
            1L,
            TimeUnit.SECONDS,
            0L
        ).life(this@UpperArmPortArmTrainDiyActivity)

        // Used only for the title text.
        val count1 = intent.getIntExtra("count", 0)
        findViewById<TextView>(R.id.mytitle).text =
            "训练动作${count1}手臂训练，继续努力！"

        // Port users get port images plus a highlighted line prompting a light press on the grip
        // device to start timing; other users get only the movement text.
        if (App.getApp().userInfor.isPort) {
            Glide.with(this).load(R.mipmap.port_hand1)
                .into(findViewById<ImageView>(R.id.arm_img))
            findViewById<TextView>(R.id.arm_train_detial).text =
                Html.fromHtml("<font>跟随图\u2f5a$tag" + "手臂<font color='#F19435'><big>" + mRequestTrainData.armTime + "</big></font>秒" +
                        "<font color='#F19435'><big><br />" + "轻按握力器开始计时</big></font></font>")
        } else {
            Glide.with(this).load(R.mipmap.hand1)
                .into(findViewById<ImageView>(R.id.arm_img))
            findViewById<TextView>(R.id.arm_train_detial).text =
                Html.fromHtml("<font>跟随图\u2f5a$tag" + "手臂<font color='#F19435'><big>" + mRequestTrainData.armTime + "</big></font>秒</font>")
        }
        // When BLE is connected, writes a grip command to the first connected device; grip_array2
        // is chosen only when the user is a port user and generationFirst is set.
        if (App.getApp().isBleConnected) {
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                if (App.getApp().userInfor.isPort && App.getApp().generationFirst)
                    Constants.grip_array2
                else
                    Constants.grip_array,
                false,
                TAG
            )
        }

        // Grip path: each tagged reading above 5.0 shows the progress dialog, waits 4 seconds, and
        // then starts the Interval for the current stage.
        LiveEventBus.get("grip", HashMap::class.java)
            .observe(this@UpperArmPortArmTrainDiyActivity) {
                var gripData = it["grip"] as GripData
                if (gripData.tag == TAG) {
                    // Strictly greater than 5.0, so a reading of 5.0 is ignored and 5.1 starts the
                    // flow.
                    if (gripData.gripNum > 5.0) {
                        App.getApp().setValue("1")
                        progressDialog!!.show()
                        // The stage is read when the reading arrives, so a reading during stage 1
                        // always targets interval1.
                        if (timeCount == 1) {
                            GlobalScope.launch(gripJob) {
                                delay(4000)
                                progressDialog!!.dismiss()
                                if (!phase1Started.compareAndSet(false, true)) return@launch


                                // When stage 1's countdown ends, this block switches to stage 2:
                                // it resets count, sets timeCount to 2, swaps the image and the
                                // highlighted circle, restores the press prompt and resends the
                                // grip command, so the next squeeze can start interval2.
                                interval1.finish {
                                    tag = "向侧方伸屈"
                                    count = 0
                                    timeCount = 2
                                    count = 0
                                    timeCount = 2
                                    Glide.with(mContext).load(if (App.getApp().userInfor.isPort) R.mipmap.port_hand2 else R.mipmap.hand2)
                                        .into(findViewById<ImageView>(R.id.arm_img))
                                    findViewById<TextView>(R.id.arm_one).setBackgroundResource(R.drawable.bg_circle_default)
                                    findViewById<TextView>(R.id.arm_two).setBackgroundResource(R.drawable.bg_circle_five)
                                    findViewById<TextView>(R.id.arm_train_detial).text =
                                        Html.fromHtml("<font>跟随图\u2f5a$tag" + "手臂<font color='#F19435'><big>" + mRequestTrainData.armTime + "</big></font>秒" +
                                                "<font color='#F19435'><big><br />" + "轻按握力器开始计时</big></font></font>")

                                    interval1.stop()
                                    findViewById<TextView>(R.id.arm_trainCount).text = "0"
                                    if (App.getApp().isBleConnected) {

                                        //开始发送握力器的命令
                                        BleUtils.write(
                                            BleManager.getInstance().allConnectedDevice[0],
                                            BleManager.getInstance()
                                                .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                                            if (App.getApp().userInfor.isPort && App.getApp().generationFirst)
                                                Constants.grip_array2
                                            else
                                                Constants.grip_array,
                                            false,
                                            TAG.toString()
                                        )
                                    }


                                }.subscribe {
                                    // Each tick writes the Interval's current value into the
                                    // counter view.
                                    findViewById<TextView>(R.id.arm_trainCount).text =
                                        it.toString()
                                }.start()
                            }


                        } else {

                            // Stage 2 follows the same pattern with its own guard, phase2Started,
                            // so interval1 cannot be restarted from here.
                            progressDialog!!.show()
                            GlobalScope.launch(gripJob) {
                                delay(4000)
                                progressDialog!!.dismiss()
                                if (!phase2Started.compareAndSet(false, true)) return@launch

                                // When stage 2's countdown ends, the arm item is stored as
                                // complete and a 30-second countdown with 1-second steps is
                                // started on arm_train_next.
                                interval2.finish {
                                    dialog!!.show()
                                    GlobalScope.launch(gripJob) {
                                        delay(1500)
                                        dialog!!.dismiss()
                                    }
                                    var upperArmPortTrainDiyListData =
                                        App.getApp().upperArmPortTrainDiyListData
                                    // The grip path, like the direction path, marks completion
                                    // in upperArmPortTrainDiyListData.
                                    upperArmPortTrainDiyListData.isArmComplete = true
                                    App.getApp()
                                        .saveUpperArmPortTrainDiyListData(upperArmPortTrainDiyListData)
                                    // Every item whose name equals "手臂训练" exactly is marked done;
                                    // other items keep their state.
                                    for (i in 0 until trainItem.size) {
                                        if (trainItem[i].trainName == "手臂训练") {
                                            trainItem[i].state = true
                                        }
                                    }
                                    timeCountUtilNew = TimeCountUtilNew_UpperArmPortTrain(
                                        mContext as Activity,
                                        trainItem,
                                        mRequestTrainData,
                                        30000,
                                        1000,
                                        true,
                                        findViewById<TextView>(R.id.arm_train_next),
                                        TAG, intent.getIntExtra("trainCount", 0)

                                    )
                                    timeCountUtilNew.start()
                                }.subscribe {
                                    findViewById<TextView>(R.id.arm_trainCount).text =
                                        it.toString()

                                }.start()
                            }


                        }

                    }
                }


            }

        // Direction path: it counts actions instead of using timers, but it shares count,
        // timeCount and tag with the grip path.
        LiveEventBus.get("direction", HashMap::class.java)
            .observe(this@UpperArmPortArmTrainDiyActivity) {
                var directionData = it["direction"] as DirectionData
                if (directionData.tag == TAG) {
                    // Because && short-circuits, count only increases when action is nonzero, and
                    // it increases in both stages. For example, with armTime 10, the tenth such
                    // action in stage 1 resets count to 0 and moves to stage 2.
                    if (directionData.action != 0 && ++count == mRequestTrainData.armTime && timeCount == 1) {
                        tag = "向侧方伸屈"
                        count = 0
                        timeCount = 2
                        Glide.with(this).load(if (App.getApp().userInfor.isPort) R.mipmap.port_hand2 else R.mipmap.hand2)
                            .into(findViewById<ImageView>(R.id.arm_img))
                        findViewById<TextView>(R.id.arm_one).setBackgroundResource(R.drawable.bg_circle_default)
                        findViewById<TextView>(R.id.arm_two).setBackgroundResource(R.drawable.bg_circle_five)
                    }
                    // In stage 2 the first condition fails once timeCount is 2, so count can reach
                    // armTime and this block runs; for example, the tenth nonzero action in stage
                    // 2 marks the item complete.
                    if (count == mRequestTrainData.armTime && timeCount == 2) {
                        App.getApp().setValue(TAG)
                        var upperArmPortTrainDiyListData = App.getApp().upperArmPortTrainDiyListData
                        upperArmPortTrainDiyListData.isArmComplete = true
                        App.getApp().saveUpperArmPortTrainDiyListData(upperArmPortTrainDiyListData)
                        for (i in 0 until trainItem.size) {
                            if (trainItem[i].trainName == "手臂训练") {
                                trainItem[i].state = true
                            }
                        }
                        // This path uses a 15-second countdown, unlike the 30 seconds on the grip
                        // path.
                        timeCountUtilNew = TimeCountUtilNew_UpperArmPortTrain(
                            this,
                            trainItem,
                            mRequestTrainData,
                            15000,
                            1000,
                            true,
                            findViewById<TextView>(R.id.arm_train_next),
                            TAG, intent.getIntExtra("trainCount", 0)
                        )
                        timeCountUtilNew.start()
                    }
                    // Refreshed after every tagged direction event, including those with action 0,
                    // so it shows the post-switch 0 immediately.
                    findViewById<TextView>(R.id.arm_trainCount).text = count.toString()
                    findViewById<TextView>(R.id.arm_train_detial).text =
                        Html.fromHtml("<font>跟随图\u2f5a$tag" + "手臂<font color='#F19435'><big>" + mRequestTrainData.armTime + "</big></font>秒</font>")
                }
            }

        // Stops any running countdown and then uploads a record built from the App's stored diy
        // data.
        findViewById<TextView>(R.id.arm_train_next).setOnClickListener {
            if (::timeCountUtilNew.isInitialized) timeCountUtilNew.cancel()
            val bean = UpperArmPortTrainPlanRequestBean2()
            bean.gripTrainRecordList.addAll(App.getApp().upperArmPortTrainDiyListData.gripTrainRecordList)
            bean.trainDate = Utils.stampToDate(System.currentTimeMillis().toString())
            bean.startTime = App.getApp().upperArmPortTrainDiyListData.startTime
            bean.groupCount = App.getApp().upperArmPortTrainDiyListData.groupCount
            bean.planId = App.getApp().upperArmPortTrainDiyListData.planId
            // Finished when the stored groupCount reaches the plan's groupCount; for example, 3 of
            // 3 gives true and 2 of 3 gives false.
            bean.setFinish(App.getApp().upperArmPortTrainDiyListData.groupCount >= mRequestTrainData.groupCount)
            mPresenter.addTrainData(bean)
        }

    }

    /**
     * gripJob is cancelled before super.onDestroy so queued coroutines do not resume against a
     * destroyed activity.
     */
    override fun onDestroy() {
        gripJob.cancel()
        super.onDestroy()
    }

    /**
     * After a successful upload, requests all records for the month given by Utils.getDate on
     * today.
     */
    override fun addTrainDataSuccess(message: String) {
        val map = HashMap<String, String>()
        map["queryMonth"] = Utils.getDate(Date())
        mPresenter!!.trainRecordAll(map)
    }

    /**
     * Only the last record in the returned list decides the outcome: when its trainGroupCount
     * equals groupCount the next-train time is removed, otherwise it is saved and a reminder is
     * set for the current hour plus 4 at the same minute.
     */
    override fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>) {
        if (trainData.data[trainData.data.size - 1].trainGroupCount == trainData.data[trainData.data.size - 1].groupCount) {
            App.getApp().removeNextTrainTime()
        } else {
            App.getApp().saveNextTrainTime()
            App.getApp().setNotification(
                this,
                Date().hours + 4,
                Date().minutes,
                "康复助手训练提醒",
                "可以继续自定义训练项目了哦",
                1
            )
        }
        // Pops back to MainActivity while keeping it, since false excludes MainActivity itself;
        // the stored diy data is then cleared and this screen closes.
        ActivityUtils.finishToActivity(MainActivity::class.java, false)
        App.getApp().removeUpperArmPortTrainDiyListData()
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_arm_train_diy
    }

}
