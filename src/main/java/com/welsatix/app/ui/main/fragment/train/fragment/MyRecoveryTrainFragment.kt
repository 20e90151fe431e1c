/*
 * Drives the recovery-training tab: it picks the panel that fits the Bluetooth, plan and
 * implant-profile state, lists the day's pending reports, and opens the training detail screen
 * when the grip device reports a squeeze. Data arrives through a chain of view callbacks started
 * in onResume, and each callback stores its result in fields and then issues the next presenter
 * request. The chain runs from the complication check through the element config, upload records,
 * implant profile and training records to the current plan. Fields such as isComplication, the
 * last report dates, hasImplantedInfoDate and trainGroupCount are written by earlier callbacks and
 * read by later ones, so the order of the chain matters. getImplantedInfo uses the adapter created
 * in onFirstLoad, so onFirstLoad has to run first.
 */
package com.welsatix.app.ui.main.fragment.train.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.clj.fastble.BleManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedManualElementBean
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UploadRecordBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.bean.WaittingItemBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.bindEquipment.EquipmentListActivity
import com.welsatix.app.ui.main.fragment.train.presenter.MyRecoveryTrainPresenter
import com.welsatix.app.ui.main.fragment.train.view.MyRecoveryTrainView
import com.welsatix.app.ui.myTrainPlan.acty.UpperArmPortMyTrainPlanDetialActivity
import com.welsatix.app.ui.upperArmPort.acty.AllPlanActivity
import com.welsatix.app.ui.upperArmPort.acty.PerfectActivity
import com.welsatix.app.ui.upperArmPort.acty.ReportRecordActivity
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortUploadImage2Activity
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortUploadImageActivity
import com.welsatix.app.ui.upperArmPort.adapter.WaittingItemAdapter
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RxDialogSureCancel
import com.littlejerk.rvdivider.builder.XLinearBuilder

import java.util.Date

class MyRecoveryTrainFragment : BaseFragment<MyRecoveryTrainPresenter>(), MyRecoveryTrainView {
    /**
     * Set in implantedTrainCheck. While it is true, training cannot start, and the complication
     * item may offer a resume dialog instead of a new report.
     */
    private var isComplication =
        false//是否处于并发症阶段
    /**
     * Reset to 0 on each resume and then set from today's entry in trainRecordAll before the plan
     * is shown. For example, 2 groups done on a 3-group plan shows "2/3".
     */
    private var trainGroupCount = 0//当天训练完成的组数
    /**
     * Sent with every grip command and compared with incoming GripData.tag, so only grip data
     * tagged for this fragment opens training.
     */
    private var TAG = "MyRecoveryTrainFragment"
    override fun createPresenter(): MyRecoveryTrainPresenter {
        return MyRecoveryTrainPresenter(this)
    }

    /**
     * The adapter holds this same list, so it is cleared and refilled in place in getImplantedInfo
     * rather than reassigned.
     */
    private var mDatas: ArrayList<WaittingItemBean> = ArrayList<WaittingItemBean>()
    private lateinit var adapter: WaittingItemAdapter
    private lateinit var bean: WaittingItemBean
    /**
     * "1" means no upload list has arrived yet. implantedManualUploadList replaces it with the
     * first implant-site photo record's time, or with "" when there is none.
     */
    private var lastReoprtDate = "1"//置港部位照片上报
    private var lastComplicationReoprtDate = ""//并发症
    /**
     * Starts as "1", which never matches today's date, so the maintenance block stays off until
     * the upload list sets a real date.
     */
    private var lastMaintenanceReoprtDate = "1"//维护日
    /**
     * Becomes true once getImplantedInfo receives a profile. implantedTrainPlanMy needs it to show
     * the bound panel and to send grip commands.
     */
    private var hasImplantedInfoDate = false//是否有植入基本信息
    override fun onResume() {
        super.onResume()
        // Cleared before the refresh chain so a count from an earlier visit is not kept when today
        // has no record.
        trainGroupCount = 0
        //检查当前是否处于并发症等特殊阶段
        mPresenter.implantedTrainCheck()
    }

