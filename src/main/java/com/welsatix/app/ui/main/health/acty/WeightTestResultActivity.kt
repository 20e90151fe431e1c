/*
 * Shows one family member's body-composition result after a scale weighing and keeps listening for
 * new broadcast readings to record. initData reads the member, weight, impedance and a JSON
 * body-fat result from the intent, and fills the summary fields and a fourteen-row indicator list
 * through setListData. It then requests the member's latest stored weight and starts a BLE scan.
 * Broadcast bytes go to BroadcastDataParsing, and getWeightData handles the parsed values: it
 * converts a finished reading to kilograms, runs AlgorithmUtil when impedance is present, and
 * posts the record with addWeight. The isSaved and localWeight fields, set by getWeightData,
 * serarchWeightList and addWeight, decide whether a reading is saved at all and whether a
 * confirmation dialog comes first.
 */
package com.welsatix.app.ui.main.health.acty

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.aicare.algorithmutil.AlgorithmUtil
import cn.net.aicare.algorithmutil.BodyFatData
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.ActionItem
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.health.adapter.WeightTestResultAdapter
import com.welsatix.app.ui.main.health.presenter.BindWeightDevicePresenter
import com.welsatix.app.ui.main.health.view.BindWeightDeviceView
import com.welsatix.app.ui.popularzationScience.activity.HistoryWeightActivity
import com.welsatix.app.ui.popularzationScience.activity.MedicalMemberActivity
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.RxPopupSingleView
import com.welsatix.app.widget.dialog.WeightAlertDialog
import com.welsatix.app.widget.dialog.WeightAlertDialog2
import com.pingwang.bluetoothlib.BroadcastDataParsing
import com.pingwang.bluetoothlib.bean.BleValueBean
import kotlinx.android.synthetic.main.activity_weight_test_result.*
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.pow

