/*
 * Lets the user enter or edit a weight record by hand for the person from the intent, and sends it
 * through WeightPresenter. The "isEdit" extra picks the mode. Edit mode prefills the labels and
 * both scales from the passed ContentBean and later calls setWeight with its id, while add mode
 * calls addWeight with the person's id. Separate date and time pickers and two scales write
 * straight into the labels, and submit reads those labels back; both success callbacks toast and
 * close the screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightBean.ContentBean
import com.welsatix.app.bean.WeightForDateBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.presenter.WeightPresenter
import com.welsatix.app.ui.popularzationScience.view.WeightView
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_write_hand_weight.*
import java.util.Date
import java.util.HashMap

class WriteHandWeightActivity : BaseActivity<WeightPresenter>(), WeightView {
    private var person = MedicalPersonBean()
    private var isEdit = false
    /**
     * Only read in edit mode; holds the record being changed, whose id is sent back on submit.
     */
    private var bean = ContentBean()
    override fun createPresenter(): WeightPresenter {
        return WeightPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_write_hand_weight
    }

    override fun initData() {
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        isEdit = intent.getBooleanExtra("isEdit", false)
        mytitle.text = "手动输入"
        date.text = Utils.getDateFormat(Date())
        time.text = Utils.getTime(Date())
        if (isEdit) {
            bean = intent.getSerializableExtra("bean") as ContentBean
            date.text = bean.recordDate
            // The stored time is shown with ":00" appended after it.
            time.text = bean.recordTime + ":00"
            height.text = bean.height
            weight.text = bean.weight.toString()
            scaleViewHeight.setNowIndex(bean.height.toDouble())
            scaleViewWeight.setNowIndex(bean.weight.toDouble())
            submit.text = "修改"
        }
        // This picker shows only hours, minutes and seconds; the date picker below shows only
        // year, month and day.
        pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            val time = Utils.getTime(date)
            this@WriteHandWeightActivity.time.text = time
        }
            .isCenterLabel(true)
            .setType(booleanArrayOf(false, false, false, true, true, true))
            .build()
        pvDate = TimePickerBuilder(
            this
        ) { date, v ->
            val date = Utils.getDate(date)
            this@WriteHandWeightActivity.date.text = date
        }
            .isCenterLabel(true)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .build()
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener { view: View? -> onBackPressed() }
        date.setOnClickListener { view -> pvDate!!.show() }
        time.setOnClickListener { view -> pvTime!!.show() }
        // Height is shown as a whole number, so 172.6 truncates to "172"; weight keeps the scale's
        // value as given.
        scaleViewHeight.setOnScaleChangeListener { value -> height.text = value.toInt().toString() }
        scaleViewWeight.setOnScaleChangeListener { value -> weight.text = "" + value }
        submit.setOnClickListener { view ->
            val map: HashMap<String, String> = HashMap()
            map["height"] = height.text.toString()
            // recordTime joins the date and time labels with a single space between them.
            map["recordTime"] = date.text.toString() + " " + time.text.toString()
            map["weight"] = weight.text.toString()
            map["point"] = "ANDROID"
            // Edit mode sends the record id to setWeight. Add mode instead sends personId and
            // deviceType "manual" to addWeight. "point" is sent in both modes.
            if (isEdit) {
                map["id"] = bean.id
                mPresenter.setWeight(map)
            } else {
                map["personId"] = person.getId()
                map["deviceType"] = "manual"
                mPresenter.addWeight(map)
            }
        }
    }

    private var pvTime: TimePickerView? = null
    private var pvDate: TimePickerView? = null
    /**
     * Listing, deleting and day, week and month results are not used on this screen; the empty
     * bodies only satisfy WeightView.
     */
    override fun serarchWeightList(weightBean: BaseModel<WeightBean>) {}
    override fun addWeight(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun setWeight(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun deleteWeight(message: String) {}
    override fun weight_day(weightForDateBean: BaseModel<WeightForDateBean>) {}
    override fun weight_week(weightForDateBean: BaseModel<WeightForDateBean>) {}
    override fun weight_month(weightForDateBean: BaseModel<WeightForDateBean>) {}
}
