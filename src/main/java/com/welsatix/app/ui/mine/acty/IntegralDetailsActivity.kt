/*
 * Lists paged IntegralBean records in a pull-to-refresh list, filtered by a start and an end day.
 * Every request goes through setParams, which builds the query from pageNum, pageSize and the
 * starttime/endTime fields, and empties the shared mDatas list when pageNum is 0. integralFlow
 * then appends each response page to that same list. Refresh goes back to page 0 and load-more
 * moves to the next page. The date pickers check a pick, write it into its TextView, then call
 * isCheck before requesting. The first request runs with both dates empty.
 */
package com.welsatix.app.ui.mine.acty

import android.app.DatePickerDialog
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.IntegralBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.IntergralAdapter
import com.welsatix.app.ui.mine.presenter.IntegralDetailsPresenter
import com.welsatix.app.ui.mine.view.IntegralDetailsView
import kotlinx.android.synthetic.main.activity_integral_details.*
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class IntegralDetailsActivity : BaseActivity<IntegralDetailsPresenter>(), IntegralDetailsView{


    /**
     * Zero-based page index sent to the server; the value 0 is also what makes setParams drop the
     * rows already shown.
     */
    var pageNum = 0
    /**
     * Both stay empty until isCheck copies the TextViews in, so the first request sends them
     * empty; setSelectTime also reads them back as the previous pick.
     */
    var starttime = ""
    var endTime = ""



    /**
     * The adapter holds this same list, so every change needs notifyDataSetChanged; responses only
     * ever append to it.
     */
    private var mDatas = ArrayList<IntegralBean.ContentBean>()

    private lateinit var adapter: IntergralAdapter

    var pageSize = 20


    override fun createPresenter(): IntegralDetailsPresenter {
        return IntegralDetailsPresenter(this)
    }

    override fun initData() {
        mytitle.text="积分明细"
        initView()
        initListener()
    }

    private fun initView(){
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        balance_details_recycler.layoutManager = manager

        adapter = IntergralAdapter(R.layout.item_integral_details, mDatas)
        balance_details_recycler.adapter = adapter

        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setEnableLoadmore(true)

        refresh.setOnRefreshListener(object : RefreshListenerAdapter(){
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // Increment before setParams reads pageNum, so page 1 follows page 0 and its rows
                // are appended after the shown ones; the spinner is closed at once, not when the
                // response arrives.
                pageNum++
                refresh.finishLoadmore()
                mPresenter.integralFlow(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // setParams clears again and notifies the adapter, because pageNum is now 0.
                pageNum=0
                mDatas.clear()
                refresh.finishRefreshing()
                mPresenter.integralFlow(setParams())
            }
        })
        // Initial load: page 0 with no date range.
        mPresenter.integralFlow(setParams())

    }

    /**
     * Copies both TextViews into starttime and endTime as a side effect, so it must run before
     * setParams. It returns false, with a toast, while either date is still empty; once both are
     * set it goes back to the first page, so the picked period's rows replace the shown ones.
     */
    private fun isCheck() : Boolean {
        starttime = start.text.toString()
        endTime = end.text.toString()
        if(TextUtils.isEmpty(starttime)){
            showToast("请选择开始时间")
            return false
        }
        if(TextUtils.isEmpty(endTime)){
            showToast("请选择结束时间")
            return false
        }
        pageNum = 0
        return true
    }

    /**
     * Clearing here notifies the adapter at once, so it never shows rows that are gone.
     */
    private fun setParams(): HashMap<String, String> {
        if(pageNum==0){
            if(mDatas.size!=0){
                mDatas.clear()
            }
            adapter.notifyDataSetChanged()
        }
        val map = HashMap<String,String>()
        map["startTime"] = starttime.toString()
        map["endTime"] = endTime.toString()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        return map
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_integral_details
    }
    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        start.setOnClickListener {
            setSelectTime(start)
        }
        end.setOnClickListener {
            setSelectTime(end)
        }

    }

    /**
     * Opens a date picker for one field, preset to that field's last stored value or to today and
     * capped at the moment it opens. An accepted pick is written to the TextView and, once both
     * dates are set, triggers a first-page request; a refused pick only shows a toast.
     */
    private fun setSelectTime(timeTv: TextView) {

        // 格式化显示时间
        val td = SimpleDateFormat("yyyy-MM-dd")

        // 要记录选中的数据
        var beforeTime = ""

        when (timeTv.id) {
            R.id.start -> {
                beforeTime = starttime
            }
            R.id.end -> {
                beforeTime = endTime
            }
            else -> {
            }
        }


        // 解析设置选择器的显示
        val calendar: Calendar = parseCalendar(beforeTime, "yyyy-MM-dd") ?: parseCalendar(td.format(Date()), "yyyy-MM-dd")!!

        val dateDialog = DatePickerDialog(this, { picker, year, monthOfYear, dayOfMonth ->
            calendar[Calendar.YEAR] = year
            calendar[Calendar.MONTH] = monthOfYear
            calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
            // 获取现在的选择的时间，如果选择的时间小于开始时间或大于结束时间就提示
            var tempCalendar = parseCalendar(beforeTime, "yyyy-MM-dd") ?: Calendar.getInstance()

            when (timeTv.id) {
                R.id.start -> {
                    // With no end date yet, only the cap at the present applies.
                    if (TextUtils.isEmpty(endTime)) {
                        // Picked days are at midnight while maxDate is the moment the dialog
                        // opened, so today itself passes.
                        if (picker.maxDate >= calendar.timeInMillis) { // 未超出当前时间
                            timeTv.text = td.format(calendar.time)

                            // isCheck reads the text just written; if the end is still empty, it
                            // stores the start, shows the end-date toast and sends nothing.
                            if (isCheck()) {
                                mPresenter.integralFlow(setParams())
                            }

                        } else { // 超出当前时间
                            showToast("已超过当前时间")

                        }
                    } else {
                        tempCalendar = parseCalendar(endTime, "yyyy-MM-dd") ?: Calendar.getInstance()
                        // Equal days pass, so start and end may be the same day; a start one day
                        // after the end is refused and the TextView keeps its old text.
                        if (tempCalendar.timeInMillis >= calendar.timeInMillis) {
                            if (picker.maxDate >= calendar.timeInMillis) { // 未超出当前时间
                                timeTv.text = td.format(calendar.time)

                                if (isCheck()) {
                                    mPresenter.integralFlow(setParams())
                                }

                            } else { // 超出当前时间
                                showToast("已超过当前时间")

                            }
                        } else {
                            showToast("开始时间不能大于结束时间！")

                        }
                    }
                }
                R.id.end -> {

                    if (!TextUtils.isEmpty(starttime)) {
                        // 获取开始时间
                        tempCalendar = parseCalendar(starttime, "yyyy-MM-dd") ?: Calendar.getInstance()
                        // Mirror of the start rule: the end may equal the stored start but not
                        // precede it.
                        if (tempCalendar.timeInMillis <= calendar.timeInMillis) {
                            if (picker.maxDate >= calendar.timeInMillis) { // 未超出当前时间
                                timeTv.text = td.format(calendar.time)
                                if (isCheck()) {
                                    mPresenter.integralFlow(setParams())
                                }

                            } else { // 超出当前时间
                                showToast("已超过当前时间")

                            }
                        } else {
                            showToast("结束时间不能小于开始时间！")

                        }
                    } else {
                        // No start yet: only the cap applies, and isCheck then asks for a start
                        // date.
                        if (picker.maxDate >= calendar.timeInMillis) {
                            timeTv.text = td.format(calendar.time)

                            if (isCheck()) {
                                mPresenter.integralFlow(setParams())
                            }
                        } else {
                            showToast("已超过当前时间")

                        }
                    }

                }

                else -> {
                }
            }
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        val datePicker = dateDialog.datePicker
        // The cap is set after construction, so it is the time the dialog was opened.
        datePicker.maxDate = Calendar.getInstance().timeInMillis

        dateDialog.show()
    }

    /**
     * Returns null for an empty string or for text that does not match the template, otherwise a
     * Calendar set to the parsed time.
     */
    private fun parseCalendar(calendarStr: String, template: String): Calendar? {
        if (TextUtils.isEmpty(calendarStr)) return null

        val simpleDateFormat = SimpleDateFormat(template, Locale.getDefault())

        var beginCalendar: Calendar? = null
        try {
            val crrentSelectedTime: Date = simpleDateFormat.parse(calendarStr)
            beginCalendar = Calendar.getInstance()
            beginCalendar.time = crrentSelectedTime
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        return beginCalendar
    }


    /**
     * Appends rather than replaces, so loaded pages add up; the list is cleared only in onRefresh
     * and setParams.
     */
    override fun integralFlow(integralBean: BaseModel<IntegralBean>) {
        mDatas.addAll(integralBean.data.content)
        adapter.notifyDataSetChanged()
    }

}
