/*
 * Shows the user's training plan and starts a grip-driven session. Each resume asks the presenter
 * for the plan, and the getTrainData callback sets layouts by BLE connection and enabled
 * exercises. It then renders the grip targets and exercise grid, keeps the plan in
 * mRequestTrainData and asks for the session list. getTrainList shows sessions done against 3 and,
 * once the wait time has passed, writes a grip command to the first connected device. Grip
 * readings tagged with TAG arrive on the "grip" bus, and a squeeze rising past 5 opens the plan
 * detail screen with the stored plan and trainCount.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.RequestTrainData
import com.welsatix.app.bean.TrainDiyListData
import com.welsatix.app.bean.TrainGridData
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.bindEquipment.BindEquipmentActivity
import com.welsatix.app.ui.main.fragment.train.adapter.TrainGridAdapter
import com.welsatix.app.ui.main.fragment.train.presenter.MyTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.MyTrainView
import com.welsatix.app.ui.myTrainPlan.acty.EditMyTrainPlanActivity
import com.welsatix.app.ui.myTrainPlan.acty.MyTrainPlanDetialActivity
import com.welsatix.app.ui.webview.WebviewActivity
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils

import java.util.ArrayList
import java.util.HashMap

/**
 * Sits between MyTrainPresenter, which calls back into getTrainData and getTrainList, and the
 * views of fragment_mytrain.
 */
class MyTrainFragment : BaseFragment<MyTrainPresenter?>(), MyTrainView {
    private var TAG = "MyTrainFragment"
    /**
     * Session list size plus one, sent as "count" to the detail screen; stays 0 until getTrainList
     * has run.
     */
    private var trainCount = 0
    private var data = ArrayList<TrainGridData>()
    /**
     * Previous grip reading for this TAG; starting at 0.0 lets the first reading above 5 count as
     * a new squeeze.
     */
    private var gripNum = 0.0
    private lateinit var trainGridAdapter: TrainGridAdapter
    /**
     * Holds an empty plan until getTrainData stores the server's copy; the grip observer and
     * getTrainList both read it.
     */
    private var mRequestTrainData: RequestTrainData = RequestTrainData()

    override fun createPresenter(): MyTrainPresenter {
        return MyTrainPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the plan, layouts and session count are rebuilt each time the
        // fragment returns to the front.
        mPresenter!!.getTrainData()
    }

    private lateinit var bean: TrainGridData
    /**
     * Rebuilds the grid list from scratch: finger and wrist always, then four more items for user
     * type "BREAST" (six in all), or arm alone otherwise (three in all).
     */
    fun getTrainGridData(requestTrainData: RequestTrainData) {
        data.clear()
        bean = TrainGridData()
        bean.setCount(requestTrainData.fingerCount.toString() + "")
        bean.setOpen(requestTrainData.isFingerOpen)
        bean.setTrainName("手指训练")
        data.add(bean)
        bean = TrainGridData()
        bean.setCount(requestTrainData.wristCount.toString() + "")
        bean.setOpen(requestTrainData.isWristOpen)
        bean.setTrainName("手腕训练")
        data.add(bean)
        if (App.getApp().getUserInfor().getType().equals("BREAST")) {
            bean = TrainGridData()
            bean.setCount(requestTrainData.forearmCount.toString() + "")
            bean.setTrainName("前臂训练")
            bean.setOpen(requestTrainData.isForearmOpen)
            data.add(bean)
            bean = TrainGridData()
            bean.setCount(requestTrainData.touchEarsCount.toString() + "")
            bean.setTrainName("摸耳训练")
            bean.setOpen(requestTrainData.isTouchEarsOpen)
            data.add(bean)
            bean = TrainGridData()
            bean.setCount(requestTrainData.shrugCount.toString() + "")
            bean.setTrainName("耸肩训练")
            bean.setOpen(requestTrainData.isShrugOpen)
            data.add(bean)
            bean = TrainGridData()
            bean.setCount(requestTrainData.climbCount.toString() + "")
            bean.setTrainName("梳头/爬墙")
            bean.setOpen(requestTrainData.isClimbOpen)
            data.add(bean)
        } else {
            bean = TrainGridData()
            bean.setCount(requestTrainData.armCount.toString() + "")
            bean.setTrainName("手臂训练")
            bean.setOpen(requestTrainData.isArmOpen)
            data.add(bean)
            // Grip data margins are adjusted only in the shorter, non-"BREAST" layout.
            Utils.setMargins(view?.findViewById<View>(R.id.grip_data), 0, 50, 0, 50)
        }
        // A new adapter is built on each call over the same cleared and refilled list.
        trainGridAdapter = TrainGridAdapter(
            requireActivity(),
            data,
            R.layout.list_item_traingrid
        )
        (view?.findViewById<View>(R.id.gridview) as GridView).setAdapter(trainGridAdapter)
    }

