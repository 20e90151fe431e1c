/*
 * Shows a medical member's daily blood pressure, blood sugar and weight on a pair of looping
 * pagers, and turns a tap on a card into device binding, device sync or manual entry. Each resume
 * asks the presenter for the member list. medicalPersonList picks a member and requests its
 * record, healthRecord turns that record into the three typeData entries, and initViewPage
 * rebuilds both pagers and then calls initListener. Blood pressure readings are collected in the
 * shared Constants list and uploaded when the asyncBloodPressureData bus event arrives, while
 * blood sugar uploads send the list kept on App. A glucose meter scan runs while the fragment is
 * resumed, and what it finds decides whether binding skips straight to the meter screen.
 */
package com.welsatix.app.ui.main.health.fragment

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseBean
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseBluetoothUtil
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseDeviceBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.HealthRecordBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.SynchronousBloodPressureBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.health.acty.BindBloodPressureStepOneActivity
import com.welsatix.app.ui.main.health.acty.BindGlucoseMeterEquipmentActivity
import com.welsatix.app.ui.main.health.acty.BindGlucosemeterStepOneActivity
import com.welsatix.app.ui.main.health.acty.BindWeightEquipmentActivity
import com.welsatix.app.ui.main.health.acty.BloodPressureTestResultActivity
import com.welsatix.app.ui.main.health.acty.HealthEquipmentListActivity
import com.welsatix.app.ui.main.health.acty.HealthMyDeviceActivity
import com.welsatix.app.ui.main.health.adapter.HealthTypePagerAdapter
import com.welsatix.app.ui.main.health.adapter.HealthViewPageAdapter
import com.welsatix.app.ui.main.health.presenter.HealthDataPresenter
import com.welsatix.app.ui.main.health.view.HealthDataView
import com.welsatix.app.ui.main.health.widget.HealthTypeUtils.LibraryObject
import com.welsatix.app.ui.main.health.widget.ScaleAlphaPageTransformer
import com.welsatix.app.ui.popularzationScience.activity.EditMedicalMemberActivity
import com.welsatix.app.ui.popularzationScience.activity.MedicalMemberActivity
import com.welsatix.app.ui.popularzationScience.activity.WriteHandBloodPressureActivity
import com.welsatix.app.ui.popularzationScience.activity.WriteHandBloodSugarActivity
import com.welsatix.app.ui.popularzationScience.activity.WriteHandWeightActivity
import com.welsatix.app.ui.popularzationScience.adapter.MedicalRecordBookPsersonAdapter
import com.welsatix.app.util.BleUtils
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.HealthEditDataDialog
import kotlinx.android.synthetic.main.fragment_health_data.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date

/**
 * Implements HealthDataView, so the presenter made in createPresenter reports server results back
 * through medicalPersonList, healthRecord and the two async methods.
 */
