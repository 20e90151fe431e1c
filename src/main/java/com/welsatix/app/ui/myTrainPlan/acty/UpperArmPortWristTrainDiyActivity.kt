/*
 * Runs a two-phase wrist exercise screen whose progress comes from device events on LiveEventBus.
 * A "grip" event starts a four-second wait and then a per-second countdown (interval1 for phase 1,
 * interval2 for phase 2). A "direction" event adds to a movement count, checked against wristTime
 * instead. Finishing phase 2 by either path marks the wrist item complete and starts a
 * TimeCountUtilNew_UpperArmPortTrain tied to the next button. That button either opens the next
 * exercise or uploads the session through the presenter, and the presenter's callbacks then query
 * monthly records, set or clear the next-train reminder and close back to MainActivity.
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
import com.welsatix.app.ui.myTrainPlan.utils.ChooseUpperArmPortTrainActivityUtils
import com.welsatix.app.ui.myTrainPlan.view.UpperArmPortUploadView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.TimeCountUtilNew_UpperArmPortTrain
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.GripAlertDialog
import com.welsatix.app.widget.dialog.MyProgressDialog
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpperArmPortWristTrainDiyActivity : BaseActivity<UpperArmPortUploadPresenter>(),
    UpperArmPortUploadView {
    var progressDialog: MyProgressDialog? = null
    var dialog: GripAlertDialog? = null
    var dialog1: GripAlertDialog? = null
    var mRequestTrainData = ImplantedTrainPlanBean()
    var trainItem = ArrayList<TrainItem>()
    /**
     * Current phase, 1 or 2; both event observers use it to choose what a finished countdown or a
     * reached count does.
     */
    var timeCount: Int = 1
    /**
     * Text inserted into the instruction HTML; it is replaced when phase 1 ends, so the prompt
     * changes for phase 2.
     */
    var tag: String = "上下旋转"
    /**
     * Number of non-zero direction actions in the current phase; it is set back to 0 when phase 1
     * ends.
     */
    var count: Int = 0
    /**
     * Both intervals are created in initData before any event can start them, so subscribe and
     * start never meet an uninitialized property.
     */
    lateinit var interval1: Interval
    lateinit var interval2: Interval
    override fun createPresenter(): UpperArmPortUploadPresenter {
        return UpperArmPortUploadPresenter(this)
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_wrist_train_diy
    }
    override fun initData() {
        progressDialog = MyProgressDialog(mContext, R.style.loadDialog, R.drawable.loading)
        dialog = GripAlertDialog(mContext!!, 3)
        dialog1 = GripAlertDialog(mContext!!, 2)
        // Both extras are required: the cast and the !! throw if the caller did not supply them.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as ImplantedTrainPlanBean
        trainItem = intent.getParcelableArrayListExtra("TrainItem")!!
        val back = findViewById<RelativeLayout>(R.id.back)
        back.visibility = View.GONE
        findViewById<TextView>(R.id.tag1).text = "计时"
        findViewById<TextView>(R.id.unit).text = "秒"
        findViewById<TextView>(R.id.mytitle).text =
            "训练动作" + intent.getIntExtra("count", 0) + "手腕训练，继续努力！"
        // Counts once per second up to wristTime and is bound to this activity's lifecycle through
        // life(this); interval2 is a separate instance for phase 2.
        interval1 =
            Interval(mRequestTrainData.wristTime.toLong(), 1, TimeUnit.SECONDS).life(this)
        interval2 =
            Interval(mRequestTrainData.wristTime.toLong(), 1, TimeUnit.SECONDS).life(this)
        // Port users also get the prompt to press the grip device to start timing; the image
        // choice is the same in both branches.
        if (App.getApp().userInfor.isPort) {
            if (App.getApp().generationFirst) Glide.with(this) .load(R.mipmap.port_wrist1).into( findViewById<ImageView>(R.id.wrist_img)) else Glide.with(this).load(R.mipmap.wrist1) .into(findViewById<ImageView>(R.id.wrist_img))
            var strType: String =
                ("<font>" + "跟随图\u2f5a" + tag) + "手腕，目标时间<font color='#F19435'><big>" + mRequestTrainData.wristTime + "</big></font>秒<font color='#F19435'><big><br />轻按握力器开始计时</big></font>" + "</font>"
            findViewById<TextView>(R.id.wrist_train_detial).text =
                Html.fromHtml(strType)
        } else {
            var strType: String =
                ("<font>" + "跟随图\u2f5a" + tag) + "手腕，目标时间<font color='#F19435'><big>" + mRequestTrainData.wristTime + "</big></font>秒" + "</font>"
            findViewById<TextView>(R.id.wrist_train_detial).text =
                Html.fromHtml(strType)
            if (App.getApp().generationFirst) Glide.with(this).load(R.mipmap.port_wrist1)
                .into(findViewById<ImageView>(R.id.wrist_img)) else Glide.with(this).load(R.mipmap.wrist1)
                .into(findViewById<ImageView>(R.id.wrist_img))
        }
        // Sends a command array to the first connected device; grip_array2 is chosen only when the
        // user is a port user and generationFirst is set.
        if (App.getApp().isBleConnected) BleUtils.write( BleManager.getInstance().allConnectedDevice[0], BleManager.getInstance().getBluetoothGatt( BleManager.getInstance().allConnectedDevice[0]), if (App.getApp().userInfor.isPort && App.getApp().generationFirst) Constants.grip_array2 else Constants.grip_array, false,TAG.toString())
        LiveEventBus.get("grip", HashMap::class.java).observe(this) {
            val data = it["grip"] as GripData
            // gripRunning is set before any delay, so repeated grip events during the wait and the
            // countdown are ignored; readings of 5 or less never start a phase.
            if (data.TAG == TAG && data.gripNum > 5 && !gripRunning) {
                App.getApp().setValue("1")
                gripRunning = true
                progressDialog!!.show()
                // Phase 1 ends by preparing phase 2 and re-arming grip detection; phase 2 ends by
                // completing the exercise.
                if (timeCount == 1) {
                    uiScope.launch {
                        delay(4000)
                        progressDialog!!.dismiss()
                        interval1.subscribe {
                            val mTxtCount: TextView = findViewById(R.id.wrist_trainCount)
                            mTxtCount.text = "$it"
                        }.finish {
                            tag = "旋转"
                            // resets the interval's own counter
                            count = 0
                            timeCount = 2
                            gripRunning = false
                            if (App.getApp().generationFirst) Glide.with(mContext).load(R.mipmap.port_wrist2).into(findViewById<ImageView>(R.id.wrist_img)) else Glide.with(mContext).load(R.mipmap.wrist2).into(findViewById<ImageView>(R.id.wrist_img))
                            findViewById<TextView>(R.id.one).setBackgroundResource(R.drawable.bg_circle_default)
                            findViewById<TextView>(R.id.two).setBackgroundResource(R.drawable.bg_circle_four)
                            var strType: String =
                                ("<font>" + "跟随图\u2f5a" + tag) + "手腕，目标时间<font color='#F19435'><big>" + mRequestTrainData.wristTime + "</big></font>秒<font color='#F19435'><big><br />轻按握力器开始计时</big></font>" + "</font>"
                            findViewById<TextView>(R.id.wrist_train_detial).text =
                                Html.fromHtml(strType)
                            interval1.stop()
                            findViewById<TextView>(R.id.wrist_trainCount).text = "0"
                            // Re-sends the same command selection as at startup once phase 1 ends.
                            if (App.getApp().isBleConnected) BleUtils.write( BleManager.getInstance().allConnectedDevice[0], BleManager.getInstance().getBluetoothGatt( BleManager.getInstance().allConnectedDevice[0]), if (App.getApp().userInfor.isPort && App.getApp().generationFirst) Constants.grip_array2 else Constants.grip_array, false,TAG.toString())
                        }.start()
                    }
                } else {
                    progressDialog!!.show()
                    uiScope.launch {
                        delay(4000)
                        progressDialog!!.dismiss()
                        interval2.subscribe {
                            val mTxtCount: TextView = findViewById(R.id.wrist_trainCount)
                            mTxtCount.text = "$it"
                        }.finish {
                            // The completion flag is saved to App storage, so it survives past
                            // this screen, while the trainItem states travel on to the next
                            // screen.
                            val upperArmPortTrainDiyListData = App.getApp().upperArmPortTrainDiyListData
                            upperArmPortTrainDiyListData.isWristComplete = true
                            App.getApp().saveUpperArmPortTrainDiyListData(upperArmPortTrainDiyListData)
                            for (i in 0 until trainItem.size) {
                                if ("手腕训练" == trainItem[i].trainName) {
                                    trainItem[i].state = true
                                }
                            }
                            // Plans with id above 1 show the type-3 dialog, others the type-2
                            // dialog; both are dismissed 1.5 s later whichever was shown.
                            if (mRequestTrainData.id > 1) dialog!!.show() else dialog1!!.show()
                            uiScope.launch {
                                delay(1500)
                                dialog!!.dismiss()
                                dialog1!!.dismiss()
                            }
                            // The grip path uses a 30000 ms countdown in 1000 ms steps; the
                            // direction path below uses 15000 ms.
                            timeCountUtilNew = TimeCountUtilNew_UpperArmPortTrain( mContext as Activity, trainItem, mRequestTrainData, 30000, 1000, mRequestTrainData.id <= 1, findViewById<TextView>(R.id.wrist_train_next), TAG, intent.getIntExtra("trainCount", 0))
                            timeCountUtilNew.start()
                        }.start()
                    }
                }
            }
        }
        LiveEventBus.get("direction", HashMap::class.java).observe(this) {
            val data = it["direction"] as DirectionData
            if (data.TAG == TAG) {
                if (data.action != 0) {
                    // Example with wristTime 10: the 10th non-zero action in phase 1 switches to
                    // phase 2 and resets count, then 10 more actions reach the check below with
                    // timeCount 2.
                    count++
                    if (count == mRequestTrainData.wristTime && timeCount == 1) {
                        tag = "旋转"
                        count = 0
                        timeCount = 2
                        if (App.getApp().generationFirst) Glide.with(this).load(R.mipmap.port_wrist2).into(findViewById<ImageView>(R.id.wrist_img)) else Glide.with(this).load(R.mipmap.wrist2).into(findViewById<ImageView>(R.id.wrist_img))
                        findViewById<TextView>(R.id.one).setBackgroundResource(R.drawable.bg_circle_default)
                        findViewById<TextView>(R.id.two).setBackgroundResource(R.drawable.bg_circle_four)
                    }
                }
                // This runs on the non-zero direction event for this screen with which phase 2
                // reaches wristTime.
                if (data.action != 0 && count == mRequestTrainData.wristTime && timeCount == 2) {
                    // The grip path stores "1" while this path stores TAG.
                    App.getApp().setValue(TAG)
                    val upperArmPortTrainDiyListData = App.getApp().upperArmPortTrainDiyListData
                    upperArmPortTrainDiyListData.isWristComplete = true
                    App.getApp().saveUpperArmPortTrainDiyListData(upperArmPortTrainDiyListData)
                    for (i in 0 until trainItem.size) {
                        if ("手腕训练" == trainItem[i].trainName) {
                            trainItem[i].state = true
                        }
                    }
                    timeCountUtilNew = TimeCountUtilNew_UpperArmPortTrain(this,trainItem,mRequestTrainData,15000, 1000,mRequestTrainData.id <= 1, findViewById<TextView>(R.id.wrist_train_next), TAG,intent.getIntExtra("trainCount", 0) )
                    timeCountUtilNew.start()
                }
                // Runs for every direction event with this TAG, including zero actions, so the
                // counter and prompt are redrawn each time.
                findViewById<TextView>(R.id.wrist_trainCount).text = "$count"
                // Unlike the grip path, this prompt uses a count unit instead of seconds and has
                // no press-to-start line.
                var strType: String =
                    ("<font>" + "跟随图\u2f5a" + tag) + "手腕，目标时间<font color='#F19435'><big>" + mRequestTrainData.wristTime + "</big></font>次" + "</font>"
                findViewById<TextView>(R.id.wrist_train_detial).text =
                    Html.fromHtml(strType)
            }
        }
        findViewById<TextView>(R.id.wrist_train_next).setOnClickListener(View.OnClickListener {
            // Stops any pending countdown before leaving, since the same button is its target.
            if (::timeCountUtilNew.isInitialized) timeCountUtilNew.cancel()
            // Plans with id above 1 continue to the next exercise locally; others upload the whole
            // session.
            if (mRequestTrainData.id > 1) {
                ChooseUpperArmPortTrainActivityUtils.goTrain(
                    this,
                    trainItem,
                    mRequestTrainData,
                    intent.getIntExtra("trainCount", 0)
                )
            } else {
                val bean =
                    UpperArmPortTrainPlanRequestBean2()
                bean.gripTrainRecordList.addAll(App.getApp().upperArmPortTrainDiyListData.gripTrainRecordList)
                bean.trainDate = Utils.stampToDate(System.currentTimeMillis().toString())
                bean.startTime = App.getApp().upperArmPortTrainDiyListData.startTime
                bean.groupCount = App.getApp().upperArmPortTrainDiyListData.groupCount
                bean.planId = App.getApp().upperArmPortTrainDiyListData.planId
                // The session counts as finished once the stored group count reaches the plan's,
                // e.g. 3 done of 3 planned gives true.
                bean.finish = App.getApp().upperArmPortTrainDiyListData.groupCount >= mRequestTrainData.groupCount
                // On success the presenter calls addTrainDataSuccess, which leads to
                // trainRecordAll below.
                mPresenter.addTrainData(bean)
            }
        })
    }
    lateinit var timeCountUtilNew: TimeCountUtilNew_UpperArmPortTrain
    private var countTemp = 0
    /**
     * Cancelled in onDestroy, so delays still waiting do not touch dialogs or views after the
     * activity is gone.
     */
    private val uiScope = MainScope()
    /**
     * Guards the grip observer so only one countdown runs at a time.
     */
    private var gripRunning = false
    override fun onDestroy() {
        super.onDestroy()
        // The countdown exists only after a phase-2 completion, hence the isInitialized check.
        if (::timeCountUtilNew.isInitialized) timeCountUtilNew.cancel()
        uiScope.cancel()
    }
    override fun addTrainDataSuccess(message: String) {
        val map: HashMap<String, String> = HashMap()
        // Requests all records for the current month; the result arrives in trainRecordAll.
        map["queryMonth"] = Utils.getDate(Date())
        mPresenter!!.trainRecordAll(map)
    }
    override fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>) {
        // Only the last returned record is compared: equal trainGroupCount and groupCount clears
        // the stored next-train time, otherwise a reminder is saved and scheduled four hours after
        // the current time.
        if (trainData.data[trainData.data.size - 1].trainGroupCount == trainData.data[trainData.data.size - 1].groupCount) {
            App.getApp().removeNextTrainTime()
        } else {
            App.getApp().saveNextTrainTime()
            App.getApp().setNotification(
                this,
                Date().hours + 4,
                Date().minutes,
                "康途训练提醒",
                "可以继续自定义训练项目了哦",
                1
            )
        }
        // Finishes every activity above MainActivity but keeps MainActivity, then clears the
        // stored session data so the next session starts empty.
        ActivityUtils.finishToActivity(MainActivity::class.java, false)
        App.getApp().removeUpperArmPortTrainDiyListData()
        finish()
    }
}
