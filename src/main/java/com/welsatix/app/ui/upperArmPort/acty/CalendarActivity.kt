/*
 * Shows a month calendar of arm training, marks each day that has a record with its completed
 * share, and lists the selected day's sessions below it. Each load is a chain of three presenter
 * requests: implantedTrainPlanMy, then getImplantedInfo, then trainRecordAll, each started from
 * the previous one's callback, so the values each step needs are already stored. initData starts
 * the chain for today and onCalendarSelect restarts it for the picked day. mYear, mMonth and mDay
 * hold the selected date and are shared by the year buttons, the query and the filter that picks
 * which records fill the list.
 */
package com.welsatix.app.ui.upperArmPort.acty

import androidx.recyclerview.widget.LinearLayoutManager

import com.haibin.calendarview.Calendar
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.LogisticsBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.adapter.CalendarTrainTimeLineAdapter
import com.welsatix.app.ui.upperArmPort.presenter.CalendarPresenter
import com.welsatix.app.ui.upperArmPort.view.CalendarView
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_calendar.*

class CalendarActivity : BaseActivity<CalendarPresenter>(), CalendarView,
    com.haibin.calendarview.CalendarView.OnCalendarSelectListener,
    com.haibin.calendarview.CalendarView.OnYearChangeListener {
    // Plan id from the last implantedTrainPlanMy reply; when it equals 1 the arm-training line is
    // left out of each row's text.
    private var currentId = 0
    private var mYear = 0
    // Backing list handed to the adapter; trainRecordAll clears and refills it in place, so the
    // adapter keeps the same reference.
    private val data: ArrayList<LogisticsBean.ResultBean.ListBean> = ArrayList()
    // Month and day are kept as two-digit strings, so month 3 is held as "03" and
    // "$mYear-$mMonth-$mDay" can be compared as text with the date part of a record's trainDate.
    private var mMonth = "1"
    private var mDay = "1"
    private lateinit var bean:LogisticsBean.ResultBean.ListBean
    override fun getLayoutId(): Int {
        return R.layout.activity_calendar
    }

    override fun createPresenter(): CalendarPresenter {
        return CalendarPresenter(this)
    }

    private lateinit var adapter: CalendarTrainTimeLineAdapter

    // Marks for every day seen in any reply. It is never cleared, so marks from earlier queries
    // stay, and a later record with the same key replaces the earlier one.
    private val map: MutableMap<String, Calendar> = HashMap()
    private var implantedBean = ImplantedInfoBean()
    override fun initData() {
        mytitle.text="日历"
        search.text = mCalendarView.curDay.toString()
        tv_result.text = Utils.stampToDate4(System.currentTimeMillis().toString())
        mYear = mCalendarView.curYear
        mMonth = if (mCalendarView.curMonth < 10) "0" + mCalendarView.curMonth else mCalendarView.curMonth.toString()
        mDay = if (mCalendarView.curDay < 10)"0" +mCalendarView.curDay  else mCalendarView.curDay.toString()
        // Starts the request chain; the list and marks appear only once the trainRecordAll
        // callback runs.
        mPresenter.implantedTrainPlanMy()
        mCalendarView.setOnCalendarSelectListener(this)
        mCalendarView.setOnYearChangeListener(this)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        adapter = CalendarTrainTimeLineAdapter(R.layout.item_train_timeline, data)
        recyclerView.adapter = adapter
        initListener()
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        fl_current.setOnClickListener {
            mCalendarView.scrollToCurrent()
        }
        last.setOnClickListener {
            mCalendarView.scrollToPre(true)
        }
        next.setOnClickListener {
            mCalendarView.scrollToNext(false)
        }

        // The padded strings are parsed back, so "03" becomes 3, and the same month and day are
        // shown one year earlier or later.
        lastYear.setOnClickListener {
            mCalendarView.scrollToCalendar(mYear -1, mMonth.toInt(), mDay.toInt())
        }
        nextYear.setOnClickListener {
            mCalendarView.scrollToCalendar(mYear  +1, mMonth.toInt(), mDay.toInt())
        }
    }

    // Builds a marker Calendar for one day; text becomes the scheme label the view draws, and
    // every caller here passes the same color.
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }

    // Stores the selected date, padded as in initData, shows it in both labels and reloads the
    // whole chain for that day.
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        mYear = calendar!!.year
        mMonth = if (calendar.month < 10) "0" + calendar.month else calendar.month.toString()
        mDay =  if (calendar.day < 10)"0" +calendar.day else calendar.day.toString()
        date.text = "${mYear}年${mMonth}月$mDay" + "日"
        tv_result.text = "${mYear}年${mMonth}月$mDay" + "日"
        mPresenter.implantedTrainPlanMy()
    }

    override fun onYearChange(year: Int) {

    }

    // For each record the date part is split on "-"; the third piece still holds the time, so it
    // is cut at the space. The mark's label is the completed share as a whole percent by integer
    // division: 3 of 4 groups gives 300/4 = 75.
    override fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>) {
        data.clear()
        for (i in 0 until trainData.data.size){
            var year = trainData.data[i].trainDate.split("-")[0].toInt()
            var month = trainData.data[i].trainDate.split("-")[1].toInt()
            var day = trainData.data[i].trainDate.split("-")[2].split(" ")[0].toInt()
            map[getSchemeCalendar(year,month
                , day,-12526811,(trainData.data[i].trainGroupCount*100/trainData.data[i].groupCount).toString()).toString()] = getSchemeCalendar(year,month
                , day,-12526811,(trainData.data[i].trainGroupCount*100/trainData.data[i].groupCount).toString())
            // Only records whose date part equals the selected date become list rows, and the row
            // time is the text after the space.
            if("$mYear-$mMonth-$mDay"==trainData.data[i].trainDate.split(" ")[0]){
                bean = LogisticsBean.ResultBean.ListBean()
                bean.time = trainData.data[i].trainDate.split(" ")[1]

                bean.status = "握力训练 >>  患肢侧，持续"+trainData.data[i].gripTime+"秒共"+trainData.data[i].gripCount+"次" + "\n手指训练 >>  患肢侧，任意手指共"+trainData.data[i].fingerCount+" 次" +"\n手腕训练 >>  患肢侧，2个动作各"+trainData.data[i].wristTime+" 秒"+ if (currentId == 1) "" else "\n手臂训练 ，上臂共同运动，2个动作各 "+trainData.data[i].armTime+" 秒"
                data.add(bean)
            }
        }
        // The header wording depends only on whether any record matched the selected day.
        if(data.size>0){
            titleTV.text ="训练详情"
        }else{
            titleTV.text ="今日没有训练记录"
        }
        adapter.notifyDataSetChanged()
        // Daily marks are pushed once, after all records are in the map.
        mCalendarView.addSchemeDate(map)
        // A separate local map, shadowing the field, holds just the start-date mark, so it is
        // pushed without resending the daily marks.
        var map: MutableMap<String, Calendar> = HashMap()
        if(implantedBean!=null){
            // With an empty record list this loop does not run and no start mark is added.
            for (i in 0 until trainData.data.size){
                if(trainData.data[i].trainDate.split(" ")[0] == implantedBean.firstPlanDate){
                    // The key always uses the text "开始", so each pass replaces the same start-date
                    // entry. The loop stops at the first record on that date, so its percentage
                    // is kept; otherwise the value ends in "0".
                    map[getSchemeCalendar(implantedBean.firstPlanDate.split("-")[0].toInt(),implantedBean.firstPlanDate.split("-")[1].toInt()
                        , implantedBean.firstPlanDate.split("-")[2].toInt(),-12526811,"开始").toString()] = getSchemeCalendar(implantedBean.firstPlanDate.split("-")[0].toInt(),implantedBean.firstPlanDate.split("-")[1].toInt()
                        , implantedBean.firstPlanDate.split("-")[2].toInt(),-12526811,"开始 ${implantedBean.firstPlanDate} " +
                            "${trainData.data[i].trainGroupCount*100/trainData.data[i].groupCount}")
                    mCalendarView.addSchemeDate(map)
                    break
                }else{
                    map[getSchemeCalendar(implantedBean.firstPlanDate.split("-")[0].toInt(),implantedBean.firstPlanDate.split("-")[1].toInt()
                        , implantedBean.firstPlanDate.split("-")[2].toInt(),-12526811,"开始").toString()] = getSchemeCalendar(implantedBean.firstPlanDate.split("-")[0].toInt(),implantedBean.firstPlanDate.split("-")[1].toInt()
                        , implantedBean.firstPlanDate.split("-")[2].toInt(),-12526811,"开始" +
                            " ${implantedBean.firstPlanDate} " +
                            "0")
                    mCalendarView.addSchemeDate(map)
                }
            }
        }
    }

    override fun getImplantedInfo(implantedManualInfo: BaseModel<ImplantedInfoBean>) {
        // This must be stored before trainRecordAll is requested, because its callback reads
        // firstPlanDate. A member with no port profile gets no data and keeps the empty one.
        if (implantedManualInfo.data != null) implantedBean = implantedManualInfo.data

        val map = HashMap<String, String>()
        // queryMonth carries the full selected date, not only the month.
        map["queryMonth"] = "$mYear-$mMonth-$mDay"
        mPresenter!!.trainRecordAll(map)
    }

    override fun implantedTrainPlanMy(bean: BaseModel<ImplantedTrainPlanBean>) {
        // Stored before the next request so that the row text built later in trainRecordAll can
        // read it.
        currentId = bean.data.id
        mPresenter.getImplantedInfo()


    }

}