class WeightTestResultActivity : BaseForBleDeviceActivity<BindWeightDevicePresenter>(),BindWeightDeviceView,BroadcastDataParsing.OnBroadcastDataParsing{
    /**
     * Member whose results are shown. A "person" LiveEventBus event replaces it, and its id keys
     * both the history query and every saved record.
     */
    private var person :MedicalPersonBean = MedicalPersonBean()
    /**
     * Rows backing the adapter. setListData clears and refills this same list so the adapter keeps
     * its reference, and the whole list is passed to the detail screen.
     */
    private var data :ArrayList<WeightTestResultBean> = arrayListOf()
    private var bean:WeightTestResultBean = WeightTestResultBean()
    private lateinit var adapter:WeightTestResultAdapter
    /**
     * Weight used by the list rows and by the unit switch. It starts as the intent value and is
     * replaced by each finished reading.
     */
    private var weight: Double = 0.0
    /**
     * Latest stored weight from serarchWeightList. It stays 0.0 when the member has no record,
     * which turns off the deviation check in getWeightData.
     */
    private var localWeight: Double = 0.0
    private val TianShengKey = intArrayOf(0, 0, 0, 0)
    /**
     * Impedance from the intent. Any packet with a positive adc overwrites it, and a zero value
     * leaves the earlier one in place.
     */
    private var adc :Int = 0
    private var decimalFormat: DecimalFormat? = null
    private var bodyFatData:BodyFatData = BodyFatData()
    /**
     * Falls back to 18 when the member's birthday is empty; it is recomputed in initData and on
     * each member change.
     */
    private var age = 18
    private var contentTypeView: RxPopupSingleView? = null
    private var contentTypeActionItems = ArrayList<ActionItem>()
    private var actionItem: ActionItem? = null
    /**
     * Kilogram value of the last finished reading, copied into every record map sent to addWeight.
     */
    private var currentWeight: Double = 0.0
    /**
     * Starts true, and only an in-progress packet (status 0) clears it. A finished packet
     * therefore saves only when it follows an in-progress one, and each weighing saves once.
     */
    private var isSaved = true
    private var mBroadcastDataParsing: BroadcastDataParsing? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_weight_test_result
    }

    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.train_title4)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
            .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
            .init()
        weightUnit.text = if(App.getApp().getWeightUnit()) "公斤" else "斤"
        // Locale.US symbols force a '.' separator on every device locale, and "##.#" keeps at most
        // one decimal, e.g. 23.456 gives "23.5" and 20.0 gives "20".
        decimalFormat = DecimalFormat("##.#", DecimalFormatSymbols(Locale.US))
        // The "person" extra must be present, because casting a missing extra to the non-null type
        // throws.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        adc = intent.getIntExtra("adc",0)
        weight = intent.getDoubleExtra("weight",0.0)
        progress_bar.setHeartProgress(weight.toFloat())
        // The history request is asynchronous; its answer sets localWeight before any new finished
        // reading is compared against it.
        getWeightHistory()
        Glide.with(this).load(person.avatar).error(R.mipmap.non_user)
            .apply(RequestOptions.bitmapTransform(CircleCrop())).into(userIcon)
        userName.text = person.nickname
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        mRecycler.layoutManager = linearLayoutManager
        // The adapter shares the data list itself, so setListData only has to call
        // notifyDataSetChanged.
        adapter = WeightTestResultAdapter(R.layout.item_list_weight_date,data)
        mRecycler.adapter = adapter
        // A tap opens the detail screen with the full row list and the tapped position, so that
        // screen can page through every indicator.
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val bean = quickAdapter.getItem(position) as WeightTestResultBean
            val bundle = Bundle()
            bundle.putSerializable("person",person)
            bundle.putParcelableArrayList("data",data)
            bundle.putInt("position",position)
            startActivity(WeightResultDetialActivity::class.java, bundle)

        }
        // A non-empty JSON string carries a computed result: it is parsed and shown as rows.
        // Otherwise the list and summary are hidden behind the empty view.
        if(intent.getStringExtra("bodyFatData") != ""){
            bodyFatData = Gson().fromJson(
                intent.getStringExtra("bodyFatData"),
                BodyFatData::class.java
            )
            mRecycler.visibility = View.VISIBLE
            bimLay.visibility = View.VISIBLE
            noData.visibility = View.GONE
            setListData()
        }else{
            mRecycler.visibility = View.GONE
            bimLay.visibility = View.GONE
            noData.visibility = View.VISIBLE
            emptyTv.text = "暂无数据"
        }

        // The observer is bound to this activity's lifecycle. It receives the member picked in
        // MedicalMemberActivity, resets the display to measuring, refetches that member's history
        // and clears the rows with a fresh BodyFatData.
        LiveEventBus.get("person", MedicalPersonBean::class.java)
            .observe(
                this@WeightTestResultActivity
            ) { person ->
                this.person = person
                age = if (this.person.birthday.isNullOrEmpty()) 18 else Utils.getAge(Utils.parse(this.person.birthday))
                Glide.with(this).load(this.person.avatar).error(R.mipmap.non_user)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).into(userIcon)
                getWeightHistory()
                userName.text = this.person.nickname
                searchTitle.text = "测量中..."
                tv_weight.text = "--  ${if(App.getApp().getWeightUnit()) "kg" else  "斤"}"
                bodyFatData = BodyFatData()
                setListData()
            }

        age = Utils.getAge(Utils.parse(person.birthday))

        // Shows the intent weight in the unit currently chosen app-wide.
        App.getApp().setWeightTextView(tv_weight,weight)
        // The parser must exist before scanning starts, since onBroadCastData dereferences it with
        // !!.
        mBroadcastDataParsing = BroadcastDataParsing(this)
        startScanBle(0,TianShengKey)
        mRecycler.addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 5,R.color.navigation_bar_color))
        // The unit items must exist before the unit label is tapped, because
        // initContentTypeViewView copies them into each new popup.
        getContentTypeItem()
        initListener()
    }
    /**
     * Asks for the first page of ten records for the current member. serarchWeightList reads only
     * content[0] of the reply.
     */
    private fun getWeightHistory(){
        val map = HashMap<String, String>()
        map["pageNum"] = "0"
        map["pageSize"] = "10"
        map["personId"] = person.id
        mPresenter.serarchWeightList(map)
    }

    private fun initListener(){
        // Leaves the screen, then posts 3 on the "mposition" channel for its subscribers.
        back.setOnClickListener {
            onBackPressed()
            LiveEventBus.get("mposition", Int::class.java).post(3)
        }
        // A new popup is built on every tap, so it always reflects the current item list and label
        // width.
        weightUnit.setOnClickListener {
            initContentTypeViewView()
            contentTypeView!!.show(weightUnit, 0)
        }
        more.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("person",person)
            startActivity(HistoryWeightActivity::class.java, bundle)
        }
        // The flag asks the member screen for selection mode; the choice comes back through the
        // "person" event observed in initData.
        checkUserLay.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isChoosePerson",true)
            startActivity(MedicalMemberActivity::class.java, bundle)
        }

    }

   override fun createPresenter(): BindWeightDevicePresenter {
        return BindWeightDevicePresenter(this)
    }

    override fun addDevice(message: String) {

    }

    override fun onStartScan() {

    }

    override fun onScanTimeOut() {

    }

    override fun onScanning(data: BleValueBean) {

    }

    /**
     * Only connection progress changes the title; the other scan and connection callbacks leave
     * the screen as it is.
     */
    override fun onConnecting(mac: String) {
        searchTitle.text = "连接中..."
    }

    override fun onServiceErr() {

    }

    override fun onServiceSuccess() {

    }

    override fun onConnectionSuccess(mac: String) {

    }

    override fun onBroadCastData(
        mac: String,
        dataHexStr: String,
        data: ByteArray?,
        isAilink: Boolean
    ) {
        // Raw advertisement bytes and the isAilink flag go to the parser, which leads to
        // getWeightData.
        mBroadcastDataParsing!!.dataParsing(data,isAilink)

    }




    /**
     * Refreshing history after a save makes localWeight equal the new record, so the next weighing
     * is compared with it.
     */
    override fun addWeight(message: String) {
        getWeightHistory()
    }


    override fun unbindServices() {
    }



    override fun serarchWeightList(weightBean: BaseModel<WeightBean>) {
        // content[0] is cast to ContentBean and its weight converted to Double.
        val content = weightBean.data.content
        // A member without any record has no previous weight to compare with
        localWeight = if (content.isNullOrEmpty()) 0.0 else (content[0] as WeightBean.ContentBean).weight.toDouble()
    }



    /**
     * Fills the summary fields and rebuilds all fourteen rows from bodyFatData and weight. With
     * weight 60, rom 40 and bfr 25, muscle mass shows "24", fat mass "15" and lean weight "45". A
     * fresh BodyFatData makes the derived values format as "0".
     */
    private fun setListData(){
        bmi.text = decimalFormat!!.format(bodyFatData.bmi)
        bfp.text = decimalFormat!!.format(bodyFatData.bfr)
        mm.text = decimalFormat!!.format(weight * bodyFatData.rom / 100)
        weightState.text = AppUtil.getBmiState(bodyFatData.bmi)
        bimState.text = AppUtil.getBmiState(bodyFatData.bmi)
        bfpState.text = AppUtil.getBfrState(bodyFatData.bfr,person,age)
        mmState.text = AppUtil.getRomNumState(bodyFatData.rom,person)
        data.clear()
        // Each row needs its own object; re-adding one instance would make every row show the last
        // values written.
        bean = WeightTestResultBean()
        bean.name = "BMI"
        bean.icon = R.mipmap.bmi
        bean.number = decimalFormat!!.format(bodyFatData.bmi)
        bean.state = AppUtil.getBmiState(bodyFatData.bmi)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "体脂率"
        bean.icon = R.mipmap.fat
        bean.number = decimalFormat!!.format(bodyFatData.bfr)
        bean.state = AppUtil.getBfrState(bodyFatData.bfr,person,age)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "肌肉量"
        bean.icon = R.mipmap.muscle
        bean.number = decimalFormat!!.format(weight * bodyFatData.rom / 100)

        bean.state = AppUtil.getRomNumState(bodyFatData.rom,person)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "脂肪量"
        bean.icon = R.mipmap.fatmass
        bean.number = decimalFormat!!.format(weight * bodyFatData.bfr / 100)
        bean.state = AppUtil.getBfrNumState(bodyFatData.bfr,person,age)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "肌肉率"
        bean.icon = R.mipmap.muscle
        bean.number = decimalFormat!!.format(bodyFatData.rom)
        bean.state = AppUtil.getRomNumState(bodyFatData.rom,person)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "标准体重"
        bean.icon = R.mipmap.standardweight
        // Standard weight comes from AppUtil.setWeightDate and is shown with plain toString, not
        // through decimalFormat.
        bean.number = AppUtil.setWeightDate(person.height,person).toString()
        bean.weight = weight
        bean.state = ""
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "体重控制"
        bean.icon = R.mipmap.weight_control
        // Shows the gap to standard weight without sign, and the state picks the direction. Weight
        // 70 against a standard of 63 shows "7" with 减重; an equal weight shows "0" with 增重.
        bean.number = decimalFormat!!.format(abs(weight - AppUtil.setWeightDate(person.height,person)))
        bean.weight = weight
        bean.state = if ((weight - AppUtil.setWeightDate(person.height,person))>0) "减重" else "增重"
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "内脏脂肪数"
        bean.icon = R.mipmap.viscera
        bean.number = bodyFatData.uvi.toString()
        bean.state = AppUtil.getUviState(bodyFatData.uvi)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "去脂体重"
        bean.icon = R.mipmap.body
        // Lean weight is weight × (1 − bfr/100). The state shows "--" when bfr is zero, as after a
        // reset.
        bean.number = decimalFormat!!.format(weight - weight*bodyFatData.bfr/100)
        bean.weight = weight
        bean.state = if (bodyFatData.bfr>0) "" else "--"
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "水分"
        bean.icon = R.mipmap.water
        bean.number = decimalFormat!!.format(bodyFatData.vwc)
        bean.state = AppUtil.getVwcState(bodyFatData.vwc,person,age)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "骨量"
        bean.icon = R.mipmap.bone
        bean.number = decimalFormat!!.format(bodyFatData.bm)
        bean.state = AppUtil.getBmState(bodyFatData.bm,person,age)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "蛋白率"
        bean.icon = R.mipmap.protein
        bean.number = decimalFormat!!.format(bodyFatData.pp)
        bean.state = AppUtil.getPpState(bodyFatData.pp)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "基础代谢"
        bean.icon = R.mipmap.metabolism
        bean.number = bodyFatData.bmr.toString()
        bean.state = AppUtil.getBMRState(bodyFatData.bmr,person,age)
        bean.weight = weight
        data.add(bean)
        bean = WeightTestResultBean()
        bean.name = "身体年龄"
        bean.icon = R.mipmap.bodyage
        bean.number = bodyFatData.bodyAge.toString()
        bean.state = AppUtil.getPhysicalAgeState(bodyFatData.bodyAge,age)
        bean.weight = weight
        data.add(bean)
        adapter.notifyDataSetChanged()
    }

    override fun getWeightData(
        status: Int,
        tempUnit: Int,
        weightUnit: Int,
        weightDecimal: Int,
        weightStatus: Int,
        weightNegative: Int,
        weight: Int,
        adc: Int,
        algorithmId: Int,
        tempNegative: Int,
        temp: Int
    ) {
        // Only a positive value replaces the stored impedance, so packets without impedance keep
        // the earlier one.
        if (adc > 0) {
            this.adc = adc
        }
        if ((status == 0)) {//测量中
            searchTitle.text = "测量中..."
            isSaved = false
        }
        // The scale repeats a finished reading, so only the first packet of a weighing is saved.
        // The weighing that opened this screen was saved already.
        if (status == 255 && !isSaved) {//测量完成，
            isSaved = true
            searchTitle.text = "测量完成..."
            // Raw weight is scaled by 10^weightDecimal. Unit code 0 is used as is and any other
            // code is halved first: raw 655 with decimal 1 and unit 0 gives 65.5, and raw 1310
            // with decimal 1 and a nonzero unit also gives 65.5.
            val kg: Double
            kg = if (weightUnit == 0) {
                weight.toDouble() / 10.0.pow(weightDecimal.toDouble())
            } else {
                (weight.toDouble() / 2) / 10.0.pow(weightDecimal.toDouble())
            }
            currentWeight = if (weightUnit == 0) {
                weight.toDouble() / 10.0.pow(weightDecimal.toDouble())
            } else {
                (weight.toDouble() / 2) / 10.0.pow(weightDecimal.toDouble())
            }
            App.getApp().setWeightTextView(tv_weight,kg)
            progress_bar.setHeartProgress(currentWeight.toFloat())
            // Copying the reading into weight makes setListData and the unit popup use it instead
            // of the intent value.
            this.weight = currentWeight
            // This tests the packet's own adc parameter, not the field. A finished packet without
            // impedance takes the weight-only branch.
            if (adc > 0) {//阻抗
                // Sex is 1 only for "男"; every other value becomes 2. The local age below feeds
                // only this algorithm call, while setListData still reads the field.
                var sex =
                    if (this@WeightTestResultActivity.person.sex == "男") 1 else 2
                var age = 18
                if (this@WeightTestResultActivity.person.birthday != null && this@WeightTestResultActivity.person.birthday != "") {
                    age = Utils.getAge(Utils.parse(this@WeightTestResultActivity.person.birthday))
                }
                var wei: Double = if (weightUnit == 0) {
                    weight.toDouble()
                } else {
                    weight.toDouble() / 2
                }
                wei /= 10.0.pow(weightDecimal.toDouble())
                var height: Int = this@WeightTestResultActivity.person.height
                var sportState = 0
                // The algorithm gets sport state 0, the kilogram weight, and a height of 170 when
                // the member's height is not positive.
                val data = AlgorithmUtil.getBodyFatData(
                    sportState, sex, age, wei,
                    if (this@WeightTestResultActivity.person.height > 0) height else 170,
                    adc
                )
                bodyFatData = data
                mRecycler.visibility = View.VISIBLE
                bimLay.visibility = View.VISIBLE
                noData.visibility = View.GONE
                // A stored weight of 60 with a new 66 differs by 6 and opens the confirm dialog; a
                // new 65 differs by exactly 5 and is saved directly.
                if (localWeight > 0 && (abs(currentWeight - localWeight) > 5)) {
                    //两次称重偏差大于5KG，提示是否确认保存
                    val weightDialog = WeightAlertDialog2(this)
                    weightDialog.setCallback(object : WeightAlertDialog2.Callback {
                        // Discarding resets the title, weight text and rows to the measuring
                        // state; the body-fat result is dropped and nothing is posted.
                        override fun onDelete() {
                            searchTitle.text = "测量中..."
                            tv_weight.text = "--  ${if(App.getApp().getWeightUnit()) "kg" else  "斤"}"
                            bodyFatData = BodyFatData()
                            setListData()
                            ImmersionBar.with(this@WeightTestResultActivity)
                                .statusBarColor(R.color.white)
                                .statusBarDarkFont(true)
                                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                                .init()

                        }

                        // Builds the same full record as the direct-save branch below, using
                        // currentWeight and the algorithm result, then posts it.
                        override fun onSaveData() {
                            val map = HashMap<String, String>()
                            map["height"] = person.height.toString()
                            map["personId"] = person.id
                            map["bmi"] = bodyFatData.bmi.toString()
                            map["recordTime"] = Utils.getDate4(Date())
                            map["weight"] = currentWeight.toString()
                            map["basalMetabolism"] = bodyFatData.bmr.toString()
                            map["boneWeight"] = bodyFatData.bm.toString()
                            //去脂体重
                            map["degreaseWeight"] = decimalFormat!!.format(currentWeight - currentWeight*bodyFatData.bfr/100)
                            map["deviceType"] ="TS-FL755"
                            map["fatMass"] = decimalFormat!!.format(currentWeight * bodyFatData.bfr/100)
                            map["fatPercentage"] =  decimalFormat!!.format(bodyFatData.bfr)
                            map["moisture"] = decimalFormat!!.format(bodyFatData.vwc)
                            map["muscleMass"] = decimalFormat!!.format(currentWeight * bodyFatData.rom/100)
                            map["musclePercentage"] = decimalFormat!!.format(bodyFatData.rom)
                            map["physicalAge"] = bodyFatData.bodyAge.toString()
                            map["proteinPercentage"] = decimalFormat!!.format(bodyFatData.pp)
                            map["standardWeight"] = AppUtil.setWeightDate(person.height,person).toString()
                            map["visceralFatIndex"] = bodyFatData.uvi.toString()
                            map["point"] = "ANDROID"
                            //体重控制
                            map["weightControl"] = decimalFormat!!.format(currentWeight - AppUtil.setWeightDate(person.height,person))
                            mPresenter.addWeight(map)
                        }
                    })
                    // On dismissal, whichever button was pressed, the status bar gets back the
                    // screen's usual color.
                    weightDialog.setOnDismissListener {
                        ImmersionBar.with(this)
                            .statusBarColor(R.color.train_title4)
                            .statusBarDarkFont(true)
                            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                            .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                            .init()
                    }
                    weightDialog.show()
                }else{
                    // Within the 5 limit, or with no stored weight, the full record is posted
                    // without asking.
                    val map = HashMap<String, String>()
                    map["height"] = person.height.toString()
                    map["personId"] = person.id
                    map["bmi"] = bodyFatData.bmi.toString()
                    map["recordTime"] = Utils.getDate4(Date())
                    map["weight"] = currentWeight.toString()
                    map["basalMetabolism"] = bodyFatData.bmr.toString()
                    map["boneWeight"] = bodyFatData.bm.toString()
                    //去脂体重
                    map["degreaseWeight"] = decimalFormat!!.format(currentWeight - currentWeight*bodyFatData.bfr/100)
                    map["deviceType"] ="TS-FL755"
                    map["fatMass"] = decimalFormat!!.format(currentWeight * bodyFatData.bfr/100)
                    map["fatPercentage"] =  decimalFormat!!.format(bodyFatData.bfr)
                    map["moisture"] = decimalFormat!!.format(bodyFatData.vwc)
                    map["muscleMass"] = decimalFormat!!.format(currentWeight * bodyFatData.rom/100)
                    map["musclePercentage"] = decimalFormat!!.format(bodyFatData.rom)
                    map["physicalAge"] = bodyFatData.bodyAge.toString()
                    map["proteinPercentage"] = decimalFormat!!.format(bodyFatData.pp)
                    map["standardWeight"] = AppUtil.setWeightDate(person.height,person).toString()
                    map["visceralFatIndex"] = bodyFatData.uvi.toString()
                    map["point"] = "ANDROID"
                    //体重控制
                    map["weightControl"] = decimalFormat!!.format(currentWeight - AppUtil.setWeightDate(person.height,person))
                    mPresenter.addWeight(map)
                }
                // Rows are refreshed at once, so they show the new reading even while the confirm
                // dialog is still open.
                setListData()
            } else {
                // Without impedance no composition can be computed, so the list is hidden and the
                // dialog offers a retest or a weight-only save.
                mRecycler.visibility = View.GONE
                bimLay.visibility = View.GONE
                noData.visibility = View.VISIBLE
                emptyTv.text = "暂无数据"
                val weightDialog = WeightAlertDialog(mContext!!)
                weightDialog.setCallback(object : WeightAlertDialog.Callback {
                    override fun onRetest() {
                        ImmersionBar.with(this@WeightTestResultActivity)
                            .statusBarColor(R.color.train_title4)
                            .statusBarDarkFont(true)
                            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                            .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                            .init()
                    }

                    // Weight-only record: height, member, time and weight, with no
                    // body-composition fields.
                    override fun onSaveData() {
                        val map = HashMap<String, String>()
                        map["height"] = person.height.toString()
                        map["personId"] = person.id
                        map["deviceType"] ="TS-FL755"
                        map["recordTime"] = Utils.getDate4(Date())
                        map["weight"] = currentWeight.toString()
                        map["point"] = "ANDROID"
                        mPresenter.addWeight(map)
                    }
                })
                weightDialog.setOnDismissListener {
                    ImmersionBar.with(this)
                        .statusBarColor(R.color.train_title4)
                        .statusBarDarkFont(true)
                        .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                        .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                        .init()
                }
                weightDialog.show()
            }

        }

    }
    /**
     * The popup is as wide as the unit label; its items come from contentTypeActionItems, filled
     * once in initData.
     */
    private fun initContentTypeViewView() {
        contentTypeView = RxPopupSingleView(
            this,
            weightUnit.width, ViewGroup.LayoutParams.WRAP_CONTENT,
            R.layout.popupwindow_layout
        )
        contentTypeView!!.setBackgroundDrawable(ColorDrawable(0x000000))
        val size = contentTypeActionItems.size
        for (i in 0 until size) {
            contentTypeView!!.addAction(contentTypeActionItems[i])
        }
        contentTypeView!!.setColorItemText(R.color.main_text)
        // Choosing an item sets the app-wide unit to kilograms only when the title is "公斤", then
        // shows the current weight again in that unit.
        contentTypeView!!.setItemOnClickListener { item, position ->
            weightUnit.text = contentTypeView!!.getAction(position).mTitle
            App.getApp().setWeightUnit(item.mTitle == "公斤")
            App.getApp().setWeightTextView(tv_weight,weight)
        }
        contentTypeView!!.setOnDismissListener(PopupWindow.OnDismissListener {
            ImmersionBar.with(this)
                .statusBarColor(R.color.train_title4)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) //隐藏导航栏
                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                .init()
        })
    }
    /**
     * Called once from initData; calling it again would append duplicate items to the popup.
     */
    private fun getContentTypeItem() {
        actionItem = ActionItem("公斤", "0")
        contentTypeActionItems.add(actionItem!!)
        actionItem = ActionItem("斤", "1")
        contentTypeActionItems.add(actionItem!!)
    }
}
