/*
 * Lets the user enter a new blood sugar reading for the person passed in the intent, or edit an
 * existing record that was passed in. initData reads the intent extras and fills the date label
 * with today's date. It also builds a five-column grid of seven measurement-time options and a
 * date-only picker. In edit mode it then preloads the record's date, value and option. The chosen
 * option is tracked by both bloodPressureTimeBean and the index p, and the item click listener
 * keeps them in step so only one option is checked. Submit sends the on-screen values to the
 * presenter as an update or as a new record, and either success callback shows the message and
 * leaves the screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chiului.ScaleView
import com.welsatix.app.R
import com.welsatix.app.bean.BloodPressureTimeBean
import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.BloodSugarForDateBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.BloodPressureTimeAdapter
import com.welsatix.app.ui.popularzationScience.presenter.BloodSugarPresenter
import com.welsatix.app.ui.popularzationScience.view.BloodSugarView
import com.welsatix.app.util.Utils
import java.util.Date

class WriteHandBloodSugarActivity : BaseActivity<BloodSugarPresenter>(), BloodSugarView {
    /**
     * Index of the checked option in bloodPressureTimeData; the click listener unchecks the item
     * at this index, so it must point at the item whose check is true.
     */
    private var p = 0
    private lateinit var adapter: BloodPressureTimeAdapter
    /**
     * Currently selected option; its vaule is sent as measureType on submit.
     */
    private var bloodPressureTimeBean = BloodPressureTimeBean()
    private var isEdit: Boolean = false
    private var person: MedicalPersonBean = MedicalPersonBean()
    private val bloodPressureTimeData: ArrayList<BloodPressureTimeBean> = arrayListOf()
    private var pvDate: TimePickerView? = null
    /**
     * Replaced from the intent only when isEdit is true; in add mode it stays a fresh bean and
     * only its id is never read.
     */
    private var bean: BloodSugarBean.ContentBean = BloodSugarBean.ContentBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_write_hand_bloodsugar
    }

    override fun createPresenter(): BloodSugarPresenter {
        return BloodSugarPresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "手动输入"
        // A missing "person" extra gives null, and the cast to a non-null type then throws.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        isEdit = intent.getBooleanExtra("isEdit", false)
        findViewById<TextView>(R.id.date).text = Utils.getDateFormat(Date())
        // Five columns, so the seven options fill two rows, five on the first and two on the
        // second.
        val layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.rv_person).layoutManager = layoutManager
        adapter = BloodPressureTimeAdapter(R.layout.item_list_bloodpressure, bloodPressureTimeData)
        findViewById<RecyclerView>(R.id.rv_person).adapter = adapter
        // The flags show only year, month and day; the picked date is formatted by Utils.getDate
        // into the date label, which submit later reads as recordTime.
        pvDate = TimePickerBuilder(this) { date1, _ ->
            val s = Utils.getDate(date1)
            findViewById<TextView>(R.id.date).text = s
        }
                .isCenterLabel(true)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
        // Must run before the edit block, which searches the filled list for the record's
        // measureType.
        setTimeData()
        if (isEdit) {//编辑
            bean = intent.getSerializableExtra("bean") as BloodSugarBean.ContentBean
            findViewById<TextView>(R.id.date).text = bean.recordTime
            findViewById<ScaleView>(R.id.scaleViewHeight).setNowIndex(bean.bloodSugar.toDouble())
            findViewById<TextView>(R.id.bloodSugar).text = bean.bloodSugar.toString()
            findViewById<TextView>(R.id.submit).text = "修改"
            // If no option's vaule matches, every option ends unchecked while
            // bloodPressureTimeBean and p still refer to the first option set by setTimeData.
            for (i in 0 until bloodPressureTimeData.size) {
                if (bloodPressureTimeData[i].vaule == bean.measureType) {
                    bloodPressureTimeData[i].setCheck(true)
                    bloodPressureTimeBean = bloodPressureTimeData[i]
                    p = i
                } else {
                    bloodPressureTimeData[i].setCheck(false)
                }
            }
            adapter.notifyDataSetChanged()
        }
        initListener()
    }

    /**
     * Appends the seven options in a fixed order, with vaule as the submitted code and key as the
     * label, and only the first checked; a second call would append duplicates.
     */
    private fun setTimeData() {
        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.vaule = "FASTING"
        bloodPressureTimeBean.key = "空腹"
        bloodPressureTimeBean.setCheck(true)
        bloodPressureTimeData.add(bloodPressureTimeBean)
        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.vaule = "AFTER_BREAKFAST"
        bloodPressureTimeBean.key = "早餐后"
        bloodPressureTimeBean.setCheck(false)
        bloodPressureTimeData.add(bloodPressureTimeBean)

        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.vaule = "BEFORE_LUNCH"
        bloodPressureTimeBean.key = "午餐前"
        bloodPressureTimeBean.setCheck(false)
        bloodPressureTimeData.add(bloodPressureTimeBean)

        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.vaule = "AFTER_LUNCH"
        bloodPressureTimeBean.key = "午餐后"
        bloodPressureTimeBean.setCheck(false)
        bloodPressureTimeData.add(bloodPressureTimeBean)

        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.vaule = "BEFORE_DINNER"
        bloodPressureTimeBean.key = "晚餐前"
        bloodPressureTimeBean.setCheck(false)
        bloodPressureTimeData.add(bloodPressureTimeBean)

        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.vaule = "AFTER_DINNER"
        bloodPressureTimeBean.key = "晚餐后"
        bloodPressureTimeBean.setCheck(false)
        bloodPressureTimeData.add(bloodPressureTimeBean)

        bloodPressureTimeBean = BloodPressureTimeBean()
        bloodPressureTimeBean.vaule = "BEFORE_SLEEP"
        bloodPressureTimeBean.key = "入睡前"
        bloodPressureTimeBean.setCheck(false)
        bloodPressureTimeData.add(bloodPressureTimeBean)
        // Resets the selection to the first entry so it agrees with its check flag and with p's
        // starting value of 0.
        bloodPressureTimeBean = bloodPressureTimeData[0]
        adapter.notifyDataSetChanged()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.date).setOnClickListener {
            pvDate!!.show()
        }
        // Submit reads the label, not the scale, so the value sent is whatever text the label
        // shows.
        findViewById<ScaleView>(R.id.scaleViewHeight).setOnScaleChangeListener {
            findViewById<TextView>(R.id.bloodSugar).text = it.toString()
        }
        // Example: with p = 0 and a tap on index 3, index 0 is unchecked and index 3 checked, p
        // becomes 3, and the selection becomes AFTER_LUNCH.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            bloodPressureTimeBean = bloodPressureTimeData[i]
            bloodPressureTimeData[p].setCheck(false)
            bloodPressureTimeData[i].setCheck(true)
            p = i
            baseQuickAdapter.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Every value is sent as a string taken from displayed text or fixed constants.
            val map = hashMapOf<String, String>()
            map["bloodSugar"] = findViewById<TextView>(R.id.bloodSugar).text.toString()
            map["recordTime"] = findViewById<TextView>(R.id.date).text.toString()
            map["measureType"] = bloodPressureTimeBean.vaule
            map["point"] = "ANDROID"
            // An edit sends the record id through setBloodSugar, while a new reading sends
            // personId and deviceType "manual" through addBloodSugar.
            if (isEdit) {
                map["id"] = bean.id
                mPresenter.setBloodSugar(map)
            } else {
                map["personId"] = person.id
                map["deviceType"] = "manual"
                mPresenter.addBloodSugar(map)
            }
        }
    }

    /**
     * The chart, delete and list callbacks of BloodSugarView do nothing on this screen.
     */
    override fun bloodSugar_month(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun bloodSugar_week(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun bloodSugar_day(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    /**
     * Success callback for a new reading; it shows the presenter's message, then leaves the screen
     * through onBackPressed.
     */
    override fun addBloodSugar(message: String) {
        showToast(message)
        onBackPressed()
    }

    /**
     * Same handling for a successful edit.
     */
    override fun setBloodSugar(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun deleteBloodSugar(message: String) {
    }

    override fun serarchBloodSugarList(bloodSugarBean: BaseModel<BloodSugarBean>) {
    }
}
