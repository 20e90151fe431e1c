/*
 * Draws a line chart of each period's highest and lowest weight for one person and lets the user
 * step back and forward by day, week or month. onResume reads the tab position and person id, sets
 * the period type and button labels, and requests data for startDate. The weight_day, weight_week
 * and weight_month callbacks replace weightForDateData, redraw the chart and toggle the empty
 * view. Tapping a point looks up the same list by the point's x value, so chart entries and list
 * items must keep the same order.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightForDateBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.presenter.WeightPresenter
import com.welsatix.app.ui.popularzationScience.view.WeightView
import com.welsatix.app.util.ChartHelper
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_weight_date.*
import java.math.BigDecimal

class WeightForDateFragment : BaseFragment<WeightPresenter>(), WeightView, OnChartValueSelectedListener {

    private var personId = ""
    var position: Int = 0
    // Each fragment keeps its own period type; inside this class it is used instead of the
    // companion value of the same name.
    private var selectType: String = "日" // 选择的是日数据还是周还是月
    private var startDate = "" // 当前统计的起始日期
    private val weightForDateData: ArrayList<WeightForDateBean.ContentBean> = ArrayList()

    companion object {
        // Shared by all instances through the companion object. The click handlers and
        // onValueSelected use the instance's own selectType instead.
        var selectType: String = "日" // 选择的是日数据还是周还是月
        var index = 0 // 图表中选中点的下标
    }

    override fun createPresenter(): WeightPresenter = WeightPresenter(this)

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun onResume() {
        position = arguments?.getInt("position") ?: 0
        // Calling toString on a null value gives the text "null", so a missing argument is sent as
        // "null", not as the empty default.
        personId = arguments?.getString("personId").toString()

        // Runs on every resume, so coming back to this fragment resets the period to today and
        // fetches the data again.
        initView()

        super.onResume()
    }

    override fun onFirstLoad() {

        initListener()

        // Listeners are attached here rather than in onResume, so they are set only when the base
        // class calls onFirstLoad.
        chart!!.setOnChartValueSelectedListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_weight_date

    private fun initView() {
        // This string format is also what the next-button handler compares against to detect that
        // today has been reached.
        startDate = Utils.stampToDate2(System.currentTimeMillis().toString())
        date.text = startDate
        // Positions 0, 1 and 2 map to day, week and month; any other value leaves selectType
        // unchanged and requests nothing.
        when (position) {
            0 -> {
                selectType = "日"
                date.text = startDate
                last.text = resources.getString(R.string.last_day)
                next.text = resources.getString(R.string.next_day)
                mPresenter!!.weight_day(setParams())
            }
            1 -> {
                selectType = "周"
                last.text = resources.getString(R.string.last_week)
                next.text = resources.getString(R.string.next_week)
                mPresenter!!.weight_week(setParams())
            }
            2 -> {
                selectType = "月"
                last.text = resources.getString(R.string.last_month)
                next.text = resources.getString(R.string.next_month)
                mPresenter!!.weight_month(setParams())
            }
        }
    }

    private fun initListener() {
        // 往左
        last.setOnClickListener {

            // Hides the detail panel because the selected point belonged to the period being left.
            weightInfo.visibility = View.INVISIBLE
            // Stepping back always leaves a later period to return to, so next is enabled again.
            CommonUtils.setNextState(next, true)

            when (selectType) {
                "日" -> {
                    // Day mode shifts the shown date and copies it into startDate. Week and month
                    // modes shift startDate itself, because their callbacks overwrite date.text
                    // with a range.
                    date.text = Utils.getSpecifiedDayBefore(date.text.toString())
                    startDate = date.text.toString()
                    mPresenter!!.weight_day(setParams())
                }
                "周" -> {
                    startDate = Utils.lastWeekTime(startDate)
                    mPresenter!!.weight_week(setParams())
                }
                "月" -> {
                    startDate = Utils.lastMonthTime(startDate)
                    mPresenter!!.weight_month(setParams())
                }
            }

        }

        // 往右
        next.setOnClickListener {

            weightInfo.visibility = View.INVISIBLE
            // The request is sent only if this check on the button and startDate allows it.
            if (CommonUtils.checkCanClickNext(next, startDate)) {
                when (selectType) {
                    "日" -> {
                        date.text = Utils.getSpecifiedDayAfter(date.text.toString())
                        startDate = date.text.toString()
                        mPresenter!!.weight_day(setParams())
                    }
                    "周" -> {
                        startDate = Utils.nextWeekTime(startDate)
                        mPresenter!!.weight_week(setParams())
                    }
                    "月" -> {
                        startDate = Utils.nextMonthTime(startDate)
                        mPresenter!!.weight_month(setParams())
                    }
                }
            }

            // Runs whether or not the check above allowed a step, disabling next once startDate
            // equals today's date string.
            if (startDate == Utils.stampToDate2(System.currentTimeMillis().toString())) {
                CommonUtils.setNextState(next, false)
            }

        }
    }

    /**
     * Reads startDate when called, so each handler must update startDate before asking the
     * presenter.
     */
    private fun setParams(): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["startDate"] = startDate
        hashMap["personId"] = personId
        return hashMap
    }

    private fun setLocalData() {

        val chartHelper = ChartHelper.getsInstance()
        // When weightUnit is true values are in kilograms; otherwise they are doubled into jin,
        // e.g. 60.5 becomes 121.0.
        chartHelper.init(chart, if (App.app.weightUnit) "单位：公斤" else "单位：斤", false)

        val valuesMaxWeightKg = ArrayList<Entry>() // 折线最大值

        val valuesMinWeightKg = ArrayList<Entry>() // 折线最小值

        // The x value is the list index, which onValueSelected uses to find the matching bean.
        for (i in weightForDateData.indices) {
            // 最大值
            if (App.app.weightUnit) {
                valuesMaxWeightKg.add(Entry(i.toFloat(), weightForDateData[i].weightMax.toFloat()))
            } else {
                valuesMaxWeightKg.add(Entry(i.toFloat(), weightForDateData[i].weightMax.toFloat() * 2))
            }
        }

        // Every known type takes this branch; any other selectType leaves the chart without data.
        when (selectType) {
            "日", "周", "月" -> {
                for (i in weightForDateData.indices) {
                    // 最小值
                    if (App.app.weightUnit) {
                        valuesMinWeightKg.add(Entry(i.toFloat(), weightForDateData[i].weightMin.toFloat()))
                    } else {
                        valuesMinWeightKg.add(Entry(i.toFloat(), weightForDateData[i].weightMin.toFloat() * 2))
                    }
                }
                // The y-axis bounds are doubled along with the values: 25 to 200 in kilograms, 50
                // to 400 in jin.
                chartHelper.setData(activity, valuesMaxWeightKg, valuesMinWeightKg, selectType, "最高值", "最低值", weightForDateData, null, null, if (App.app.weightUnit) 25.0F else 50.0F, if (App.app.weightUnit) 200.0F else 400.0F, 1)
            }
        }
    }

    /**
     * 检查是否展示无数据界面
     */
    private fun showEmptyView() {
        // An empty list hides the chart area and shows the no-data message.
        if (weightForDateData.size != 0) {
            dataLay.visibility = View.VISIBLE
            noData.visibility = View.GONE
        } else {
            dataLay.visibility = View.GONE
            noData.visibility = View.VISIBLE
            emptyTv.text = "所选时间段暂无体重数据"
        }
    }

    override fun addWeight(message: String) {
    }

    override fun deleteWeight(message: String) {
    }

    override fun serarchWeightList(weightBean: BaseModel<WeightBean>) {
    }

    override fun setWeight(message: String) {
    }

    override fun weight_day(weightForDateBean: BaseModel<WeightForDateBean>) {
        // Clearing first keeps only the newest response, so chart indexes match the list.
        weightForDateData.clear()
        weightForDateData.addAll(weightForDateBean.data.content)
        setLocalData()

        showEmptyView()
    }

    override fun weight_week(weightForDateBean: BaseModel<WeightForDateBean>) {
        weightForDateData.clear()
        weightForDateData.addAll(weightForDateBean.data.content)
        setLocalData()

        showEmptyView()

        // Keeps the text before the first space of the start and end times, dropping anything
        // after it.
        date.text = "${weightForDateBean.data.startTime.split(" ")[0]}～${weightForDateBean.data.endTime.split(" ")[0]}"
        weightChange.text = weightForDateBean.data.range.toString()
    }

    override fun weight_month(weightForDateBean: BaseModel<WeightForDateBean>) {
        weightForDateData.clear()
        weightForDateData.addAll(weightForDateBean.data.content)
        setLocalData()

        showEmptyView()

        // Joins the part of startTime before its first hyphen with the second hyphen-separated
        // part of endTime.
        date.text = "${weightForDateBean.data.startTime.split("-")[0]}-${weightForDateBean.data.endTime.split("-")[1]}"
        weightChange.text = weightForDateBean.data.range.toString()
    }

    /**
     * 当选中图表某一项时的回调方法
     * e:选中的entry对象，即折线上的某一点
     * h:选中的高亮点
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Stored in the companion, so the value is shared by all instances of this fragment.
        index = e!!.x.toInt()
        weightInfo.visibility = View.VISIBLE
        count.text = weightForDateData[e.x.toInt()].count.toString()
        // In jin mode each bound is doubled as a Double and rebuilt from its string;
        // stripTrailingZeros and toPlainString then print 121.0 as "121" and 60.50 as "60.5".
        range.text = if (App.app.weightUnit) {
            "${weightForDateData[e.x.toInt()].weightMin.stripTrailingZeros().toPlainString()}kg～${weightForDateData[e.x.toInt()].weightMax.stripTrailingZeros().toPlainString()}kg"
        } else {
            "${BigDecimal((weightForDateData[e.x.toInt()].weightMin.toDouble() * 2).toString()).stripTrailingZeros().toPlainString()}斤～${BigDecimal((weightForDateData[e.x.toInt()].weightMax.toDouble() * 2).toString()).stripTrailingZeros().toPlainString()}斤"
        }

        BMIRange.text = "${weightForDateData[e.x.toInt()].bmimin.stripTrailingZeros().toPlainString()}～${weightForDateData[e.x.toInt()].bmimax.stripTrailingZeros().toPlainString()}"


        // weightChange is filled only by the week and month callbacks, so its row is hidden for
        // days.
        when (selectType) {
            "日" -> {
                weightChangeLay.visibility = View.GONE
            }
            "周", "月" -> {
                weightChangeLay.visibility = View.VISIBLE
            }
        }

        // 解决BMIRange的颜色
        if (weightForDateData[e.x.toInt()].bmimin.toDouble() in 18.5..23.9 &&
                weightForDateData[e.x.toInt()].bmimax.toDouble() in 18.5..23.9) {
            // Black only if both bounds lie within 18.5 to 23.9 inclusive; a minimum of 18.0 with
            // a maximum of 22.0 uses circle_one.
            BMIRange.setTextColor(resources.getColor(R.color.black))
        } else {
            BMIRange.setTextColor(resources.getColor(R.color.circle_one))
        }
    }

    /**
     * 当点击图表没有选中某项时的回调
     */
    override fun onNothingSelected() {
    }
}
