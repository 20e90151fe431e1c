/*
 * Lets the user enter a blood pressure reading by hand, or edit one passed in through the intent.
 * initData reads the person and edit flag, builds five measurement-time choices in a horizontal
 * list and, in edit mode, copies the passed record onto the scales, text views and selected choice
 * before initListener attaches the handlers. The scale listeners copy each reading into its
 * TextView. Submit then collects those TextViews, the date text and the selected time's vaule into
 * a string map for the presenter's add or set call. Both presenter callbacks show the returned
 * message and leave the screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.chiului.ScaleView
import com.welsatix.app.R
import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.BloodPressureForDateBean
import com.welsatix.app.bean.BloodPressureTimeBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.BloodPressureTimeAdapter
import com.welsatix.app.ui.popularzationScience.presenter.BloodPressurePresenter
import com.welsatix.app.ui.popularzationScience.view.BloodPressureView
import com.welsatix.app.util.Utils

import java.util.Date

class WriteHandBloodPressureActivity : BaseActivity<BloodPressurePresenter>(),BloodPressureView {
    /**
     * Chosen from the intent; decides whether submit sends id to setBloodPressure or personId and
     * deviceType to addBloodPressure.
     */
    private var isEdit = false
    /**
     * The selected measurement time, whose vaule is sent as measureType. setTimeData also uses it
     * as scratch while building the list, then points it at item 0.
     */
    private var bloodPressureTimeBean = BloodPressureTimeBean()
    private var person = MedicalPersonBean()
    private val bloodPressureTimeData = ArrayList<BloodPressureTimeBean>()
    private lateinit var adapter: BloodPressureTimeAdapter
    /**
     * Index of the currently checked time item, which the click handler unchecks before checking
     * the new one; stays within 0..4.
     */
    private var p: Int = 0
    private lateinit var pvDate: TimePickerView
    /**
     * Filled only in edit mode; its id identifies the record to update.
     */
    private var bean = BloodPressureBean.ContentBean()
    override fun getLayoutId(): Int {
        return R.layout.activity_write_hand_bloodpressure
    }

    override fun createPresenter(): BloodPressurePresenter {
        return BloodPressurePresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "手动输入"
         // getSerializableExtra returns null when the extra is absent, so this cast throws unless
         // the caller always supplies "person".
         person = intent.getSerializableExtra("person") as MedicalPersonBean
         isEdit = intent.getBooleanExtra("isEdit",false)
        // Defaults to today; the picker or the edit record may replace it, and submit sends
        // whatever text is shown.
        findViewById<TextView>(R.id.date).text = Utils.getDateFormat(Date())
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_person).layoutManager = manager
        // The adapter shares bloodPressureTimeData, so changes to that list appear after
        // notifyDataSetChanged.
        adapter = BloodPressureTimeAdapter(R.layout.item_list_bloodpressure, bloodPressureTimeData)
        findViewById<RecyclerView>(R.id.rv_person).adapter = adapter
        // setType shows only year, month and day, so the picked date replaces the whole date text.
        pvDate = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->
                //选中事件回调
                val dateTime = Utils.getDate(date)
                findViewById<TextView>(R.id.date).text = dateTime
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(true)
            .build()
        // Must run after adapter is assigned, because setTimeData calls
        // adapter.notifyDataSetChanged on the lateinit field.
        setTimeData()
        if (isEdit){
            bean = intent.getSerializableExtra("bean") as BloodPressureBean.ContentBean
            findViewById<TextView>(R.id.date).text = bean.recordTime
            // These setNowIndex calls run before initListener attaches the scale change listeners,
            // so the values submit reads are shown here too.
            findViewById<ScaleView>(R.id.scaleViewHeight).setNowIndex(bean.systolic.toDouble())
            findViewById<ScaleView>(R.id.scaleViewWeight).setNowIndex(bean.diastolic.toDouble())
            findViewById<ScaleView>(R.id.scaleViewHeartRate).setNowIndex(bean.heartRate.toDouble())
            findViewById<TextView>(R.id.shrink).text = bean.systolic.toString()
            findViewById<TextView>(R.id.diastole).text = bean.diastolic.toString()
            findViewById<TextView>(R.id.heartRate).text = bean.heartRate.toString()
            findViewById<TextView>(R.id.submit).text = "修改"
            // Leaves only the item whose vaule equals measureType checked. For example,
            // "AFTER_DINNER" checks index 2 and sets p to 2. If nothing matches, all items are
            // unchecked while p and bloodPressureTimeBean keep index 0 from setTimeData.
            for ((i, item) in bloodPressureTimeData.withIndex()) {
                if (item.vaule == bean.measureType){
                    bloodPressureTimeData[i].isCheck = true
                    bloodPressureTimeBean = bloodPressureTimeData[i]
                    p = i
                }else{
                    bloodPressureTimeData[i].isCheck = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        initListener()
    }

    private fun setTimeData() {
        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.key = "起床1小时"
        bloodPressureTimeBean.vaule = "GET_UP"
        bloodPressureTimeBean.isCheck = true
        bloodPressureTimeData.add(bloodPressureTimeBean)
        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.key = "午餐后"
        bloodPressureTimeBean.vaule = "AFTER_LUNCH"
        bloodPressureTimeBean.isCheck = false
        bloodPressureTimeData.add(bloodPressureTimeBean)
        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.key = "晚餐后"
        bloodPressureTimeBean.vaule = "AFTER_DINNER"
        bloodPressureTimeBean.isCheck = false
        bloodPressureTimeData.add(bloodPressureTimeBean)
        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.key = "入睡前"
        bloodPressureTimeBean.vaule = "BEFORE_SLEEP"
        bloodPressureTimeBean.isCheck = false
        bloodPressureTimeData.add(bloodPressureTimeBean)
        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.key = "其他"
        bloodPressureTimeBean.vaule = "OTHER"
        bloodPressureTimeBean.isCheck = false
        bloodPressureTimeData.add(bloodPressureTimeBean)
        // Points the selection back at the first item, matching its isCheck of true.
        bloodPressureTimeBean = bloodPressureTimeData[0]
        adapter.notifyDataSetChanged()
    }


    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.date).setOnClickListener {
            //时间选择器
            pvDate.show()
        }
        findViewById<ScaleView>(R.id.scaleViewHeight).setOnScaleChangeListener { d -> //收缩压
            findViewById<TextView>(R.id.shrink).text = d.toInt().toString()
        }
        findViewById<ScaleView>(R.id.scaleViewWeight).setOnScaleChangeListener { d -> //舒张压
            findViewById<TextView>(R.id.diastole).text = d.toInt().toString()
        }
        findViewById<ScaleView>(R.id.scaleViewHeartRate).setOnScaleChangeListener { d -> //心率
            findViewById<TextView>(R.id.heartRate).text = d.toInt().toString()
        }
        // Uses the child-click callback, so p1 is the tapped row. Example: with p = 0, tapping row
        // 3 unchecks row 0, checks row 3 and sets p to 3.
        adapter.setOnItemChildClickListener { adapter, _, p1 ->
            bloodPressureTimeBean = bloodPressureTimeData[p1]
            bloodPressureTimeData[p].isCheck = false
            bloodPressureTimeData[p1].isCheck = true
            p = p1
            adapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
           // Values come from the displayed TextViews, not from the scales, so they are whatever
           // the listeners or the edit prefill last wrote, as strings.
           val  map = HashMap<String,String>()
            map["diastolic"] = findViewById<TextView>(R.id.diastole).text.toString()
            map["recordTime"] = findViewById<TextView>(R.id.date).text.toString()
            map["measureType"] = bloodPressureTimeBean.vaule
            map["systolic"] = findViewById<TextView>(R.id.shrink).text.toString()
            map["point"] = "ANDROID"
            map["heartRate"] = findViewById<TextView>(R.id.heartRate).text.toString()
            // An edit sends the record id; a new entry instead sends the person's id and the fixed
            // deviceType "manual".
            if (isEdit){
                map["id"] = bean.id
                mPresenter.setBloodPressure(map)
            }else {
                map["personId"] = person.id
                map["deviceType"] = "manual"
                mPresenter.addBloodPressure(map)
            }
        }
    }

    /**
     * Only addBloodPressure and setBloodPressure act on this screen; the list and chart callbacks
     * are left empty.
     */
    override fun bloodPressure_day(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
    }

    override fun bloodPressure_week(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
    }

    override fun bloodPressure_month(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {
    }

    override fun serarchBloodPressureList(bloodPressureBean: BaseModel<BloodPressureBean>) {
    }

    /**
     * After a successful add, shows the server message and returns to the previous screen.
     */
    override fun addBloodPressure(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun setBloodPressure(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun deleteBloodPressure(message: String) {
    }
}
