/*
 * Shows one group of an upper-arm training plan and starts the training when a strong enough grip
 * reading arrives. initData reads the plan bean and group number from the intent and makes sure a
 * stored record exists in App. It stamps that record with the group number and start time, then
 * builds the exercise rows, whose completion flags come from the same record. onResume sends a
 * grip command to the first connected BLE device, tagged with TAG, and the "grip" observer starts
 * training from a matching reply. A "finishTrain" event closes the screen, and the back button
 * posts that event too.
 */
package com.welsatix.app.ui.myTrainPlan.acty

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
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.myTrainPlan.adapter.TrainPlanListAdapter
import com.welsatix.app.ui.myTrainPlan.presenter.MyTrainPlanDetialPresenter
import com.welsatix.app.ui.myTrainPlan.utils.ChooseUpperArmPortTrainActivityUtils
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanDetialView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.NoScrollListView

class UpperArmPortMyTrainPlanDetialActivity : BaseActivity<MyTrainPlanDetialPresenter>(),
    MyTrainPlanDetialView {

    private var gripNum: Double = 0.0
    private var trainCount: Int = 0
    /**
     * Holds a default instance only until initData replaces it with the "requestTrainData" intent
     * extra.
     */
    private var mRequestTrainData = ImplantedTrainPlanBean()
    /**
     * Rows shown in the list and also handed to goTrain; getTrainPlanData clears and refills it.
     */
    private val data = ArrayList<TrainItem>()
    private lateinit var bean: TrainItem
    lateinit var adapter: TrainPlanListAdapter

    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_train_plan_detial
    }

    override fun onResume() {
        super.onResume()
        // Re-arms the start, so after coming back from a training screen the next qualifying
        // reading can start training again.
        isGo = true
        if (App.getApp().isBleConnected()) {
            // Writes only while a device is connected. grip_array2 is sent only for port users
            // whose getGenerationFirst is true; every other case sends grip_array. TAG goes with
            // the write so the grip observer can match the reply.
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                if (App.getApp().getUserInfor().isPort()) {
                    if (App.getApp().getGenerationFirst()) {
                        Constants.grip_array2
                    } else {
                        Constants.grip_array
                    }
                } else {
                    Constants.grip_array
                }, false, TAG
            )
        }
    }

    private var isGo = true

    override fun initData() {
        // Bound to this lifecycle; any true value posted on this event closes the screen.
        LiveEventBus
            .get("finishTrain", Boolean::class.java)
            .observe(this, Observer {
                if (it) {
                    finish()
                }
            })
        // The extra must be present, because a null cast to the non-null type throws.
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as ImplantedTrainPlanBean
        // Defaults to 0 when the extra is absent.
        trainCount = intent.getIntExtra("count", 0)
        // A finished group removes the stored record, and the plan list reads its completion flags:
        // the next group starts a new one.
        if (App.getApp().getUpperArmPortTrainDiyListData() == null) {
            App.getApp().saveUpperArmPortTrainDiyListData(UpperArmPortTrainPlanRequestBean())
        }
        // Runs before the record is stamped below, so rows read the completion flags as stored.
        getTrainPlanData(mRequestTrainData)
        // For example, trainCount 2 with groupCount 3 shows "第2组/目标3组".
        findViewById<TextView>(R.id.train_count).text = "第${trainCount}组/目标${mRequestTrainData.groupCount}组"
        val trainPlanRequestBean =
            App.getApp().getUpperArmPortTrainDiyListData()
        // Overwrites groupCount and startTime every time the screen is created.
        trainPlanRequestBean.apply {
            groupCount = trainCount
            startTime = Utils.stampToDate(System.currentTimeMillis().toString())
        }
        App.getApp().saveUpperArmPortTrainDiyListData(trainPlanRequestBean)
        Glide.with(this)
            .load(R.mipmap.grip_start1)
            .into(findViewById<ImageView>(R.id.grip_start1))

        // Start the training once a grip above the threshold arrives for this screen
        LiveEventBus
            .get("grip", HashMap::class.java)
            .observe(this, Observer<HashMap<*, *>> {
                // The payload map's "grip" entry is expected to be a GripData.
                val bean = it["grip"] as GripData
                // TAG check ignores grip readings meant for other screens. isGo lets only the
                // first reading above 5 after each resume start training.
                if (bean.getTAG() == TAG && isGo && bean.getGripNum() > 5) {
                    isGo = false
                    ChooseUpperArmPortTrainActivityUtils.goTrain(
                        this,
                        data,
                        mRequestTrainData,
                        trainCount
                    )
                }

            })
        // Posts the event instead of calling finish, so every observer of "finishTrain", including
        // this screen, reacts.
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            LiveEventBus
                .get("finishTrain", Boolean::class.java)
                .post(true)
        }
    }

    /**
     * Rebuilds the rows from scratch, reading each row's state flag from the stored record. Grip,
     * finger and wrist rows are always added; their texts embed the request's gripTime, gripCount,
     * fingerCount and wristTime.
     */
    fun getTrainPlanData(requestTrainData: ImplantedTrainPlanBean) {
        data.clear()
        bean = TrainItem()
        if (App.getApp().getImplantedInfoBean().sex == "男") {
            bean.requirement =
                "要求：患肢侧，持续" + requestTrainData.gripTime + "秒共" + requestTrainData.gripCount + "次"
            bean.trainName = "握力训练"
            bean.state = App.getApp().getUpperArmPortTrainDiyListData().isGripComplete
            data.add(bean)
        } else {
            bean.requirement =
                "要求：患肢侧，持续" + requestTrainData.gripTime + "秒共" + requestTrainData.gripCount + "次"
            bean.trainName = "握力训练"
            bean.state = App.getApp().getUpperArmPortTrainDiyListData().isGripComplete
            data.add(bean)
        }

        bean = TrainItem()
        bean.apply {
            requirement = "要求：患肢侧，任意手指共" + requestTrainData.fingerCount + "次"
            trainName = "手指训练"
            state = App.getApp().getUpperArmPortTrainDiyListData().isFingerComplete
        }
        data.add(bean)

        bean = TrainItem()
        bean.apply {
            requirement = "要求：患肢侧，2个动作各" + requestTrainData.wristTime + "秒"
            trainName = "手腕训练"
            state = App.getApp().getUpperArmPortTrainDiyListData().isWristComplete
        }
        data.add(bean)

        // Tests the field mRequestTrainData, not the parameter. A plan with id 1 gets three rows,
        // and id 2 or higher adds the arm row for four.
        if (mRequestTrainData.id > 1) {
            bean = TrainItem()
            bean.apply {
                requirement = "要求：上臂共同运动，2个动作各" + requestTrainData.armTime + "秒"
                trainName = "手臂训练"
                state = App.getApp().getUpperArmPortTrainDiyListData().isArmComplete
            }
            data.add(bean)
        }

        // A new adapter is created and bound on each call, so the list always shows the rebuilt
        // data.
        adapter = TrainPlanListAdapter(this, data, R.layout.list_item_trainplan)
        findViewById<NoScrollListView>(R.id.train_plan_listview).adapter = adapter
    }
}