    override fun onPause() {
        super.onPause()
        // Stores TAG as the app-wide value on pause. implantedTrainPlanMy otherwise sets this
        // value to TAG or to "1", depending on whether a profile is known.
        App.getApp().setValue(TAG)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_myrecovery
    }

    override fun initData() {
        // A true "Refresh" event only requests the current plan again, not the whole chain from
        // onResume, so the report items and the group count keep their last values.
        LiveEventBus.get("Refresh", Boolean::class.java).observe(this, Observer { s: Boolean ->
            if (s) {
                mPresenter.implantedTrainPlanMy()
            }
        })
    }

    override fun onFirstLoad() {
        // The permission check runs from API 23 on, and at most once per 24 hours (86,400,000
        // ms) after the last dialog time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && System.currentTimeMillis() - App.getApp()
                .getBluetoothDialogTime() > 1000 * 60 * 60 * 24
        ) {
            BleUtils.checkBlePermission(requireActivity(), true)
        }
        // Sends the grip command to the first connected device, tagged with TAG. grip_array2 is
        // used for port users on the first generation, and grip_array otherwise.
        if (App.getApp().isBleConnected) {
            //把握力传入到数据接收里面去
            BleUtils.write(
                BleManager.getInstance().allConnectedDevice[0],
                BleManager.getInstance()
                    .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                if (App.getApp().getUserInfor().isPort && App.getApp()
                        .getGenerationFirst()
                ) Constants.grip_array2 else Constants.grip_array,
                false,
                TAG
            )
        }
        // Stores an empty DIY plan the first time, so later reads of this data find a bean rather
        // than null.
        if (App.getApp()
                .getUpperArmPortTrainDiyListData() == null
        ) {
            App.getApp()
                .saveUpperArmPortTrainDiyListData(UpperArmPortTrainPlanRequestBean())
        }
        Glide.with(this).load(R.mipmap.grip_start).into(
            requireView().findViewById<ImageView>(R.id.grip_start)
        )
        // Each event carries a GripData under the key "grip". A reading above 5 with this
        // fragment's tag opens the detail screen, unless that screen is already in the activity
        // stack, which keeps repeated readings from stacking copies.
        LiveEventBus.get("grip", HashMap::class.java).observe(this) {
            val gripData = it.get("grip") as GripData
            //处理蓝牙接收到的握力数据
            if (gripData.tag == TAG && gripData.gripNum > 5) {
                if (!ActivityUtils.isActivityExistsInStack(
                        UpperArmPortMyTrainPlanDetialActivity::class.java
                    )
                ) {
                    // The detail screen gets the plan last stored by implantedTrainPlanMy and the
                    // 1-based group number. For example, 2 groups done gives a count of 3.
                    var mBundle = Bundle()
                    mBundle.putSerializable(
                        "requestTrainData",
                        mRequestTrainData
                    )
                    mBundle.putInt("count", trainCount)
                    startActivity(
                        UpperArmPortMyTrainPlanDetialActivity::class.java,
                        mBundle
                    )
                }
            }
        }
        // Draws a 1-unit divider with 10-unit side padding between waiting items.
        requireView().findViewById<RecyclerView>(R.id.waitingItemRecycle).addItemDecoration(
            XLinearBuilder(
                mContext
            )
                .setSpacing(1f)
                .setLeftPadding(10f)
                .setRightPadding(10f)
                .setColor(
                    resources
                        .getColor(R.color.colorGrayan)
                )
                .build()
        )
        var manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.waitingItemRecycle)
            .setLayoutManager(manager)
        // Created here, and getImplantedInfo later calls notifyDataSetChanged on it.
        adapter =
            WaittingItemAdapter(R.layout.item_list_waitting_item, mDatas)
        requireView().findViewById<RecyclerView>(R.id.waitingItemRecycle).setAdapter(adapter)
        setListener()
    }

    private fun setListener() {
        requireView().findViewById<TextView>(R.id.tv_gobuy).setOnClickListener {
            //通知跳转到购买页面
            LiveEventBus.get(Constants.toBuy, Boolean::class.java).post(true)
        }
        requireView().findViewById<Button>(R.id.btn_bind_equipment).setOnClickListener {
            //跳转到绑定设备列表页面
            startActivity(EquipmentListActivity::class.java)
        }
        requireView().findViewById<Button>(R.id.btn_custom_train).setOnClickListener {
            startActivity(PerfectActivity::class.java)
        }
        requireView().findViewById<TextView>(R.id.allPlan).setOnClickListener {
            //跳到训练计划列表页
            startActivity(AllPlanActivity::class.java)
        }
        requireView().findViewById<TextView>(R.id.record).setOnClickListener {
            //跳到上报记录页
            startActivity(ReportRecordActivity::class.java)
        }
        // Item ids match those built in getImplantedInfo: "1" is the implant-site photo, "2" the
        // maintenance report and "3" the complication report. Any item already reported today only
        // shows a toast.
        adapter.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val bean = baseQuickAdapter.getItem(i) as WaittingItemBean
            when (bean.getId()) {
                "1" -> {
                    if (bean.isReport()) {
                        showToast("今日已经上报过了")
                    } else {
                        startActivity(
                            UpperArmPortUploadImageActivity::class.java
                        )
                    }
                }
                "2" -> {
                    if (bean.isReport()) {
                        showToast("今日已经上报过了")
                    } else {
                        val mBundle = Bundle()
                        mBundle.putString("id", bean.getId())
                        startActivity(
                            UpperArmPortUploadImage2Activity::class.java,
                            mBundle
                        )
                    }
                }
                "3" -> {
                    if (bean.isReport()) {
                        showToast("今日已经上报过了")
                    } else {
                        // getImplantedInfo sets this flag only while a complication is active and
                        // at least a day has passed since the last complication report. In that
                        // case the tap asks the user to confirm resuming instead of opening a new
                        // report.
                        if (bean.isComplication()) {
                            val userDialog =
                                RxDialogSureCancel(mContext)
                            userDialog.scroll.visibility = View.VISIBLE
                            userDialog.titleView.text =
                                "重新恢复锻炼，请您确认是否相关并发症问题已解决?"
                            val drawable =
                                resources.getDrawable(R.mipmap.alert3)
                            // Gives the icon 40 by 40 pixel bounds, because setCompoundDrawables
                            // does not size the drawable itself.
                            drawable.setBounds(0, 0, 40, 40)
                            userDialog.titleView.setCompoundDrawables(drawable, null, null, null)
                            userDialog.titleView.setTextSize(14f)
                            userDialog.contentView.visibility = View.GONE
                            userDialog.titleView.visibility = View.VISIBLE
                            userDialog.sureView.text = "确认"
                            userDialog.cancelView.text = "取消"
                            userDialog.sureView.setOnClickListener { v: View? ->
                                userDialog.cancel()
                                //逐条处理所有并发症类型的上报记录
                                for (i in implantedManualUploadData.indices) {
                                    // Sends one request per COMPLICATION record. The
                                    // complicationCanTrian callback then restarts the refresh
                                    // chain.
                                    if (implantedManualUploadData[i].uploadType == "COMPLICATION") {
                                        mPresenter.complicationCanTrian(implantedManualUploadData[i].id.toString())
                                    }
                                }
                            }
                            userDialog.cancelView.setOnClickListener {
                                userDialog.cancel()
                            }
                            userDialog.show()
                        } else {
                            val mBundle = Bundle()
                            mBundle.putString("id", bean.getId())
                            startActivity(
                                UpperArmPortUploadImage2Activity::class.java,
                                mBundle
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The group number passed to the detail screen. After a plan loads it is always
     * trainGroupCount + 1.
     */
    private var trainCount = 0//当前第几组
    /**
     * Holds a default bean until the first plan arrives. Its id is compared with each new plan's
     * id to decide whether the profile must be requested again.
     */
    private var mRequestTrainData =
        ImplantedTrainPlanBean()//当前训练计划数据，传到训练详情页面
    /**
     * Upload records from the latest upload-list call. The resume dialog uses them to find the
     * complication record ids.
     */
    private var implantedManualUploadData: ArrayList<UploadRecordBean> =
        ArrayList<UploadRecordBean>()

    override fun implantedTrainPlanMy(bean: BaseModel<ImplantedTrainPlanBean>) {
        // Panel choice: when not connected, unBind_lay is shown. When connected with both a plan
        // and a profile, bind_lay is shown. When connected but missing either one,
        // bind_lay_no_traindata is shown.
        if (App.getApp().isBleConnected) {
            if (bean.data != null) {
                if (hasImplantedInfoDate) {
                    requireView().findViewById<ConstraintLayout>(R.id.bind_lay).visibility = View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.bind_lay_no_traindata).visibility =
                        View.GONE
                    App.getApp().setValue(TAG)
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.bind_lay).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.bind_lay_no_traindata).visibility =
                        View.VISIBLE
                    // With a plan but no profile, "1" is stored instead of TAG.
                    App.getApp().setValue("1")
                }
            } else {
                //未定制训练计划显示的面板（绑定了设备但是尚未选择训练计划）
                requireView().findViewById<ConstraintLayout>(R.id.bind_lay).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.bind_lay_no_traindata).visibility =
                    View.VISIBLE
            }
            requireView().findViewById<ConstraintLayout>(R.id.unBind_lay).visibility =
                View.GONE
        } else {
            //未绑定设备显示的面板（没有绑定设备）
            requireView().findViewById<ConstraintLayout>(R.id.bind_lay).visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.unBind_lay).visibility =
                View.VISIBLE
        }
        if (bean.data != null) {
            // The report days were worked out with the plan held before this one (the default bean
            // on the first load), so they are worked out again when this plan uses the other interval.
            if ((mRequestTrainData.id <= 3) != (bean.data.id <= 3)) mPresenter.getImplantedInfo()
            mRequestTrainData = bean.data
            requireView().findViewById<TextView>(R.id.count).text =
                trainGroupCount.toString() + "/" + bean.data.groupCount
            trainCount = trainGroupCount + 1
            // Training can start only if groups remain and none of three blocks applies: the
            // next-train time from App is still in the future, today is the last maintenance
            // report day, or a complication is active.
            if (trainGroupCount < bean.data.groupCount) {
                var nowTime = Date().time
                var lastTime = App.getApp().getNextTrainTime()
                if (nowTime < lastTime || Utils.getDate(Date()) == lastMaintenanceReoprtDate.split(
                        " "
                    )[0] || isComplication
                ) {//如果有维护日或者有并发症就进不去训练
                    requireView().findViewById<TextView>(R.id.grip_title).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.grip_start).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.trainGroup).visibility = View.VISIBLE
                    // The maintenance text is set first and the complication text after it, so
                    // when both apply the complication message, which needs a manual resume, is
                    // the one shown. When only the next-train time blocks, the title keeps its
                    // earlier text and trainGroup stays visible.
                    if (Utils.getDate(Date()) == lastMaintenanceReoprtDate.split(" ")[0]) {// 现在是冲管、化疗日
                        requireView().findViewById<TextView>(R.id.grip_title).text =
                            Html.fromHtml("<font>您当前正处在特殊阶段，训练计划暂停<font><font><br /><small>(计划将于第二天自动恢复)</small></font></font>");
                        requireView().findViewById<TextView>(R.id.grip_title).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.grip_start).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.trainGroup).visibility =
                            View.GONE
                    }
                    if (isComplication) {//如果是特殊并发症阶段
                        requireView().findViewById<TextView>(R.id.grip_title).text =
                            Html.fromHtml("<font>您当前正处在特殊阶段，训练计划暂停<font><br /><small>(需要您手动点击【恢复锻炼】按钮后才会恢复)</small></font></font>");
                        requireView().findViewById<TextView>(R.id.grip_title).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.grip_start).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.trainGroup).visibility =
                            View.GONE
                    }
                    App.getApp().setValue(TAG)
                } else {
                    requireView().findViewById<TextView>(R.id.grip_title).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.grip_start).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.trainGroup).visibility = View.VISIBLE
                    // The grip command is sent again only when a device is connected and a profile
                    // is known, so the device starts reporting grip for this fragment.
                    if (App.getApp().isBleConnected && hasImplantedInfoDate) {
                        BleUtils.write(
                            BleManager.getInstance().allConnectedDevice[0],
                            BleManager.getInstance()
                                .getBluetoothGatt(BleManager.getInstance().allConnectedDevice[0]),
                            if (App.getApp().getUserInfor().isPort && App.getApp()
                                    .getGenerationFirst()
                            ) Constants.grip_array2 else Constants.grip_array,
                            false,
                            TAG
                        )
                    }
                }
            } else {
                // Reached when all of today's groups are done: the completion text is shown and
                // the finish image is loaded.
                App.getApp().setValue(TAG)
                requireView().findViewById<TextView>(R.id.grip_title).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.grip_start).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.grip_title).text = "今日训练已完成！太棒了！"
                Glide.with(this).load(R.mipmap.finish).into(
                    requireView().findViewById<ImageView>(R.id.grip_start)
                )
            }
            requireView().findViewById<TextView>(R.id.title).text =
                bean.data.name + "，" + bean.data.part
            // For example, startDay 30 with endDay 0 reads "约30天后", and startDay 1 with endDay 7
            // reads "约1~7天".
            requireView().findViewById<TextView>(R.id.description).text =
                bean.data.describe + ",约" + bean.data.startDay + (if (bean.data.endDay == 0) "天后" else "~" + bean.data.endDay + "天")
            requireView().findViewById<TextView>(R.id.gripTrain).text =
                "√ 握力训练 >>  患肢侧，持续" + bean.data.gripTime + "秒共" + bean.data.gripCount + "次"
            requireView().findViewById<TextView>(R.id.fingerTrain).text =
                "√ 手指训练 >>  患肢侧，任意手指共" + bean.data.fingerCount + "次"
            requireView().findViewById<TextView>(R.id.wristTrain).text =
                "√ 手腕训练 >>  患肢侧，2个动作各" + bean.data.wristTime + "秒"
            // Plan id 1 hides the arm exercise line, and every other plan shows it.
            if (bean.data.id == 1) {
                requireView().findViewById<TextView>(R.id.armTrain).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.armTrain).visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.armTrain).text =
                "√ 手臂训练 >>  上臂共同运动，2个动作各" + bean.data.armTime + "秒"
            requireView().findViewById<TextView>(R.id.trainCountTV).text =
                "√ 训练次数 >>  每日需完成" + bean.data.groupCount + "次组合训练"
            // The reminder notification is scheduled only the first time a plan is shown, because
            // the saved flag stays true afterwards.
            if (!App.getApp().getTrainPlan()) {
                App.getApp().saveTrainPlan(true)
                App.getApp().setNotification(
                    activity,
                    Constants.hourTime,
                    0,
                    "星禾训练提醒",
                    "早上8点啦 请准时开始自定义训练项目",
                    0
                )
            }
        }
    }

    override fun implantedTrainPlanAll(
        bean: BaseModel<List<ImplantedTrainPlanBean>>
    ) {
        // The plan list itself is not used; this callback only moves on to the current-plan
        // request.
        mPresenter.implantedTrainPlanMy()
    }

    /**
     * 所有的训练记录
     */
    override fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>) {
        for (i in trainData.data.indices) {
            // Compares the date part of each record with today. If several records match, the last
            // one in the list sets the count.
            if (Utils.getDate(Date()) == trainData.data[i]!!.trainDate!!.split(" ")[0]) {
                trainGroupCount = trainData.data[i]!!.trainGroupCount
            }
        }
        mPresenter.implantedTrainPlanAll()
    }

    override fun implantedManualElement(bean1: BaseModel<ImplantedManualElementBean>) {
        // Saved before the upload list is requested, because getImplantedInfo reads the
        // photo-reminder intervals from this saved data.
        App.getApp().saveImplantedManualElementData(bean1.data)
        mPresenter.implantedManualUploadList(HashMap())
    }

    override fun getImplantedInfo(implantedManualInfo: BaseModel<ImplantedInfoBean>) {
        if (implantedManualInfo.data != null) {
            App.getApp().saveImplantedInfoBean(implantedManualInfo.data)
            // The plan page's stage prompt waits for the first profile saved here.
            if (!hasImplantedInfoDate) LiveEventBus.get("implantedInfo", Boolean::class.java).post(true)
            // A profile turns on the main scroll view. Without one, the no-data layout is shown
            // and hasImplantedInfoDate is cleared.
            requireView().findViewById<NestedScrollView>(R.id.trainLay).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.no_traindata).visibility = View.GONE
            hasImplantedInfoDate = true
        } else {
            requireView().findViewById<NestedScrollView>(R.id.trainLay).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.no_traindata).visibility = View.VISIBLE
            hasImplantedInfoDate = false
        }
        // Cleared and the adapter notified on every call.
        mDatas.clear()
        adapter.notifyDataSetChanged()
        if (implantedManualInfo.data != null && implantedManualInfo.data.implantedDate != null) {
            var inerval: Int
            // mRequestTrainData is the user's current plan; if it is not stored yet, or has changed
            // interval, implantedTrainPlanMy asks for this info again once it arrives. Plans with id
            // up to 3 use the stage interval, and later plans use the daily one.
            if (mRequestTrainData.id <= 3) {
                inerval = App.getApp().getImplantedManualElementBeanData().stagePhotoReminder
            } else {
                inerval = App.getApp().getImplantedManualElementBeanData().dailyPhotoReminder
            }
            //取余获得是第几天上报照片还是维护了
            var countDate =
                (Utils.countDay(
                    implantedManualInfo.data.implantedDate,
                    Utils.getDate(Date())
                ) %
                        inerval).toDouble()
            //如果上次上报日期超过提醒间隔天数，则清空上次上报日期
            if (lastReoprtDate != "" && lastReoprtDate != "1") {
                // The "1" and "" values are skipped. A real date is cut to its date part and
                // cleared once more days than the interval have passed; for example, with interval
                // 7, a photo taken 8 days ago is cleared.
                lastReoprtDate = lastReoprtDate.split(" ")[0]
                if (Utils.countDay(
                        lastReoprtDate,
                        Utils.getDate(Date())
                    ) > inerval
                ) {
                    lastReoprtDate = ""
                }
            }
            // Today is a photo day when the days since implant are a multiple of the interval,
            // excluding the implant day itself. For example, with interval 7, 14 days gives 14 % 7
            // = 0 and a photo item, while 15 days gives 1 and no photo item.
            if ((countDate == 0.0) && implantedManualInfo.data.implantedDate != Utils.getDate(Date())) {
                // The photo item is added unless the photo date equals today. The "1" and ""
                // values never equal today, so they count as not reported.
                if ((lastReoprtDate != Utils.getDate(Date())) || (lastReoprtDate == "")) {//代表当前是拍照和上传置港部位照片日，且未上传
                    bean = WaittingItemBean()
                    bean.setId("1")
                    bean.setReport(false)
                    bean.setOnline(true)
                    bean.setReportDate(lastReoprtDate)
                    bean.setComplication(false)
                    bean.setDesc("今日希望您拍照并上传置港部位的照片。")
                    mDatas.add(bean)
                }
            }
            // The maintenance and complication items are listed whenever the profile has an
            // implant date. Each is marked reported when its last date is today.
            bean = WaittingItemBean()
            bean.setId("2")
            bean.setReport(Utils.getDate(Date()) == lastMaintenanceReoprtDate.split(" ")[0])
            bean.setOnline(false)
            bean.setReportDate(lastMaintenanceReoprtDate)
            bean.setComplication(false)
            bean.setDesc("若当前为化疗日、冲管维护日请上报，并暂时停止训练")
            mDatas.add(bean)
            bean = WaittingItemBean()
            bean.setId("3")
            bean.setReport(Utils.getDate(Date()) == lastComplicationReoprtDate.split(" ")[0])
            bean.setOnline(false)
            bean.setReportDate(lastComplicationReoprtDate)
            // For example, a complication reported yesterday and still active gives the resume
            // dialog, while one reported today only shows the already-reported toast.
            bean.setComplication(
                (isComplication && Utils.countDay(
                    lastComplicationReoprtDate, Utils.getDate(
                        Date()
                    )
                ) >= 1)
            )
            bean.setDesc("若当前发生囊袋破渍，积液、漏液、栓塞、脱管、皮肤感染等并发症请上报，并暂时停止训练")
            mDatas.add(bean)
            adapter.notifyDataSetChanged()
        }
        var map = HashMap<String, String>()
        // queryMonth is set to today's full date from Utils.getDate.
        map.put("queryMonth", Utils.getDate(Date()))
        mPresenter!!.trainRecordAll(map)
    }

    /**
     * 所有的上传记录
     */
    override fun implantedManualUploadList(trainData: BaseModel<List<UploadRecordBean>>) {
        // Replaced in full on each call, so the resume dialog works with the latest record ids.
        implantedManualUploadData.clear()
        implantedManualUploadData.addAll(trainData.data)
        var implantedPartDates = ArrayList<String>()
        var complicationDates = ArrayList<String>()
        var maintenanceDates = ArrayList<String>()
        for (i in trainData.data.indices) {
            if (trainData.data[i].uploadType == "IMPLANTED_PART") {//置港部位照片记录
                implantedPartDates.add(trainData.data[i].createTime)
            }
            if (trainData.data[i].uploadType == "MAINTENANCE") {//维护日记录
                maintenanceDates.add(trainData.data[i].createTime)
            }
            if (trainData.data[i].uploadType == "COMPLICATION") {//并发症记录
                complicationDates.add(trainData.data[i].createTime)
            }
        }
        // The first record of each type, in the order returned, becomes that type's last report
        // date. With no record the date becomes "", which also replaces the initial "1".
        lastReoprtDate = if (implantedPartDates.size > 0) implantedPartDates[0] else ""
        lastComplicationReoprtDate = if (complicationDates.size > 0) complicationDates[0] else ""
        lastMaintenanceReoprtDate = if (maintenanceDates.size > 0) maintenanceDates[0] else ""
        // The profile is requested last because getImplantedInfo builds the waiting items from
        // these dates.
        mPresenter.getImplantedInfo()
    }

    /**
     * 记录是否处于并发症阶段，并请求上传记录和配置数据
     */
    override fun implantedTrainCheck(isComplication1: Boolean) {
        // Stored before the chain continues, because getImplantedInfo and implantedTrainPlanMy
        // read it later in the same refresh.
        isComplication = isComplication1
        mPresenter.implantedManualElement()
    }

    /**
     * Each call runs onResume again, which resets the group count and restarts the whole chain so
     * the complication state and the items are reloaded.
     */
    override fun complicationCanTrian(message: String) {
        //重新刷新数据
        onResume()
    }
}
