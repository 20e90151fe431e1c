/*
 * Shows blood-sugar readings for one day, week or month as a chart, picked by the "position"
 * argument, and lets the user step that period back or forward. onResume reads the arguments and
 * calls initView, which resets startDate to today and asks the presenter for the matching period.
 * onFirstLoad wires the last and next buttons and chart taps. Each presenter callback replaces
 * bloodSugarForDateData, redraws the chart and toggles the empty view; the week and month
 * callbacks also rewrite the date label from the server's range. Tapping a chart point looks up
 * the same list by the entry's x value to fill the detail panel.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welsatix.app.R
import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.BloodSugarForDateBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.presenter.BloodSugarPresenter
import com.welsatix.app.ui.popularzationScience.view.BloodSugarView
import com.welsatix.app.util.ChartHelper
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_bloodsugar_date.*

class BloodSugarDateFragment : BaseFragment<BloodSugarPresenter>(), BloodSugarView,
    OnChartValueSelectedListener {

    //0 日  1周   2月
    var position = 0
    // Date sent as "startDate" with every request; initView resets it to today on each resume, and
    // the last and next handlers shift it by one period.
    private var startDate = ""
    // Read from the arguments on every resume and sent with every request.
    private var personId = ""
    // Rows of the latest response; chart entry x values are indices into this list, so
    // onValueSelected depends on it matching what the chart last drew.
    private var bloodSugarForDateData = ArrayList<BloodSugarForDateBean.ContentBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_bloodsugar_date
    }

    override fun createPresenter(): BloodSugarPresenter {
        return BloodSugarPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun onResume() {
        // Arguments are read here rather than in onFirstLoad, so each return to the fragment
        // reloads the period starting from today.
        position = arguments?.getInt("position") ?: 0
        personId = arguments?.getString("personId").toString()
        initView()
        super.onResume()
    }

    override fun onFirstLoad() {
        initListener()
        chart.setOnChartValueSelectedListener(this)
    }

    private fun initView() {
        //默认查当前天
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        date.text = startDate

        // A position outside 0–2 sends no request and leaves selectType unchanged.
        when (position) {
            0 -> {
                // selectType lives in the companion object, so every instance shares it. The last
                // and next handlers and the chart take their branch from this fragment's position.
                selectType = "日"
                date.text = startDate
                last.text = resources.getString(R.string.last_day)
                next.text = resources.getString(R.string.next_day)
                mPresenter.bloodSugar_day(setParams())
            }

            1 -> {
                selectType = "周"
                last.text = resources.getString(R.string.last_week)
                next.text = resources.getString(R.string.next_week)
                mPresenter.bloodSugar_week(setParams())
            }

            2 -> {
                selectType = "月"
                last.text = resources.getString(R.string.last_month)
                next.text = resources.getString(R.string.next_month)
                mPresenter.bloodSugar_month(setParams())
            }
        }
    }

    private fun initListener() {
        last.setOnClickListener {
            // Hides the detail panel because the tapped row may not exist in the next response.
            bloodSugarInfo.visibility = View.INVISIBLE
            // Stepping back always re-enables next, since the new period lies before the current
            // one.
            CommonUtils.setNextState(next,true)
            when (currentType()) {
                "日" -> {
                    // The day branch derives the new date from the label; label and startDate stay
                    // equal because each day step writes both.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter.bloodSugar_day(setParams())
                }
                "周" -> {
                    // Week and month steps leave the label alone; bloodSugar_week and
                    // bloodSugar_month rewrite it when the response arrives.
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter.bloodSugar_week(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter.bloodSugar_month(setParams())
                }
            }
        }

        next.setOnClickListener {
            bloodSugarInfo.visibility = View.INVISIBLE
            // Steps forward only when CommonUtils.checkCanClickNext allows it for the current
            // startDate; the today check below runs whether or not a step happened.
            if (CommonUtils.checkCanClickNext(next, startDate)) {
                when (currentType()) {
                    "日" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter.bloodSugar_day(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter.bloodSugar_week(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter.bloodSugar_month(setParams())
                    }
                }

            }
            // Reached today: disable "next"
            if(startDate == Utils.stampToDate2(System.currentTimeMillis().toString())){
                CommonUtils.setNextState(next,false)
            }
        }

    }

    // Maps position to the period key; selectType is used only for a position outside 0–2, so such
    // a fragment follows whichever instance last set it.
    private fun currentType(): String {
        return when (position) {
            0 -> "日"
            1 -> "周"
            2 -> "月"
            else -> selectType
        }
    }

    // Builds a new map on each call, so every request carries the startDate and personId current
    // at that moment.
    private fun setParams(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["startDate"] = startDate
        hashMap["personId"] = personId
        return hashMap
    }

    /**
     * 设置ChartView的数据（改变图上的数据）
     */
    private fun setLocalData() {
        val chartHelper = ChartHelper.getsInstance()
        chartHelper.init(chart, "单位：mmol/L", false)
        var xValues = ArrayList<Entry>()
        var yValues = ArrayList<Entry>()
        // First series uses beforeMealMax, skipping rows where it is zero or less but keeping the
        // row index as x; rows with values 0, 5.2, 6.0 give entries (1, 5.2) and (2, 6.0).
        for (i in bloodSugarForDateData.indices) {
            if (bloodSugarForDateData[i].beforeMealMax.toFloat() > 0) {
                xValues.add(
                    Entry(
                        i.toFloat(),
                        bloodSugarForDateData[i].beforeMealMax.toFloat()
                    )
                )
            }
        }
        // Second series is built the same way from afterMealMax, so the two series can have gaps
        // at different indices.
        for (i in bloodSugarForDateData.indices) {
            if (bloodSugarForDateData[i].afterMealMax.toFloat() > 0) {
                yValues.add(
                    Entry(
                        i.toFloat(),
                        bloodSugarForDateData[i].afterMealMax.toFloat()
                    )
                )
            }
        }
        // Hands the helper both series with their legend labels, the current period key and the
        // full row list.
        chartHelper.setData(
            activity,
            xValues,
            yValues,
            currentType(),
            "空腹/餐前/睡前",
            "餐后",
            null,
            null,
            bloodSugarForDateData,
            0.1f,
            34.0f,
            3
        )
    }

    // An empty list hides dataLay and shows noData with a message; otherwise the reverse. The
    // chart is still set up before this runs.
    private fun showEmptyView() {
        if (bloodSugarForDateData.size == 0) {
            dataLay.visibility = View.GONE
            noData.visibility = View.VISIBLE
            emptyTv.text = "所选时间段暂无血糖数据"

        } else {
            dataLay.visibility = View.VISIBLE
            noData.visibility = View.GONE
        }

    }

    companion object {
        /**
         * X value of the last tapped entry, kept in the companion so all instances share it.
         */
        var index = 0
        //日周月
        var selectType = "日"
    }

    override fun serarchBloodSugarList(bloodSugarBean: BaseModel<BloodSugarBean>) {
    }

    // Clearing before adding makes each response replace the list; setLocalData runs first, so an
    // empty response still resets the chart.
    override fun bloodSugar_day(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
        bloodSugarForDateData.clear()
        bloodSugarForDateData.addAll(bloodSugarForDateBean.data.content)
        setLocalData()
        showEmptyView()
    }


    override fun bloodSugar_week(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
        bloodSugarForDateData.clear()
        bloodSugarForDateData.addAll(bloodSugarForDateBean.data.content)
        setLocalData()
        showEmptyView()
        // Label joins the text before the first space of startTime and of endTime, so "S T" and "E
        // T" give "S～E".
        date.text =
            bloodSugarForDateBean.data.startTime.split(" ")[0] + "～" + bloodSugarForDateBean.data.endTime.split(
                " "
            )[0]
    }

    override fun bloodSugar_month(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
        bloodSugarForDateData.clear()
        bloodSugarForDateData.addAll(bloodSugarForDateBean.data.content)
        setLocalData()
        showEmptyView()
        // Joins the text before the first "-" of startTime with the text between the first and
        // second "-" of endTime; for year-month-day values this gives the start's year and the
        // end's month.
        date.text =
            bloodSugarForDateBean.data.startTime.split("-")[0] + "-" + bloodSugarForDateBean.data.endTime.split(
                "-"
            )[1]
    }

    override fun addBloodSugar(message: String) {

    }

    override fun deleteBloodSugar(message: String) {

    }

    override fun setBloodSugar(message: String) {

    }

    override fun onNothingSelected() {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // The entry's x is the row index set by setLocalData, so it selects the matching row in
        // bloodSugarForDateData.
        index = e!!.x.toInt()
        bloodSugarInfo.visibility = View.VISIBLE
        var item = bloodSugarForDateData[e.x.toInt()]
        count.text = "${item.count}"
        normal.text = "正常：${item.normalCount}"
        high.text = "偏高：${item.highCount}"
        low.text = "偏低：${item.lowCount}"
        // Ranges show as min～max with trailing zeros dropped, so 5.50 and 7.0 become "5.5～7".
        before.text =
            "${item.beforeMealMin.stripTrailingZeros().toPlainString()}～${item.beforeMealMax.stripTrailingZeros()
                .toPlainString()}"
        after.text =
            "${item.afterMealMin.stripTrailingZeros().toPlainString()}～${item.afterMealMax.stripTrailingZeros()
                .toPlainString()}"
        // The before-meal range is black only when both min and max lie within 3.9–6.1 inclusive;
        // min 4.0 with max 6.5 turns it circle_one.
        val beforeMealMin = item.beforeMealMin.toDouble()
        if (beforeMealMin in 3.9..6.1) {
            val beforeMealMax = item.beforeMealMax.toDouble()
            if (beforeMealMax in 3.9..6.1) {
                before.setTextColor(resources.getColor(R.color.black))
            } else {
                before.setTextColor(resources.getColor(R.color.circle_one))
            }
        } else {
            before.setTextColor(resources.getColor(R.color.circle_one))
        }
        // The after-meal range follows the same rule with bounds 3.9–7.8.
        val afterMealMin = item.afterMealMin.toDouble()
        if (afterMealMin in 3.9..7.8) {
            val afterMealMax = item.afterMealMax.toDouble()
            if (afterMealMax in 3.9..7.8) {
                after.setTextColor(resources.getColor(R.color.black))
            } else {
                after.setTextColor(resources.getColor(R.color.circle_one))
            }
        } else {
            after.setTextColor(resources.getColor(R.color.circle_one))
        }
    }
}
