/*
 * Runs a finger-press exercise. It reads the plan and item list from the launching intent and
 * sends a start command to the first connected BLE device. It then counts presses from grip
 * readings posted on the "grip" event bus channel, using only readings tagged with this activity's
 * TAG. When the count reaches the plan's fingerCount, it saves the finger step as complete, marks
 * the matching item done, shows a dialog briefly and starts a 30-second countdown. Both the next
 * button and onDestroy act only once that countdown exists.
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
import com.clj.fastble.data.BleDevice
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.myTrainPlan.presenter.MyTrainPlanDetialPresenter
import com.welsatix.app.ui.myTrainPlan.utils.ChooseUpperArmPortTrainActivityUtils
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanDetialView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.TimeCountUtilNew_UpperArmPortTrain
import com.welsatix.app.widget.dialog.GripAlertDialog

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UpperArmPortFingerTrainDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(), MyTrainPlanDetialView {

    var dialog: GripAlertDialog? = null
    /**
     * Holds a default instance only until initData replaces it with the "requestTrainData" extra.
     */
    private var mRequestTrainData: ImplantedTrainPlanBean = ImplantedTrainPlanBean()
    var trainItem: ArrayList<TrainItem> = arrayListOf()
    /**
     * Number of presses counted so far; the guards below keep it from going past fingerCount.
     */
    var count = 0
    /**
     * Armed flag: set by a reading at or above the threshold, and cleared when a later reading
     * drops below it.
     */
    var isGrip = false
    /**
     * Assigned only when the target is reached, so every use first checks isInitialized.
     */
    lateinit var timeCountUtilNew: TimeCountUtilNew_UpperArmPortTrain
    override fun getLayoutId() = R.layout.activity_finger_train_diy

    override fun createPresenter() = MyTrainPlanDetialPresenter(this)

    override fun initData() {
        dialog = GripAlertDialog(mContext!!, 3)
        // The cast and the !! on the next line throw if the launching intent lacks these extras.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as ImplantedTrainPlanBean
        trainItem = intent.getParcelableArrayListExtra("TrainItem")!!
        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).setText("训练动作" + intent.getIntExtra("count", 0) + "手指训练，继续努力！")
        // The same isPort and generationFirst test picks both the image here and the command sent
        // below.
        if (App.getApp().userInfor.isPort && App.getApp().generationFirst) {
            Glide.with(this).load(R.mipmap.finger2).into(findViewById<ImageView>(R.id.finger_img))
        } else {
            Glide.with(this).load(R.mipmap.finger).into(findViewById<ImageView>(R.id.finger_img))
        }
        if (App.getApp().isBleConnected) {
            // Uses index 0 of the connected devices, relying on isBleConnected meaning at least
            // one is connected.
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0] as BleDevice,
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                if (App.getApp().userInfor.isPort && App.getApp().generationFirst) Constants.grip_array2 else Constants.finger_array,
                false,
                TAG
            )
        }

        // Observer is tied to this activity's lifecycle, so it stops receiving readings once the
        // activity is destroyed.
        LiveEventBus.get("grip", HashMap::class.java).observe(this, Observer {
            val grip = it["grip"] as GripData
            // Readings meant for other screens carry a different TAG and are ignored.
            if (grip.getTAG() == TAG) {
                // a press is counted when the reading falls back below the threshold
                if (grip.getGripNum() >= 5.0) {
                    // Example with fingerCount 10 and count 3: a reading of 6.2 arms the press,
                    // then a reading of 2.0 raises count to 4.
                    if (count < mRequestTrainData.fingerCount && grip.getGripNum() > 0.0) {
                        isGrip = true
                    }
                } else {
                    if (isGrip) {
                        isGrip = false
                        if (count < mRequestTrainData.fingerCount) {
                            // Pre-increment means the completion block runs exactly once, when
                            // count goes from fingerCount minus 1 to fingerCount; the guard above
                            // then blocks later presses.
                            if (++count == mRequestTrainData.fingerCount) {
                                App.getApp().setValue(TAG)
                                var upperArmPortTrainDiyListData =
                                    App.getApp().upperArmPortTrainDiyListData
                                upperArmPortTrainDiyListData.isFingerComplete = true
                                App.getApp()
                                    .saveUpperArmPortTrainDiyListData(
                                        upperArmPortTrainDiyListData
                                    )
                                // Every item with this name is marked done, not just the first
                                // one.
                                trainItem.forEachIndexed { _, trainItem ->
                                    if (trainItem.trainName == "手指训练") {
                                        trainItem.state = true
                                    }
                                }
                                dialog!!.show()
                                GlobalScope.launch {
                                    delay(1500)
                                    dialog!!.dismiss()
                                }
                                // Counts down 30000 ms in 1000 ms ticks and is given the next
                                // button view and the trainCount extra.
                                timeCountUtilNew = TimeCountUtilNew_UpperArmPortTrain(
                                    this,
                                    trainItem,
                                    mRequestTrainData,
                                    30000,
                                    1000,
                                    false,
                                    findViewById<TextView>(R.id.finger_train_next),
                                    TAG,
                                    intent.getIntExtra("trainCount", 0)
                                )
                                timeCountUtilNew.start()
                            }
                        }

                    }
                }
                // Runs on every tagged reading, so the label is refreshed even when count did not
                // change.
                findViewById<TextView>(R.id.finger_trainCount).text = count.toString()
            }

        })
        // Places fingerCount inside a coloured, enlarged font tag so it stands out in the rendered
        // HTML.
        var showString =
            "<font>" + "跟随图\u2f5a动作，用任意手指放在云帆智能握\u2f12器凹陷处，另一手指放在该智能握力器底部，然后用力按压，目标次数<font color=\'#64D445\'><big>" + mRequestTrainData.fingerCount + "</big></font>次</font>"
        findViewById<TextView>(R.id.finger_train_detial).text = Html.fromHtml(showString)
        findViewById<TextView>(R.id.finger_train_next).setOnClickListener {
            // Tapping before the target is reached does nothing, because the countdown does not
            // exist yet.
            if (::timeCountUtilNew.isInitialized) {
                timeCountUtilNew.cancel()
                ChooseUpperArmPortTrainActivityUtils.goTrain(
                    this,
                    trainItem,
                    mRequestTrainData,
                    intent.getIntExtra("trainCount", 0)
                )
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so it stops ticking after the activity is gone.
        if (::timeCountUtilNew.isInitialized) {
            timeCountUtilNew.cancel()
        }
    }
}