class HealthDataFragment:BaseFragment<HealthDataPresenter>(),HealthDataView {
    /**
     * Five-page adapter of detail fragments for view_pager_train; a new one is made in each
     * initViewPage, so it is usable only after the first record arrives.
     */
    private lateinit var mPagerAdapter: HealthViewPageAdapter
    /**
     * Adapter of the tappable type cards; it is set in initViewPage before initListener installs
     * the tap handler that reads its count.
     */
    private var mAdapter: HealthTypePagerAdapter? = null
    /**
     * Member chips in rv_person, built in onFirstLoad over data; it must exist before
     * medicalPersonList runs or a chip is clicked.
     */
    private lateinit var adapter: MedicalRecordBookPsersonAdapter
    /**
     * Index in data of the checked member. A list reload finds the same member again by id.
     */
    private var p: Int = 0
    /**
     * Members shown by the chip adapter, which was given this same list, so it is changed in place
     * and then notified rather than replaced.
     */
    private val data = ArrayList<MedicalPersonBean>()
    /**
     * X of the last touch down on viewPager, compared with x2 on release to tell a tap from a
     * swipe.
     */
    private var x1 = 0f
    //定义手指松开的XY坐标
    private var x2 = 0f
    /**
     * Replaced by chip clicks, list reloads and the person bus event; its id keys record requests
     * and blood pressure uploads.
     */
    internal var person = MedicalPersonBean()//选中成员
    /**
     * Current index in the five-page loop that both pagers share; the default 2 is the blood sugar
     * page, and the value can also arrive by bus.
     */
    private var mposition :Int= 2
    /**
     * Three display entries whose index equals their typeId: 0 blood pressure, 1 blood sugar, 2
     * weight. They are rebuilt on every record load.
     */
    internal val typeData = ArrayList<LibraryObject>()
    /**
     * True while the last device reported by the glucose scan has the saved blood sugar MAC; it
     * lets binding open the meter screen directly.
     */
    internal var isEnter: Boolean = false
    /**
     * Glucose meter scanner; it is created in onResume only on the blood sugar page, and stopped
     * in onPause and before binding.
     */
    internal var bluetoothUtil: BloodGlucoseBluetoothUtil? = null
    /**
     * Device kept from the matching scan report, wrapped in a BleDevice when binding.
     */
    internal var bluetoothDevice: BluetoothDevice?=null
    /**
     * Latest health record, handed with person to each detail page.
     */
    private var bean = HealthRecordBean() //数据中心

    override fun initToolbar(bundle: Bundle?) {

    }

    override fun createPresenter(): HealthDataPresenter {
        return HealthDataPresenter(this)
    }

    /**
     * Registers lifecycle-bound bus observers that replace person and mposition, start a blood
     * pressure upload and show error text.
     */
    override fun initData() {
        LiveEventBus. get("person",MedicalPersonBean::class.java).observe(this){ t ->
             person = t
        }
        LiveEventBus. get("mposition",Int::class.java).observe(this){ t ->
             mposition = t
        }
        // The loading dialog from a sync is closed first. True then uploads whatever
        // Constants.bloodPressureListData holds; false only closes the dialog.
        LiveEventBus. get("asyncBloodPressureData",Boolean::class.java).observe(this){ t ->
            dissMissDialog()
            if(t){
                if(Constants.bloodPressureListData.size>0){
                    showLoadingDialog("一共：${Constants.bloodPressureListData.size}条")
                    // This local bean shadows the record field. The upload carries the current
                    // person's id, the point ANDROID and the shared list that asyncBloodPressure
                    // clears afterwards.
                    var bean = SynchronousBloodPressureBean()
                    bean.personId = person.id
                    bean.point = "ANDROID"
                    bean.list = Constants.bloodPressureListData
                    mPresenter.asyncBloodPressure(bean)
                }else{
                    showToast("当前用户无记忆数据")
                }
            }
        }
        // Shows the posted text as it is.
        LiveEventBus. get("UnableToProcess",String::class.java).observe(this){ t ->
           showToast(t)
        }
    }

