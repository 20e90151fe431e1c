/*
 * Lets the user type in one blood lipid record by hand for the person passed in the intent, and
 * submits it through BloodlopidsPresenter. initData reads the person, stamps today's date, builds
 * the date picker and then wires the listeners, so the picker exists before any click can open it.
 * The four value cards share one scale control. chooseType records which card is active, a card
 * click points the scale at that card's current number, and scale moves write back into that card
 * only. Submit strips the unit suffix from each card and sends the map, and the presenter's
 * addBloodlopids callback shows its message and closes the screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.welsatix.app.R
import com.welsatix.app.bean.BloodlopidsForDateBean
import com.welsatix.app.bean.BloodlopidsHistoryBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.presenter.BloodlopidsPresenter
import com.welsatix.app.ui.popularzationScience.view.BloodlopidsView
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_write_hand_bloodlopids.*
import java.util.Date
import java.util.HashMap

class WriteHandBloodlopidsActivity : BaseActivity<BloodlopidsPresenter>(), BloodlopidsView {
    /**
     * Replaced in initData by the "person" extra; its id goes into the submitted record as
     * personId.
     */
    private var person = MedicalPersonBean()
    override fun createPresenter(): BloodlopidsPresenter {
        return BloodlopidsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_write_hand_bloodlopids
    }

    override fun initData() {
        // The extra must be a MedicalPersonBean; if it is missing or of another type, this cast
        // throws.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        mytitle.text = "手动输入"
        test_date.text = Utils.getDate2(Date())
        // The picker range runs from 1991-01-01 00:00 up to the current time and starts on now.
        // The type array shows year, month, day, hour and minute but no seconds.
        pvTime = TimePickerBuilder(
            this
        ) { date, v ->
            val dateString = Utils.getDate2(date)
            // compare_date2 returning 1 means the pick is later than now, so it is refused with a
            // toast and the shown date stays unchanged. Both sides go through getDate2, so they
            // are compared in the same format.
            if (Utils.compare_date2(Utils.getDate2(date), Utils.getDate2(Date())) == 1) {
                showToast("选择日期不能晚于当前时间")
            } else {
                test_date.text = dateString
            }
        }
            .isCenterLabel(true)
            .setRangDate(
                Utils.getCalendarForString("1991-01-01 00:00"),
                Utils.getCalendarForString(Utils.getDate2(Date()))
            )
            .setDate(Utils.getCalendarForString(Utils.getDate2(Date())))
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .build()
        // Runs last so pvTime is already built when the date label's click handler dereferences
        // it.
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener { view: View? -> onBackPressed() }
        test_date.setOnClickListener { view -> pvTime!!.show() }//弹出日期选择器
        // Mirrors each scale value into the value label, then into whichever card chooseType
        // selects, with "mmol/L" appended. A chooseType outside 0..3 updates only the label.
        scaleViewHeight.setOnScaleChangeListener { value ->
            this@WriteHandBloodlopidsActivity.value.text = "" + value
            when (chooseType) {
                0 -> cholesterol.text = this@WriteHandBloodlopidsActivity.value.text.toString() + "mmol/L"
                1 -> triglycerides.text = this@WriteHandBloodlopidsActivity.value.text.toString() + "mmol/L"
                2 -> highDensityLipoprotein.text = this@WriteHandBloodlopidsActivity.value.text.toString() + "mmol/L"
                3 -> lowDensityLipoprotein.text = this@WriteHandBloodlopidsActivity.value.text.toString() + "mmol/L"
            }
        }
        cholesterolLay.setOnClickListener { view ->
            chooseType = 0
            scaleViewHeight.setNowIndex(
                cholesterol.text.toString().split("mm").toTypedArray()[0].toDouble()
            )
            setTvBg()
        }
        triglyceridesLay.setOnClickListener { view ->
            chooseType = 1
            scaleViewHeight.setNowIndex(
                triglycerides.text.toString().split("mm").toTypedArray()[0].toDouble()
            )
            setTvBg()
        }
        highDensityLipoproteinLay.setOnClickListener { view ->
            chooseType = 2
            scaleViewHeight.setNowIndex(
                highDensityLipoprotein.text.toString().split("mm").toTypedArray()[0].toDouble()
            )
            setTvBg()
        }
        lowDensityLipoproteinLay.setOnClickListener { view ->
            chooseType = 3
            scaleViewHeight.setNowIndex(
                lowDensityLipoprotein.text.toString().split("mm").toTypedArray()[0].toDouble()
            )
            setTvBg()
        }
        // Each value is sent without its unit, so "1.3mmol/L" becomes "1.3". recordTime is the
        // date label text exactly as shown.
        submit.setOnClickListener { view ->
            val map: HashMap<String, String> = HashMap()
            map["cholesterol"] = cholesterol.text.toString().split("mm").toTypedArray()[0]
            map["highDensityLipoprotein"] =
                highDensityLipoprotein.text.toString().split("mm").toTypedArray()[0]
            map["lowDensityLipoprotein"] =
                lowDensityLipoprotein.text.toString().split("mm").toTypedArray()[0]
            map["triglycerides"] = triglycerides.text.toString().split("mm").toTypedArray()[0]
            map["personId"] = person.getId()
            map["recordTime"] = test_date.text.toString()
            // On success, the view's addBloodlopids callback toasts the message and leaves the
            // screen.
            mPresenter.addBloodlopids(map)
        }
    }

    /**
     * Resets all four cards to the unselected background and main text colour, then highlights
     * only the card for chooseType in white. An out-of-range chooseType leaves every card
     * unselected.
     */
    private fun setTvBg() {
        cholesterolLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected2))
        triglyceridesLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected2))
        highDensityLipoproteinLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected2))
        lowDensityLipoproteinLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected2))
        name1.setTextColor(resources.getColor(R.color.main_text))
        name2.setTextColor(resources.getColor(R.color.main_text))
        name3.setTextColor(resources.getColor(R.color.main_text))
        name4.setTextColor(resources.getColor(R.color.main_text))
        cholesterol.setTextColor(resources.getColor(R.color.main_text))
        triglycerides.setTextColor(resources.getColor(R.color.main_text))
        highDensityLipoprotein.setTextColor(resources.getColor(R.color.main_text))
        lowDensityLipoprotein.setTextColor(resources.getColor(R.color.main_text))
        unit1.setTextColor(resources.getColor(R.color.main_text))
        unit2.setTextColor(resources.getColor(R.color.main_text))
        unit3.setTextColor(resources.getColor(R.color.main_text))
        unit4.setTextColor(resources.getColor(R.color.main_text))
        when (chooseType) {
            0 -> {
                cholesterolLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected))
                name1.setTextColor(resources.getColor(R.color.white))
                unit1.setTextColor(resources.getColor(R.color.white))
                cholesterol.setTextColor(resources.getColor(R.color.white))
            }
            1 -> {
                triglyceridesLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected))
                name2.setTextColor(resources.getColor(R.color.white))
                unit2.setTextColor(resources.getColor(R.color.white))
                triglycerides.setTextColor(resources.getColor(R.color.white))
            }
            2 -> {
                highDensityLipoproteinLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected))
                name3.setTextColor(resources.getColor(R.color.white))
                unit3.setTextColor(resources.getColor(R.color.white))
                highDensityLipoprotein.setTextColor(resources.getColor(R.color.white))
            }
            3 -> {
                lowDensityLipoproteinLay.setBackground(resources.getDrawable(R.drawable.bg_bloodpressure_selected))
                name4.setTextColor(resources.getColor(R.color.white))
                unit4.setTextColor(resources.getColor(R.color.white))
                lowDensityLipoprotein.setTextColor(resources.getColor(R.color.white))
            }
        }
    }

    /**
     * Built in initData; the click handlers assert it is non-null, so initData must run before
     * they fire.
     */
    private var pvTime: TimePickerView? = null
    /**
     * Index of the card the scale edits: 0 is cholesterol, 1 triglycerides, 2 high-density and 3
     * low-density lipoprotein. It starts at 0, so scale moves made before any card click go to
     * cholesterol.
     */
    private var chooseType = 0
    /**
     * History and weekly results are not used on this screen; the empty bodies only satisfy
     * BloodlopidsView.
     */
    override fun serarchBloodlopidsList(weightBean: BaseModel<BloodlopidsHistoryBean>) {}
    override fun Bloodlopids_week(weightForDateBean: BaseModel<BloodlopidsForDateBean>) {}
    /**
     * Success callback from the add request: show the message and close the screen.
     */
    override fun addBloodlopids(message: String) {
        showToast(message)
        onBackPressed()
    }
}