    override fun initData() {}
    override fun onFirstLoad() {
        // The permission check runs only on SDK level M and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BleUtils.checkBlePermission(requireActivity())
        }
        setListener()
        // Sets the start image that getTrainList shows or hides, and later replaces once three
        // sessions are done.
        Glide.with(this).load(R.mipmap.grip_start).into((view!!.findViewById<ImageView>(R.id.grip_start)))
        // observe(this) ties the subscription to the fragment's lifecycle; the map's "grip" entry
        // is cast straight to GripData.
        LiveEventBus.get("grip", HashMap::class.java)
            .observe(this) { hashMap: HashMap<*, *> ->
                val gripData = hashMap["grip"] as GripData
                // Readings tagged by other screens are ignored, and do not update gripNum either.
                if (gripData.TAG == TAG) {
                    if (gripData.gripNum > 0) {
                        // Opens the detail screen once a squeeze passes 5: a reading above 5 after
                        // one of at most 5 (a zero when the hand was at rest), so the rising
                        // readings of one squeeze open it once.
                        if (gripNum <= 5 && gripData.gripNum > 5) {
                            val bundle = Bundle()
                            bundle.putSerializable("requestTrainData", mRequestTrainData)
                            bundle.putInt("count", trainCount)
                            startActivity(MyTrainPlanDetialActivity::class.java, bundle)
                        }
                    }
                    // Saved even for readings of 0 or below, so a release rearms the check:
                    // readings 0, 3, 7, 9, 2, 6 open the screen at 7 and again at 6, not at 9.
                    gripNum = gripData.gripNum
                }
            }
    }

    override fun initToolbar(savedInstanceState: Bundle?) {}
    override fun getLayoutId(): Int {
        return R.layout.fragment_mytrain
    }

    private fun setListener() {
        view!!.findViewById<TextView>(R.id.tv_no_custom).setOnClickListener(View.OnClickListener {
            // Posts true on the GOGRIPTEST event instead of opening a screen from here.
            LiveEventBus.get(Constants.GOGRIPTEST, Boolean::class.java).post(true)
        })
        view!!.findViewById<TextView>(R.id.tv_gobuy).setOnClickListener(View.OnClickListener {
            val intent = Intent()
            // The web page address is BUYLINK with the user's token appended.
            intent.putExtra(Constants.URL, Constants.BUYLINK + App.getApp().getToken())
            intent.putExtra(Constants.TITLE_NAME, "灵谷优优")
            intent.setClass(requireActivity(), WebviewActivity::class.java)
            startActivity(intent)
        })
        view!!.findViewById<Button>(R.id.btn_bind_equipment).setOnClickListener(View.OnClickListener {
            startActivity(BindEquipmentActivity::class.java)
        })
        view!!.findViewById<Button>(R.id.btn_custom_train).setOnClickListener(
            View.OnClickListener {
                startActivity(
                    EditMyTrainPlanActivity::class.java
                )
            }
        )
        view!!.findViewById<Button>(R.id.btn_custom_train2).setOnClickListener(
            View.OnClickListener {
                startActivity(
                    EditMyTrainPlanActivity::class.java
                )
            }
        )
    }

    /**
     * Presenter callback for the plan; the flags in requestTrainData.data choose which layouts
     * show.
     */
    override fun getTrainData(requestTrainData: BaseModel<RequestTrainData>) {
        var isConnected = App.getApp().isBleConnected
        if (isConnected) {
            // All eight flags off means the plan has nothing enabled, so the bound layout gives
            // way to its no-data variant.
            if (!requestTrainData.data.isClimbOpen && !requestTrainData.data.isShrugOpen && !requestTrainData.data.isTouchEarsOpen && !requestTrainData.data.isForearmOpen && !requestTrainData.data.isArmOpen && !requestTrainData.data.isWristOpen && !requestTrainData.data.isFingerOpen && !requestTrainData.data.isGripOpen) {
                view?.findViewById<ConstraintLayout>(R.id.bind_lay)!!.visibility = View.GONE
                view?.findViewById<ConstraintLayout>(R.id.bind_lay_no_traindata)!!.visibility =
                    View.VISIBLE
            } else {
                view?.findViewById<ConstraintLayout>(R.id.bind_lay)!!.visibility = View.VISIBLE
                view?.findViewById<ConstraintLayout>(R.id.bind_lay_no_traindata)!!.visibility =
                    View.GONE
            }
            view?.findViewById<ConstraintLayout>(R.id.unBind_lay)!!.visibility = View.GONE
        } else {
            view?.findViewById<ConstraintLayout>(R.id.bind_lay)!!.visibility = View.GONE
            view?.findViewById<ConstraintLayout>(R.id.unBind_lay)!!.visibility = View.VISIBLE
            view?.findViewById<ConstraintLayout>(R.id.bind_lay_no_traindata)!!.visibility =
                View.GONE
        }
        // The same all-off check drives has_traindata and no_traindata on its own, connected or
        // not.
        if (!requestTrainData.data.isClimbOpen && !requestTrainData.data.isShrugOpen && !requestTrainData.data.isTouchEarsOpen && !requestTrainData.data.isForearmOpen && !requestTrainData.data.isArmOpen && !requestTrainData.data.isWristOpen && !requestTrainData.data.isFingerOpen && !requestTrainData.data.isGripOpen
        ) {
            (view!!.findViewById<LinearLayout>(R.id.has_traindata)).visibility = View.GONE
            (view!!.findViewById<RelativeLayout>(R.id.no_traindata)).visibility = View.VISIBLE
        } else {
            (view?.findViewById<LinearLayout>(R.id.has_traindata))!!.visibility = View.VISIBLE
            (view?.findViewById<RelativeLayout>(R.id.no_traindata))!!.visibility = View.GONE
            // The saved flag is set before scheduling, so the reminder is set up only once, the
            // first time a plan has an enabled item.
            if (!App.getApp().getTrainPlan()) {
                App.getApp().saveTrainPlan(true)
                App.getApp().setNotification(
                    activity, Constants.hourTime, 0, "灵谷优优训练提醒", "早上8点啦 请准时开始自定义训练项目", 0
                )
            }
        }
        // Grid and grip text are drawn from the new data before it is stored.
        setTrainGripData(requestTrainData.data)
        getTrainGridData(requestTrainData.data)
        // Stored before the list request, so getTrainList and the grip observer read this plan's
        // flags.
        mRequestTrainData = requestTrainData.data
        mPresenter!!.getTrainList()
    }

    /**
     * Builds HTML for the grip targets: strength 0 shows "不限" in place of a number. Strength 20,
     * count 10, time 5 gives bold 20 kg, 10 次, 5 秒.
     */
    fun setTrainGripData(requestTrainData: RequestTrainData) {
        var data: String = ""
        data = if (requestTrainData.gripStrength == 0) {
            "<font color=\"#000000\">" + "<big>  <strong>" + "不限" + "</strong></big>" +
                    "<small>" + "kg" + "</small>" +
                    "<big> <strong>" + requestTrainData.gripCount + "</strong></big>" + "<small>" + "次" + "</small>" +
                    "<big><strong>" + requestTrainData.gripTime + "</strong></big>" + "<small>" + "秒" + "</small></font>"
        } else {
            "<font color=\"#000000\">"  + "<big><strong> " + requestTrainData.gripStrength + "</strong></big>" +
                    "<small>" + "kg" + "</small>" +
                    "<big> <strong>" + requestTrainData.gripCount + "</strong></big>" + "<small>" + "次" + "</small>" +
                    "<big><strong>" + requestTrainData.gripTime + "</strong></big>" + "<small>" + "秒" + "</small></font>"
        }
        (view?.findViewById<View>(R.id.grip_data) as TextView).text =
            Html.fromHtml(data)
    }

    /**
     * Presenter callback with the session list; its size decides between the start, wait and
     * finished states.
     */
    override fun getTrainList(trainData: BaseModel<List<TrainDiyListData>>) {
        // Two sessions give "2/3" here and trainCount 3.
        view!!.findViewById<TextView>(R.id.count).text =
            (trainData.data.size.toString() + "") + "/3"
        trainCount = trainData.data.size + 1
        // Passes this fragment's TAG to App.setValue.
        App.getApp().setValue("" + TAG)
        // Below three sessions, the stored next train time decides whether a new one may start.
        if (trainData.data.size < 3) {
            val currentTime = System.currentTimeMillis()
            val nextTime: Long = App.getApp().getNextTrainTime()
            // Before the next allowed time, the title shows and the start image hides.
            if (currentTime < nextTime) {
                (view!!.findViewById<TextView>(R.id.grip_title)).visibility = View.VISIBLE
                (view!!.findViewById<ImageView>(R.id.grip_start)).visibility = View.GONE
            } else {
                (view!!.findViewById<TextView>(R.id.grip_title)).visibility = View.GONE
                (view!!.findViewById<ImageView>(R.id.grip_start)).visibility = View.VISIBLE
                // A new session starts only when a device is connected and the stored plan has an
                // enabled item.
                val isConnected = App.getApp().isBleConnected
                if (isConnected) {
                    if (mRequestTrainData.isClimbOpen || mRequestTrainData.isShrugOpen || mRequestTrainData.isTouchEarsOpen || mRequestTrainData.isForearmOpen || mRequestTrainData.isArmOpen || mRequestTrainData.isWristOpen || mRequestTrainData.isFingerOpen || mRequestTrainData.isGripOpen) {
                        // Takes the first device in the connected list, and its GATT, as the
                        // target.
                        val bleDevice = BleManager.getInstance().getAllConnectedDevice().get(0)
                        val gatt = BleManager.getInstance().getBluetoothGatt(
                            BleManager.getInstance().getAllConnectedDevice().get(0)
                        )
                        // Writes grip_array and passes TAG, the same value the grip observer
                        // filters on.
                        BleUtils.write(bleDevice!!, gatt, Constants.grip_array, false, TAG)
                    }
                }
            }
        } else {
            (view!!.findViewById<TextView>(R.id.grip_title)).visibility = View.VISIBLE
            (view!!.findViewById<ImageView>(R.id.grip_start)).visibility = View.GONE
            (view!!.findViewById<TextView>(R.id.grip_title)).setText("今天训练已完成！太棒了！")
            // Replaces the start image with the finish image.
            Glide.with(this).load(R.mipmap.finish).into((view!!.findViewById<ImageView>(R.id.grip_start)))
        }
    }

}
