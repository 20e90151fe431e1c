/*
 * Shows the training items enabled in a plan and starts training when the user squeezes past a
 * grip threshold. When the screen resumes and a device is connected, it writes
 * Constants.grip_array to the first connected device, tagged with TAG. initData reads the plan and
 * set number from the intent and builds the item list with getTrainPlanData. It then listens for
 * "grip" bus events carrying this screen's TAG. A reading that rises above 5 stores a start time
 * in the app's saved data and passes the built list and plan to ChooseTrainActivityUtils.goTrain.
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
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.bean.TrainItem
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.myTrainPlan.adapter.TrainPlanListAdapter
import com.welsatix.app.ui.myTrainPlan.presenter.MyTrainPlanDetialPresenter
import com.welsatix.app.ui.myTrainPlan.utils.ChooseTrainActivityUtils
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanDetialView
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.NoScrollListView

class MyTrainPlanDetialActivity : BaseActivity<MyTrainPlanDetialPresenter>(), MyTrainPlanDetialView {

    /**
     * Scratch reference that is reassigned for each enabled item; the list keeps every instance
     * that is added.
     */
    private lateinit var bean: TrainItem
    /**
     * Rebuilt by getTrainPlanData; the same list backs the adapter and is handed to goTrain, so
     * the items shown are the items trained.
     */
    private val data: ArrayList<TrainItem> = ArrayList()
    lateinit var adapter: TrainPlanListAdapter
    /**
     * Last tagged reading. It starts at 0.0, so the first reading above 5 after the screen opens
     * starts training.
     */
    private var gripNum = 0.0

    /**
     * Replaced in initData by the "requestTrainData" extra; that cast requires the extra to be
     * present.
     */
    private var mRequestTrainData: RequestTrainData = RequestTrainData()
    /**
     * Defaults to 0 when the "count" extra is absent.
     */
    private var trainCount = 0
    override fun createPresenter(): MyTrainPlanDetialPresenter {
        return MyTrainPlanDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_train_plan_detial
    }

    override fun onResume() {
        super.onResume()
        // Index 0 picks the first connected device, so this relies on the connected list being
        // non-empty whenever isBleConnected is true.
        if (App.getApp().isBleConnected) {
            // The TAG passed here is the same tag the grip observer in initData filters on.
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                Constants.grip_array,
                false,
                TAG
            )
        }
    }
    override fun initData() {
        // Must run before getTrainPlanData reads the completion flags and before the observer sets
        // startTime on this object.
        if (App.getApp().trainDiyListData == null) {
            App.getApp().saveTrainDiyListData(TrainDiyListData())
        }
        mRequestTrainData = intent.getSerializableExtra("requestTrainData") as RequestTrainData
        trainCount = intent.getIntExtra("count", 0)

        // Builds data before the observer is registered, so goTrain never receives an unbuilt
        // list.
        getTrainPlanData(mRequestTrainData)
        // The target is fixed at 3; for count 2 the label reads "第2组/目标3组".
        findViewById<TextView>(R.id.train_count).text = "第" + trainCount + "组" + "/目标3组"
        Glide.with(this)
            .load(R.mipmap.grip_start1)
            .into(findViewById<ImageView>(R.id.grip_start1));
        LiveEventBus.get("grip", HashMap::class.java)
            .observe(this, Observer { t ->
                val hashMap = t as HashMap<String, GripData>
                // The !! below throws if an event's map lacks the "grip" key.
                val grip = hashMap["grip"]
                // Only grip readings tagged for this screen count, so readings requested by other
                // screens are ignored.
                if (grip!!.getTAG() == TAG) {
                    // Training starts once a squeeze passes 5: a reading above 5 after one of at
                    // most 5, so the rising readings of one squeeze start it once.
                    if (gripNum <= 5 && grip.getGripNum() > 5) {
                        // The start time is saved to the app-wide data before navigating.
                        val infor = App.getApp().trainDiyListData
                        infor.startTime = Utils.stampToDate(System.currentTimeMillis().toString())
                        App.getApp().saveTrainDiyListData(infor)
                        ChooseTrainActivityUtils.goTrain(
                            this,
                            data,
                            mRequestTrainData
                        )
                    }
                    // Remembers every reading, even one that started training, as the value the
                    // next reading is compared with.
                    gripNum = grip.getGripNum()
                }
            })

        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
    }

    //根据训练计划数据，决定有几个训练，分别是什么训练，是否完成
    fun getTrainPlanData(requestTrainData: RequestTrainData) {
        // Clearing first keeps repeated calls from duplicating items.
        data.clear()
        if (requestTrainData.isGripOpen) {
            bean = TrainItem()
            var s = ""
            // A strength of 0 is shown as "不限" instead of a number. For example, gripTime 5,
            // strength 20 and count 10 give "要求：持续5秒20kg10次".
            if(requestTrainData.gripStrength==0){
                s = "不限"
            }else{
                s = requestTrainData.gripStrength.toString()
            }
            bean.requirement =
                "要求：持续" + requestTrainData.gripTime + "秒" + s + "kg" + requestTrainData.gripCount + "次"
            bean.trainName = "握力训练"
            // Each item's state comes from the saved completion flag, so items finished earlier
            // show as complete.
            bean.state = App.getApp().trainDiyListData.isGripComplete
            data.add(bean)
        }
        if (requestTrainData.isFingerOpen) {
            bean = TrainItem()
            bean.requirement = "要求：" + requestTrainData.fingerCount + "次"
            bean.trainName = "手指训练"
            bean.state = App.getApp().trainDiyListData.isFingerComplete
            data.add(bean)
        }
        if (requestTrainData.isWristOpen) {
            bean = TrainItem()
            bean.requirement = "要求：2种动作，" + requestTrainData.wristCount + "次"
            bean.trainName = "手腕训练"
            bean.state = App.getApp().trainDiyListData.isWristComplete
            data.add(bean)
        }
        // Grip, finger and wrist appear for every user. Arm appears only when the type is not
        // "BREAST", and forearm, touch-ears, shrug and climb appear only when it is.
        if (App.getApp().userInfor.type != "BREAST") {
            if (requestTrainData.isArmOpen) {
                bean = TrainItem()
                bean.requirement = "要求：" + requestTrainData.armCount + "次"
                bean.trainName = "手臂训练"
                bean.state = App.getApp().trainDiyListData.isArmComplete
                data.add(bean)
            }
        } else {
            if (requestTrainData.isForearmOpen) {
                bean = TrainItem()
                bean.requirement = "要求：" + requestTrainData.forearmCount + "次"
                bean.trainName = "前臂训练"
                bean.state = App.getApp().trainDiyListData.isForearmComplete
                data.add(bean)
            }
            if (requestTrainData.isTouchEarsOpen) {
                bean = TrainItem()
                bean.requirement = "要求：" + requestTrainData.touchEarsCount + "次"
                bean.trainName = "摸耳训练"
                bean.state = App.getApp().trainDiyListData.isTouchEarsComplete
                data.add(bean)
            }
            if (requestTrainData.isShrugOpen) {
                bean = TrainItem()
                bean.requirement = "要求：" + requestTrainData.shrugCount + "次"
                bean.trainName = "耸肩训练"
                bean.state = App.getApp().trainDiyListData.isShrugComplete
                data.add(bean)
            }
            if (requestTrainData.isClimbOpen) {
                bean = TrainItem()
                bean.requirement = "要求：2种动作，" + requestTrainData.climbCount + "次"
                bean.trainName = "梳头/爬墙训练"
                bean.state = App.getApp().trainDiyListData.isClimbComplete
                data.add(bean)
            }
        }
        // A new adapter is created on each call over the same list instance.
        adapter = TrainPlanListAdapter(this, data, R.layout.list_item_trainplan)
        findViewById<NoScrollListView>(R.id.train_plan_listview).adapter = adapter
    }
}
