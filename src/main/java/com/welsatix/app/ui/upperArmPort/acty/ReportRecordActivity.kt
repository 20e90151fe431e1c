/*
 * Lists report records and lets the screen narrow them by remark text, time range and report type.
 * Every reload empties mData, builds a filter map in setParams, and asks ReportRecordPresenter for
 * either the manual upload list or the verify upload list, depending on typeStr. The two view
 * callbacks append the rows they receive. When typeStr is empty or "VERIFY", the manual callback
 * also requests the verify list, so both sets end up in one list. The verify callback then tags,
 * sorts and marks that list before refreshing the adapter. The picker choices are kept in
 * dateTypeStr, dateStr and typeStr, and setParams reads them on every request.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.bean.UpperPortReportRecordBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.adapter.UpperPortReportRecordsAdapter
import com.welsatix.app.ui.upperArmPort.presenter.ReportRecordPresenter
import com.welsatix.app.ui.upperArmPort.view.ReportRecordView
import com.welsatix.app.util.DateUtils
import com.welsatix.app.util.Utils
import java.util.Collections
import java.util.Date

class ReportRecordActivity : BaseActivity<ReportRecordPresenter>(), ReportRecordView {
    private lateinit var adapter: UpperPortReportRecordsAdapter
    private var dateTypeOptions: OptionsPickerView<String>? = null
    private var typeOptions: OptionsPickerView<String>? = null
    /**
     * Picker state read by setParams. dateTypeStr holds the chosen period code, dateStr the start
     * time derived from it (empty for all time), and typeStr the chosen upload type (empty for all
     * types).
     */
    private var dateTypeStr = ""
    private var typeStr = ""
    private var dateStr = ""
    private var dateTypeList: ArrayList<TypeBean> = ArrayList()
    private var dateTypeBean: TypeBean = TypeBean()
    private var dateTypeKeyList: ArrayList<String> = ArrayList()
    private var typeList: ArrayList<TypeBean> = ArrayList()
    private var typeBean: TypeBean = TypeBean()
    private var typeKeyList: ArrayList<String> = ArrayList()
    /**
     * Rows handed to the adapter. Each reload clears this list before its request, so callback
     * results are appended to an empty list rather than to old rows.
     */
    private var mData: ArrayList<UpperPortReportRecordBean> = arrayListOf()
    /**
     * Scratch list rebuilt in the verify callback, used only to find the first VERIFY row after
     * sorting.
     */
    private var tempData: ArrayList<UpperPortReportRecordBean> = arrayListOf()

    override fun createPresenter(): ReportRecordPresenter {
        return ReportRecordPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_report_record
    }

    override fun initData() {
        val mytitle = findViewById<TextView>(R.id.mytitle)
        mytitle.text = "上报记录"
        //RecyclerView管理
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rvRecord).layoutManager = layoutManager
        adapter = UpperPortReportRecordsAdapter(R.layout.item_list_report_record, mData)
        findViewById<RecyclerView>(R.id.rvRecord).adapter = adapter

        //初始上报类型选择数据
        getDateData()
        getTypeData()

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the front, for example after the detail
        // screen closes. It always uses the manual request. If typeStr is "VERIFY" or empty, the
        // manual callback then chains the verify request.
        mData.clear()
        mPresenter.implantedManualUploadList(setParams(false))
    }

    private fun initListener() {
        //返回
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        val dataRefresh = findViewById<TwinklingRefreshLayout>(R.id.dataRefresh)
        dataRefresh.setHeaderView(ProgressLayout(dataRefresh.context))
        // Load-more is disabled, so onLoadMore only closes the footer.
        dataRefresh.setEnableLoadmore(false)
        dataRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                findViewById<TwinklingRefreshLayout>(R.id.dataRefresh).finishLoadmore()
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {

                mData.clear()
                // The refresh indicator is closed right away instead of waiting for the results to
                // arrive.
                findViewById<TwinklingRefreshLayout>(R.id.dataRefresh).finishRefreshing()
                // Uses the same branching as the type picker: "VERIFY" goes straight to the verify
                // list with no uploadType, and every other value goes to the manual list.
                when (typeStr != "VERIFY") {
                    true -> mPresenter.implantedManualUploadList(setParams(false))
                    else -> mPresenter.implantedVerifyUploadListWithPage(setParams(true))
                }

            }
        })

        //搜索
        findViewById<EditText>(R.id.search_name).setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_NONE
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEARCH) {
                //清空数据
                mData.clear()
                // Search always starts from the manual list, whatever the current type. The
                // listener returns false, so the editor action is not reported as handled.
                mPresenter.implantedManualUploadList(setParams(false))
            }
            false
        }

        //时间
        findViewById<TextView>(R.id.tv_date).setOnClickListener {
            initDateTypeOptionsPicker()
        }

        //类型
        findViewById<TextView>(R.id.tv_type).setOnClickListener {
            initTypeOptionsPicker()
        }

        //查看详情
        adapter.setOnItemClickListener { _, _, position ->
            //跳转详情
            val bean = adapter.getItem(position) as UpperPortReportRecordBean
            val bundle = Bundle()
            // putSerializable requires the clicked record to be Serializable. The detail screen
            // receives it under the key "bean".
            bundle.putSerializable("bean", bean)
            startActivity(UpperArmPortUploadImageDetialActivity::class.java, bundle)
        }

        // Any child view click in any row opens the same screen, whatever the position.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            startActivity(UpperArmPortGoNextActivity::class.java)
        }

    }

    //初始化时间分类 Picker
    private fun initDateTypeOptionsPicker() {
        // The picker is rebuilt on every tap, so the label list is cleared first to stop entries
        // from repeating.
        dateTypeKeyList.clear()
        dateTypeOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tv_date).text = dateTypeList[options1].key
            dateTypeStr = dateTypeList[options1].value
            // "ALLTIME" leaves dateStr empty, so startTime is sent blank. Any other code passes
            // today's date and that code to Utils.lastTime to get the start time.
            dateStr = when {
                dateTypeStr != "ALLTIME" -> Utils.lastTime(Utils.getDate(Date()), dateTypeStr)
                else -> ""
            }
            mData.clear()
            mPresenter.implantedManualUploadList(setParams(false))
        }
                .setOptionsSelectChangeListener { options1, option2, options3 ->
                }
                .setItemVisibleCount(3)//显示条目数
                .build()

        for (index in dateTypeList.indices) {
            dateTypeKeyList.add(dateTypeList[index].key)
        }

        dateTypeOptions?.setPicker(dateTypeKeyList)
        //设置默认
        dateTypeOptions?.setSelectOptions(0)
        dateTypeOptions?.show()
    }

    //初始化上报类型分类 Picker
    private fun initTypeOptionsPicker() {
        typeKeyList.clear()
        // Rebuilt on every tap, like the date picker. Only the first wheel's position is used.
        typeOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            findViewById<TextView>(R.id.tv_type).text = typeList[options1].key
            typeStr = typeList[options1].value
            mData.clear()
            when (typeStr != "VERIFY") {
                true -> mPresenter.implantedManualUploadList(setParams(false))
                else -> mPresenter.implantedVerifyUploadListWithPage(setParams(true))
            }
        }
                .setOptionsSelectChangeListener { _, _, _ ->
                }
                .setItemVisibleCount(3)//显示条目数
                .build()

        for (index in typeList.indices) {
            typeKeyList.add(typeList[index].key)
        }

        typeOptions?.setPicker(typeKeyList)
        //设置默认
        typeOptions?.setSelectOptions(0)
        typeOptions?.show()
    }


    /**
     * List order is the picker index order, and index 0 is the all-time entry. key is the shown
     * label; value is the code stored in dateTypeStr.
     */
    private fun getDateData() {
        dateTypeList = ArrayList()

        dateTypeBean = TypeBean()
        dateTypeBean.key = "全部时间"
        dateTypeBean.value = "ALLTIME"
        dateTypeList.add(dateTypeBean)

        dateTypeBean = TypeBean()
        dateTypeBean.key = "近一个月"
        dateTypeBean.value = "ONEMOUTH"
        dateTypeList.add(dateTypeBean)


        dateTypeBean = TypeBean()
        dateTypeBean.key = "近三个月"
        dateTypeBean.value = "THREEMOUTH"
        dateTypeList.add(dateTypeBean)


        dateTypeBean = TypeBean()
        dateTypeBean.key = "近半年"
        dateTypeBean.value = "HALFYEAR"
        dateTypeList.add(dateTypeBean)
    }

    private fun getTypeData() {
        typeList = ArrayList()

        typeBean = TypeBean()
        typeBean.key = "全部类型"
        // An empty value means no type filter: setParams leaves out uploadType, and the manual
        // callback goes on to request the verify list.
        typeBean.value = ""
        typeList.add(typeBean)


        typeBean = TypeBean()
        typeBean.key = "置港部位"
        typeBean.value = "IMPLANTED_PART"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "拆线确认"
        typeBean.value = "VERIFY"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "化疗日/维护日"
        typeBean.value = "MAINTENANCE"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "并发症"
        typeBean.value = "COMPLICATION"
        typeList.add(typeBean)

    }


    /**
     * Example: with typeStr "MAINTENANCE" and isVerify false, the map holds remark, startTime,
     * endTime and uploadType "MAINTENANCE". With typeStr empty, or with isVerify true, there is no
     * uploadType key.
     */
    private fun setParams(isVerify: Boolean): HashMap<String, String> {
        val map = HashMap<String, String>()
        //备注
        map["remark"] = findViewById<EditText>(R.id.search_name).text.toString()
        //开始时间
        map["startTime"] = dateStr
        //结束时间
        val currentTime = Utils.stampToDate(System.currentTimeMillis().toString())
        map["endTime"] = currentTime

        // Verify requests never carry uploadType.
        if (!isVerify) {
            if (typeStr != "") {
                map["uploadType"] = typeStr//上报类型
            }
        }
        return map
    }

    /**
     * Appends the manual rows. Only a concrete non-VERIFY type refreshes the list here. For an
     * empty type or "VERIFY", the verify list is requested next, and its callback merges those
     * rows and refreshes the adapter.
     */
    override fun implantedManualUploadListWithPage(trainData: BaseModel<List<UpperPortReportRecordBean>>) {
        mData.addAll(trainData.data)
        if (typeStr != "VERIFY" && typeStr != "") {
            adapter.notifyDataSetChanged()
        } else {
            mPresenter.implantedVerifyUploadListWithPage(setParams(true))
        }
    }

    override fun implantedVerifyUploadListWithPage(trainData: BaseModel<List<UpperPortReportRecordBean>>) {
        mData.addAll(trainData.data)

        // Every row with a non-empty verifyTime is retagged as "VERIFY", including manual rows
        // appended before this callback ran.
        for (index in mData.indices) {
            if (mData[index].verifyTime != null && mData[index].verifyTime != "") {
                mData[index].uploadType = "VERIFY"
            }
        }

        //排序
        val comparator: Comparator<UpperPortReportRecordBean> = DateUtils.SortByDate()
        // The order comes from DateUtils.SortByDate, and it decides which VERIFY row is treated as
        // first below.
        Collections.sort(mData, comparator)
        //拆分
        tempData.clear()
        for (index in mData.indices) {
            if (mData[index].uploadType == "VERIFY") {
                tempData.add(mData[index])
            }
        }
        // Takes the first VERIFY row after sorting and sets showReject on every row that shares
        // its id. If there is no VERIFY row, no row is marked.
        if (tempData.size > 0) {
            val temp = tempData[0].id
            for (index in mData.indices) {
                if (temp == mData[index].id) {
                    mData[index].showReject = true
                }
            }
        }
        adapter.notifyDataSetChanged()
    }
}