    /**
     * Installs the click, touch, page and scan listeners. It is reached from initViewPage, so it
     * runs again after each record load, and it needs adapter, typeData and both pagers to be
     * ready.
     */
    private fun initListener() {
        addPerson.setOnClickListener {
            startActivity(MedicalMemberActivity::class.java)
        }
        // Moves the check mark from the old index p to the clicked chip, then loads that member's
        // record, which rebuilds the pagers; a member with a null id throws here.
        adapter.setOnItemChildClickListener{ adapter,_,position ->
                person = data[position]
                data[p].isCheck = false
                data[position].isCheck = true
                p = position
                adapter.notifyDataSetChanged()
                mPresenter.healthRecord(person.id!!)

        }
        // Calls the pager's onTouchEvent directly, which skips the pager's own OnTouchListener, so
        // drags on this layout move the pages but never open the record dialog.
        ll_layout.setOnTouchListener { _, event ->
            viewPager.onTouchEvent(event)
        }
        // Returns false, so the pager still handles every event and swipes work; only a release
        // close to the press opens the dialog.
        viewPager.setOnTouchListener { _, event ->
            when(event.action){
                MotionEvent.ACTION_DOWN->{//当手指按下的时候
                    x1 =  event.x;
                }
                MotionEvent.ACTION_UP->{
                    x2 = event.x;
                    //手指移动距离很小时视为点击，弹出记录对话框
                    if (Math.abs(x2 - x1 )<50) {
                        val currentItem: Int = viewPager.currentItem
                        //当前页对应的类型下标
                        val mCurrentIndex: Int = currentItem % mAdapter!!.count - 1
                        val context: Context = mContext!!
                        val title: String = "- " + typeData[mCurrentIndex].typeName + "记录 -"
                        val dialog = HealthEditDataDialog(context, title, typeData[mCurrentIndex].typeId)
                        dialog.setCallback(object : HealthEditDataDialog.Callback {
                            // Binds by type. Blood pressure goes straight to a measurement when
                            // its cuff is already connected, blood sugar when the meter was seen
                            // or flagged connected, and weight only once the member's profile is
                            // complete.
                            override fun onBindDevice() {
                                when (typeData[mCurrentIndex].typeId) {
                                    0 -> {
                                        var bundle = Bundle()
                                        bundle.putSerializable("person",person)
                                        // When a device with this name is connected, the result
                                        // screen opens in auto mode with the first match, and then
                                        // the start command is written to its GATT.
                                        if(BleManager.getInstance().allConnectedDevice.any { it -> it.name == "FSRKB_BT-001" }){
                                            val drinks = BleManager.getInstance().allConnectedDevice.filter { it -> it.name == "FSRKB_BT-001" }
                                            bundle.putParcelable("BleDevice",drinks[0]);
                                            bundle.putBoolean("isAuto",true)
                                            startActivity(BloodPressureTestResultActivity::class.java,bundle)
                                            BleUtils.writeBloodPressure(drinks[0],BleManager.getInstance().getBluetoothGatt(drinks[0]),Constants.bloodpressur_start_array,TAG);
                                        }else{
                                            startActivity(BindBloodPressureStepOneActivity::class.java,bundle)
                                        }

                                    }
                                    1 -> {
                                        var bundle = Bundle()
                                        bundle.putSerializable("person",person)
                                        // Scanning stops before either binding screen opens.
                                        bluetoothUtil?.stopBluetooth()
                                        // Either flag is enough; bluetoothDevice is the one stored
                                        // by the scan listener.
                                        if(isEnter||Constants.bloodSugarDeviceConnect){
                                            bundle.putParcelable("BleDevice", BleDevice(bluetoothDevice));
                                            bundle.putBoolean("isAuto",true)
                                            startActivity(BindGlucoseMeterEquipmentActivity::class.java,bundle)
                                        }else{
                                            startActivity(BindGlucosemeterStepOneActivity::class.java,bundle)
                                        }
                                    }
                                    2 -> {
                                        // Weight needs birthday, height and sex; a blank or zero
                                        // in any of them sends the member to the edit screen with
                                        // type edit instead.
                                        if (person.birthday.equals("") || person.height == 0 || person.sex.equals("")) {
                                            showToast("请完整补充信息，帮助我们更准确的分析数据")
                                            val bundle = Bundle()
                                            bundle.putSerializable("bean",person)
                                            bundle.putString("type","edit")
                                            startActivity(EditMedicalMemberActivity::class.java,bundle)
                                        }else{
                                            var bundle = Bundle()
                                            bundle.putSerializable("person",person)
                                            startActivity(BindWeightEquipmentActivity::class.java,bundle)
                                        }

                                    }
                                }
                                // The bar style is applied again after each dialog action. The
                                // same chain runs in onCancel and on dismiss, so every way out of
                                // the dialog leaves a white status bar with dark text and a hidden
                                // navigation bar.
                                ImmersionBar.with(requireActivity())
                                    .statusBarColor(R.color.white)
                                    .statusBarDarkFont(true)
                                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                    .fitsSystemWindows(true).init();
                            }

                            // Sync fetches stored readings: blood pressure asks the connected
                            // cuff, and blood sugar uploads the list kept on App.
                            override fun onSynchronousDevice() {
                                when (typeData[mCurrentIndex].typeId) {
                                    0 -> {
                                        // Emptied first, so the list that the
                                        // asyncBloodPressureData observer uploads holds nothing
                                        // from before this sync.
                                        Constants.bloodPressureListData.clear()
                                        if(BleManager.getInstance().allConnectedDevice.any { it -> it.name == "FSRKB_BT-001" }){
                                            showLoadingDialog("正在同步数据...")
                                            // Writes the sync command to the first connected
                                            // device with the cuff's name; the loading dialog
                                            // stays open until the bus event or the upload result
                                            // closes it.
                                            BleUtils.writeBloodPressure(BleManager.getInstance().allConnectedDevice.filter { it -> it.name == "FSRKB_BT-001" }[0],BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().allConnectedDevice.filter { it -> it.name == "FSRKB_BT-001" }[0]),Constants.bloodpressur_synchronous,TAG);
                                        }else{
                                            showToast("当前没有链接设备")
                                        }
                                    }

                                    1 -> {
                                        // A null holder or an empty list means nothing to send;
                                        // otherwise the whole list goes to the presenter and its
                                        // count is shown.
                                        if(App.getApp().sugarListData==null||App.getApp().sugarListData.list.size==0){
                                            showToast("当前没有链接设备或无需同步数据")
                                        }else{
                                            showLoadingDialog("您有${App.getApp().sugarListData.list.size}条数据正在同步...")
                                            mPresenter.asyncBloodSugar(App.getApp().sugarListData)
                                        }
                                    }
                                }
                                ImmersionBar.with(requireActivity())
                                    .statusBarColor(R.color.white)
                                    .statusBarDarkFont(true)
                                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                    .fitsSystemWindows(true).init();
                            }

                            // Opens the manual entry screen for the current type, with the member
                            // attached.
                            override fun onManualEntry() {
                                when (typeData[mCurrentIndex].typeId) {
                                    0 -> {
                                        var bundle = Bundle()
                                        bundle.putSerializable("person",person)
                                        startActivity(WriteHandBloodPressureActivity::class.java,bundle)
                                    }

                                    1 -> {
                                        var bundle = Bundle()
                                        bundle.putSerializable("person",person)
                                        startActivity(WriteHandBloodSugarActivity::class.java,bundle)
                                    }
                                    2 -> {
                                        var bundle = Bundle()
                                        bundle.putSerializable("person",person)
                                        startActivity(WriteHandWeightActivity::class.java,bundle)
                                    }
                                }
                                ImmersionBar.with(requireActivity())
                                    .statusBarColor(R.color.white)
                                    .statusBarDarkFont(true)
                                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                    .fitsSystemWindows(true).init();
                            }

                            override fun onCancel() {
                                ImmersionBar.with(requireActivity())
                                    .statusBarColor(R.color.white)
                                    .statusBarDarkFont(true)
                                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                    .fitsSystemWindows(true).init();
                            }
                        })
                        dialog.setOnDismissListener {
                            ImmersionBar.with(requireActivity())
                                .statusBarColor(R.color.white)
                                .statusBarDarkFont(true)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                                .fitsSystemWindows(true).init();
                        }
                        dialog.show()
                    }
                }
            }
            return@setOnTouchListener false
        }
        // The detail pages put copies at the ends (page 0 repeats page 3, page 4 repeats page 1).
        // When a scroll settles on an end page, both pagers jump without animation to the matching
        // inner page, and any other stop aligns both pagers to mposition.
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(arg0: Int) {
                mposition = arg0
            }
            override fun onPageScrollStateChanged(arg0: Int) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE, so jumps happen only after a swipe has
                // settled. Example: swiping back from page 1 lands on 0, then both pagers jump to
                // 3.
                if (arg0 == 0) {
                    when(mposition){
                        0 -> {
                            viewPager.setCurrentItem(3, false)
                            view_pager_train.setCurrentItem(3, false)
                        }
                        4 -> {
                            viewPager.setCurrentItem(1, false)
                            view_pager_train.setCurrentItem(1, false)
                        }
                        else -> {
                            viewPager.setCurrentItem(mposition, false)
                            view_pager_train.setCurrentItem(mposition, false)
                        }
                    }
                }
            }
        })
        view_pager_train.initIndexList(typeData.size)
        // Returns false, so the detail pager keeps its own touch handling.
        view_pager_train.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }
        // Same settle-and-jump rules as the card pager, so a swipe on either pager leaves both on
        // the same index.
        view_pager_train.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(arg0: Int) {
                mposition = arg0
            }
            override fun onPageScrollStateChanged(arg0: Int) {
                if (arg0 == 0) {
                    when(mposition){
                        0 -> {
                            viewPager.setCurrentItem(3, false)
                            view_pager_train.setCurrentItem(3, false)
                        }
                        4 -> {
                            viewPager.setCurrentItem(1, false)
                            view_pager_train.setCurrentItem(1, false)
                        }
                        else -> {
                            viewPager.setCurrentItem(mposition, false)
                            view_pager_train.setCurrentItem(mposition, false)
                        }
                    }
                }
            }
        })
        // Both device buttons pass the current member to the next screen.
        bindDevice.setOnClickListener {
            var bundle = Bundle()
            bundle.putSerializable("person",person)
            startActivity(HealthEquipmentListActivity::class.java,bundle)
        }
        myDevice.setOnClickListener {
            var bundle = Bundle()
            bundle.putSerializable("person",person)
            startActivity(HealthMyDeviceActivity::class.java,bundle)
        }
        // Attached only if bluetoothUtil already exists here, which needs a resume on the blood
        // sugar page before the record load.
        bluetoothUtil?.setBloodBluetoothListener(object : BloodGlucoseBluetoothUtil.OnBloodBluetoothListener {
            override fun onConcentrationResultListener(bloodGlucoseBean: BloodGlucoseBean) {
            }
            override fun onMemorySynListener(beans: List<BloodGlucoseBean>) {
                showToast("个数："+beans.size.toString())
            }
            override fun onBleedResultListener() {
            }


            override fun onDeviceConnectSucceed() {
            }

            override fun onDeviceConnectFailing(result: Int) {
                showToast("连接失败")
            }

             // Each scan report overwrites isEnter, so the flag reflects the last device reported.
             // The MAC saved on App must equal that device's address, and a null device throws.
             override fun onDeviceSpyListener(bluetoothDevice: BluetoothDevice?, rssi: Int?) {
                val mac = App.getApp().getBloodSugarMac()
                if (mac == bluetoothDevice!!.address) {
                    isEnter = true
                    this@HealthDataFragment.bluetoothDevice = bluetoothDevice
                }else{
                    isEnter = false
                }
            }

            override fun onDownTimeResultListener(result: Int) {
            }

             override fun onSearchStarted() {
            }

            override fun onDeviceResultListener(bloodGlucoseDeviceBean: BloodGlucoseDeviceBean) {
            }


            override fun onTestPaperResultListener() {

            }


            override fun onDeviceBreakListener() {
            }

            override fun onSearchStopped() {

            }

            override fun onErTypeResultListener(result: String) {

            }

            override fun onReadBluetoothRssi(rssi: Int) {
            }


        })
    }

    /**
     * Runs before the member list can load and creates the chip adapter that medicalPersonList and
     * the chip click rely on.
     */
    override fun onFirstLoad() {
        //蓝牙检查权限
        if(Build.VERSION.SDK_INT>=23){
            // Asks only when more than 86,400,000 ms (24*60*60*1000) have passed since
            // bluetoothDialogTime; 20 hours since gives no prompt, and 25 hours gives one.
            val time: Long = System.currentTimeMillis() - App.getApp().bluetoothDialogTime
            if (time > 24 * 60 * 60 * 1000) {
                BleUtils.checkBlePermission(requireActivity(),false)
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        rv_person.layoutManager = linearLayoutManager
        adapter = MedicalRecordBookPsersonAdapter(R.layout.item_list_person,data)
        rv_person.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_health_data
    }

    /**
     * Each resume reloads the members, which leads to a record load and a rebuild of both pagers.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.medicalPersonList()
        // A new glucose meter scanner is made only when the blood sugar page is current; the
        // scan stopped at pause starts again.
        if(mposition==2){
            bluetoothUtil = BloodGlucoseBluetoothUtil(requireActivity())
        }
        bluetoothUtil?.scanBluetooth()
    }

    override fun onPause() {
        super.onPause()
        bluetoothUtil?.stopBluetooth()
    }


    /**
     * The member checked before stays checked while listed, else the first one. With an empty
     * list, data stays empty and person keeps its previous value.
     */
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
        // Id of the member checked before this reload; getOrNull gives null when p is past the old
        // list, as on the first load.
        val picked = data.getOrNull(p)?.id
        data.clear()
        if(medicalPersonBean.data.isNotEmpty()){
            data.addAll(medicalPersonBean.data)
            // indexOfFirst gives -1 when that id is gone, and coerceAtLeast turns it into 0.
            // Example: old list A,B,C with p at 1 (B); a new list C,B keeps B at 1, and a new list
            // A,C picks 0.
            p = data.indexOfFirst { it.id == picked }.coerceAtLeast(0)
            data[p].isCheck = true
            adapter.notifyDataSetChanged()
            person = data[p]
        }
        // Records are requested only when person has an id, which an empty list may not give.
        person.id?.let { mPresenter.healthRecord(it) }
    }

    /**
     * Rebuilds typeData in the order blood pressure, blood sugar, weight, so each index equals its
     * typeId, then rebuilds the pagers; a reading counts as recorded only when its value is above
     * zero.
     */
    override fun healthRecord(healthRecordBean: BaseModel<HealthRecordBean>) {
        typeData.clear()
        bean = healthRecordBean.data
        // Blood pressure counts as recorded when systolic is above 0. The value then reads like
        // 120/80, otherwise 0/0, and the heart rate is passed along.
        typeData.add(LibraryObject(0,if(healthRecordBean.data.systolic>0) {
            healthRecordBean.data.pressureType
        }else{
            "今日尚未记录"
        },"血压",if(healthRecordBean.data.systolic>0) {
            healthRecordBean.data.systolic.toString()+"/"+healthRecordBean.data.diastolic
        }else{
            "0/0"
        },"毫米汞柱", R.drawable.health_bloodpressure_icon,healthRecordBean.data.heartRate,if(healthRecordBean.data.systolic>0) {
            true
        }else{
            false
        }))
        // toInt truncates, so a sugar value below 1 counts as unrecorded; a recorded 5.46 shows as
        // 5.5 after rounding half up to one place.
        typeData.add(LibraryObject(1,if(healthRecordBean.data.bloodSugar!=null&&healthRecordBean.data.bloodSugar.toInt()>0){
            healthRecordBean.data.sugarType
        }else{
            "今日尚未记录"
        },"血糖",
            if(healthRecordBean.data.bloodSugar!=null&&healthRecordBean.data.bloodSugar.toInt()>0) {
                healthRecordBean.data.bloodSugar.setScale(1, RoundingMode.HALF_UP)
                    .toString()
            }else{
                "0"
            },"毫摩尔", R.drawable.health_sugar_icon,0,if(healthRecordBean.data.bloodSugar!=null&&healthRecordBean.data.bloodSugar.toInt()>0) {
                true
            }else{
                false
            }))
        // Weight uses the same test of at least 1. With getWeightUnit true the value stays in 公斤,
        // otherwise it is doubled into 斤. Example: 60.25 shows as 60.3 公斤 or 120.5 斤.
        typeData.add(LibraryObject(2,if(healthRecordBean.data.weight!=null&&healthRecordBean.data.weight.toInt()>0){
            healthRecordBean.data.weightTime
        }else{
            "今日尚未记录"
        },"体重",  if(healthRecordBean.data.weight!=null&&healthRecordBean.data.weight.toInt()>0) {
        (if(App.getApp().getWeightUnit()) healthRecordBean.data.weight else BigDecimal((healthRecordBean.data.weight.toDouble()*2).toString()))
            .setScale(1, RoundingMode.HALF_UP)
            .toString()
        }else{
            "0"
        },  if(App.getApp().getWeightUnit()) "公斤" else "斤", R.drawable.health_weight_icon,0,if(healthRecordBean.data.weight!=null&&healthRecordBean.data.weight.toInt()>0) {
            true
        }else{
            false
        }))
        initViewPage()
    }

    /**
     * Posts asyncBloodSugar true, closes the loading dialog and shows the server message.
     */
    override fun asyncBloodSugar(message: String) {
        LiveEventBus. get("asyncBloodSugar",Boolean::class.java).post(true)
        dissMissDialog()
        showToast(message)
    }

    /**
     * Clears the shared readings so the next sync starts empty, then posts asyncBloodPressure true
     * and shows the message.
     */
    override fun asyncBloodPressure(message: String) {
        Constants.bloodPressureListData.clear()
        LiveEventBus. get("asyncBloodPressure",Boolean::class.java).post(true);
        dissMissDialog()
        showToast(message)
    }

    /**
     * Makes new adapters on every call, so both pagers are rebuilt from the latest typeData,
     * person and bean, then each is returned to mposition.
     */
    private fun initViewPage() {
        mAdapter = HealthTypePagerAdapter(activity, typeData)
        viewPager.adapter = mAdapter
        viewPager.setCurrentItem(mposition)
        viewPager.pageMargin = 20
        val scaleAlphaPageTransformer = ScaleAlphaPageTransformer()
        scaleAlphaPageTransformer.setType(true, true)
        viewPager.setPageTransformer(true, scaleAlphaPageTransformer)
        // Pages up to three away stay loaded, so from either middle page all five detail pages are
        // kept alive.
        viewPager.offscreenPageLimit = typeData.size
        mPagerAdapter = HealthViewPageAdapter(childFragmentManager,requireActivity())
        view_pager_train.adapter = mPagerAdapter
        view_pager_train.offscreenPageLimit = typeData.size
        // Five detail pages in the order weight, blood pressure, sugar, weight, blood pressure;
        // the two ends copy pages 3 and 1 so the page listeners can loop.
        mPagerAdapter.addPage(HealthDataWeightDetailsFragment::class.java,typeData[2].typeName,person,bean)//第一
        mPagerAdapter.addPage(HealthDataBloodPressureDetailsFragment::class.java,typeData[0].typeName,person,bean)//第二
        mPagerAdapter.addPage(HealthDataBloodSugarDetailsFragment::class.java,typeData[1].typeName,person,bean)//第三
        mPagerAdapter.addPage(HealthDataWeightDetailsFragment::class.java,typeData[2].typeName,person,bean)//第四
        mPagerAdapter.addPage(HealthDataBloodPressureDetailsFragment::class.java,typeData[0].typeName,person,bean)//第五
        view_pager_train.setCurrentItem(mposition)
        // Listeners are installed last, after both adapters and typeData exist.
        initListener()
    }

    /**
     * Query map holding today's date from Utils.getDate and the current person's id; it throws if
     * that id is null.
     */
    private fun setParams():HashMap<String,String>{
        var params =  HashMap<String,String>()
        params["startDate"]= Utils.getDate(Date())
        params["personId"]= person.id!!
        return params
    }

}
