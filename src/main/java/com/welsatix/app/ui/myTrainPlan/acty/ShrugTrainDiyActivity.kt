/*
 * Runs the shrug step of a custom training. It counts shrug repetitions from grip events on the
 * "grip" bus and shows the count. When the target from RequestTrainData is reached, it marks the
 * step complete in the app-wide session, flags the matching TrainItem and starts a 15-second
 * countdown. Pressing the next-step view at any time cancels that countdown and passes the same
 * item list and request data to ChooseTrainActivityUtils; onDestroy also cancels it.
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

import java.util.ArrayList
import java.util.HashMap

/**
 * 自定义训练【耸肩】页面
 */
class ShrugTrainDiyActivity : BaseActivity<MyTrainPlanDetialPresenter>(), MyTrainPlanDetialView {

    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shrug_train_diy
    }

    /**
     * Both values are replaced from the intent in initData. trainItem is then edited in place and
     * passed on to the next step.
     */
    private var mRequestTrainData = RequestTrainData()
    var trainItem = arrayListOf<TrainItem>()

    override fun initData() {
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainItem = intent.getParcelableArrayListExtra<TrainItem>("TrainItem") as ArrayList<TrainItem>

        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
        findViewById<TextView>(R.id.mytitle).text =
            "训练动作" + intent.getIntExtra("count", 0) + "耸肩训练，继续努力！"
        Glide.with(this@ShrugTrainDiyActivity).load(R.mipmap.shrug)
            .into(findViewById<ImageView>(R.id.shrug_img))

        // Sends finger_array to the first connected device on entry, only when the app reports a
        // BLE connection.
        if (App.getApp().isBleConnected) BleUtils.write(
            BleManager.getInstance().getAllConnectedDevice()[0],
            BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice()[0]),
            Constants.finger_array,
            false,
            TAG
        )
        // The observer is bound to this activity's lifecycle. It ignores any event whose GripData
        // TAG differs from this activity's TAG.
        LiveEventBus.get("grip", HashMap::class.java)
            .observe(this@ShrugTrainDiyActivity, object : Observer<HashMap<*, *>> {
                override fun onChanged(map: HashMap<*, *>) {
                    val data = map.get("grip") as GripData
                    if (data.TAG == TAG) {
                        // A repetition is a press followed by a release: a positive gripNum arms
                        // isGrip, and the next 0.0 reading counts one. With shrugCount 3, the
                        // readings 5, 0, 2, 0, 4, 0 give counts 1, 2, 3. Once the target is
                        // reached, arming stops, so later readings leave count unchanged.
                        if (count < mRequestTrainData.shrugCount && data.gripNum > 0) isGrip =
                            true
                        if (data.gripNum == 0.0 && isGrip) {
                            isGrip = false
                            if (count < mRequestTrainData.shrugCount) {
                                count++
                                if (count == mRequestTrainData.shrugCount) {
                                    App.getApp().setValue(TAG)
                                    val trainDiyListData = App.getApp().trainDiyListData
                                    trainDiyListData.isShrugComplete = true
                                    trainDiyListData.isShrugOpen = true
                                    trainDiyListData.shrugCount = mRequestTrainData.shrugCount
                                    App.getApp().saveTrainDiyListData(trainDiyListData)

                                    // Marks every item with the shrug step name as done, not only
                                    // the first.
                                    for (i in 0..trainItem.size - 1) {
                                        if (trainItem.get(i).trainName == "耸肩训练") {
                                            trainItem.get(i).state = true
                                        }
                                    }

                                    // 15 * 1000 gives a 15000 ms countdown with 1000 ms ticks,
                                    // bound to the next-step text view.
                                    timeCountUtilNew = TimeCountUtilNew_Train(
                                        this@ShrugTrainDiyActivity,
                                        trainItem,
                                        mRequestTrainData,
                                        (15 * 1000).toLong(),
                                        1000,
                                        findViewById<TextView>(R.id.shrug_train_next)
                                    )
                                    timeCountUtilNew.start()
                                }
                            }

                        }
                        findViewById<TextView>(R.id.shrug_trainCount).text = count.toString()
                    }
                }
            })

        // The target count is shown in a larger coloured font, rendered through Html.fromHtml.
        var str =
            "<font>跟随图片耸动肩部<font color='#74F7E3'><big>" + mRequestTrainData.shrugCount + "</big></font>次</font>"
        findViewById<TextView>(R.id.shrug_train_detial).text = Html.fromHtml(str)

        // Before the target is reached the user can still skip ahead, so the timer is cancelled
        // only if it exists.
        findViewById<TextView>(R.id.shrug_train_next).setOnClickListener {
            if (::timeCountUtilNew.isInitialized) timeCountUtilNew.cancel()
            ChooseTrainActivityUtils.goTrain(
                this@ShrugTrainDiyActivity,
                trainItem,
                mRequestTrainData
            )
        }
    }

    /**
     * count and isGrip keep the repetition state across bus events. timeCountUtilNew is assigned
     * only when the target is reached, which is why both cancel calls check isInitialized.
     */
    var count = 0
    var isGrip = false
    lateinit var timeCountUtilNew: TimeCountUtilNew_Train

    override fun onDestroy() {
        super.onDestroy()
        if (::timeCountUtilNew.isInitialized) timeCountUtilNew.cancel()
    }
}
