/*
 * Shows a horizontal row of family members and, below it, a paged list of medical records for the
 * selected member, filtered by time range, record type and the search keyword. onResume asks the
 * presenter for members. medicalPersonList then picks the checked member and requests records, and
 * serarchMedicalList tags each record with an item type and appends it to the list. Every request
 * path first sets pageNum and then calls setParams. setParams shows a loading dialog and empties
 * the list on page 0, and serarchMedicalList dismisses that dialog. The fields pageNum, p, person,
 * medicalDate, typeStr and medicalRecordBookData are shared by all these handlers.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.MedicalRecordBookAdapter
import com.welsatix.app.ui.popularzationScience.adapter.MedicalRecordBookPsersonAdapter
import com.welsatix.app.ui.popularzationScience.presenter.MedicalRecordBookPresenter
import com.welsatix.app.ui.popularzationScience.view.MedicalRecordBookView
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_medical_record_book.*

import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * 病历本
 */
@Suppress("UNUSED_PARAMETER", "DEPRECATED_IDENTITY_EQUALS")
class MedicalRecordBookActivity : BaseActivity<MedicalRecordBookPresenter>(), MedicalRecordBookView {
    /**
     * The activity itself is handed to the presenter as its view, so presenter results come back
     * through medicalPersonList and serarchMedicalList.
     */
    override fun createPresenter(): MedicalRecordBookPresenter {
        return MedicalRecordBookPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medical_record_book
    }

    private val pageSize = 10;
    /**
     * Zero-based page index sent as a string; page 0 means a fresh list, and any higher page
     * appends to what is already shown.
     */
    private var pageNum = 0;
    private lateinit var medicalRecordBookAdapter: MedicalRecordBookAdapter//列表适配器
    private lateinit var adapter: MedicalRecordBookPsersonAdapter
    /**
     * Index in data of the checked member; it is kept across reloads so medicalPersonList can
     * re-check the same position.
     */
    private var p = 0

    private var data = ArrayList<MedicalPersonBean>()//就诊成员
    /**
     * Its id is sent as personId, and the object itself is passed to AddCaseActivity and to the
     * record detail screens.
     */
    private var person = MedicalPersonBean()//当前选中的成员
    private var medicalRecordBookDataBean = MedicalRecordBookDataBean.ContentBean()//病例
    private var dateTypeStr = ""//选择类型
    private var typeStr = ""//选择类型

    private var isNewBuild = false

    /**
     * 以下为时间选择器
     */
    private var dateTypeOptions: OptionsPickerView<Any>? = null
    /**
     * Filled by getDateData; a row's position here is the options1 index the picker reports.
     */
    private var dateTypeList = ArrayList<TypeBean>()
    private var dateTypeBean = TypeBean()
    /**
     * Display labels handed to the picker, rebuilt from dateTypeList each time the picker opens.
     */
    private var dateTypeKeyList = ArrayList<String>()

    private var typeOptions: OptionsPickerView<Any>? = null
    private var typeList = ArrayList<TypeBean>()
    private var typeBean = TypeBean()
    private var typeKeyList = ArrayList<String>()
    /**
     * Backing list shared with medicalRecordBookAdapter; it is only cleared and refilled in place,
     * so the adapter keeps seeing the same object.
     */
    private var medicalRecordBookData = ArrayList<MedicalRecordBookDataBean.ContentBean>()//病例

    /**
     * Empty for all time; otherwise the value Utils.lastTime returns for the chosen range.
     */
    private var medicalDate = ""
    override fun initData() {
        mytitle.text = "病历本"
        // The option lists must exist before the pickers can be opened from tv_date or tv_type.
        getDateData()
        getTypeData()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_person.layoutManager = linearLayoutManager
        adapter = MedicalRecordBookPsersonAdapter(R.layout.item_list_person, data)
        rv_person.adapter = adapter
        val medicalRecordBook = LinearLayoutManager(this)
        medicalRecordBook.orientation = LinearLayoutManager.VERTICAL
        rv_medicalRecord.layoutManager = medicalRecordBook
        medicalRecordBookAdapter = MedicalRecordBookAdapter(medicalRecordBookData)
        rv_medicalRecord.adapter = medicalRecordBookAdapter
        // Registered last because it attaches click listeners to both adapters created above.
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        dataRefresh.setHeaderView(ProgressLayout(dataRefresh.context))
        dataRefresh.setEnableLoadmore(true)
        dataRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {//上拉
                // Incrementing before the request makes setParams skip the clear, so the new page
                // is appended.
                pageNum++
                dataRefresh.finishLoadmore()
                mPresenter.serarchMedicalList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                // Pull-to-refresh clears the list at once, before the page-0 request is sent.
                pageNum = 0
                medicalRecordBookData.clear()
                medicalRecordBookAdapter.notifyDataSetChanged()
                dataRefresh.finishRefreshing()
                mPresenter.serarchMedicalList(setParams())
            }
        })
        // Both buttons open AddCaseActivity for the current member; on return, onResume reloads
        // everything.
        newBulid.setOnClickListener {
            isNewBuild = true
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            startActivity(AddCaseActivity::class.java, bundle)
        }
        addRightNow.setOnClickListener {
            isNewBuild = true
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            startActivity(AddCaseActivity::class.java, bundle)
        }
        addPerson.setOnClickListener {
            startActivity(MedicalMemberActivity::class.java)
        }
        //监听输入键盘事件
        search_name.setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                // Any of these editor actions restarts the search at page 0 with the current
                // keyword. Returning false leaves the event unconsumed.
                EditorInfo.IME_ACTION_NONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH -> {
                    pageNum = 0
                    mPresenter.serarchMedicalList(setParams())
                }
            }
            false
        }
        // The check mark moves by unchecking the old index before checking the new one, so tapping
        // the already checked member keeps it checked. For example, with p = 0 and a tap at 2,
        // data[0] becomes false, data[2] true and p becomes 2.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            person = data[position]
            data[p].setCheck(false)
            data[position].setCheck(true)
            p = position
            adapter.notifyDataSetChanged()
            pageNum = 0
            medicalRecordBookData.clear()
            medicalRecordBookAdapter.notifyDataSetChanged()
            mPresenter.serarchMedicalList(setParams())
        }
        // itemType is assigned in serarchMedicalList; records with any other value open no screen.
        medicalRecordBookAdapter.setOnItemClickListener { adapter, view, position ->
            val temp = adapter.getItem(position) as MedicalRecordBookDataBean.ContentBean
            val bundle = Bundle()
            bundle.putSerializable("bean", temp)
            bundle.putSerializable("person", person)
            when (temp.itemType) {
                1 //门诊记录详情
                -> startActivity(OutpatientRecordActivity::class.java, bundle)
                2//购药记录详情
                -> startActivity(PurchaseRecordActivity::class.java, bundle)
                3//体检记录记录详情
                -> startActivity(ExaminationRecordActivity::class.java, bundle)
            }
        }

        tv_date.setOnClickListener {
            initDateTypeOptionsPicker()
        }
        tv_type.setOnClickListener {
            initTypeOptionsPicker()
        }
    }

    /**
     * 时间选择器
     */
    private fun initDateTypeOptionsPicker() {
        dateTypeKeyList.clear()
        // options1 indexes dateTypeList. For example, picking 近半年 gives options1 = 2, so
        // dateTypeStr becomes HALFYEAR and medicalDate becomes Utils.lastTime(today's formatted
        // date, "HALFYEAR").
        val itemSelectedListener = OnOptionsSelectListener { options1, option2, options3, v ->
            tv_date.text = dateTypeList[options1].key
            dateTypeStr = dateTypeList[options1].value
            medicalDate = if (dateTypeStr != "ALLTIME") {
                Utils.lastTime(Utils.getDate(Date()), dateTypeStr)
            } else {
                ""
            }
            pageNum = 0
            mPresenter.serarchMedicalList(setParams())
        }
        // A new picker is built on each tap, and setSelectOptions(0) makes it open at the first
        // entry whatever was chosen before.
        dateTypeOptions = OptionsPickerBuilder(this, itemSelectedListener)
                .setOptionsSelectChangeListener { _, _, _ -> }
                .setItemVisibleCount(3)
                .build<Any>()
        for (i in dateTypeList.indices) {
            dateTypeKeyList.add(dateTypeList[i].key)
        }
        dateTypeOptions!!.setPicker(dateTypeKeyList)
        dateTypeOptions!!.setSelectOptions(0)
        dateTypeOptions!!.show()
    }

    /**
     * 类型选择器
     */
    private fun initTypeOptionsPicker() {
        typeKeyList.clear()
        // Choosing 全部类型 sets typeStr to an empty string, which setParams treats as no type filter.
        val itemSelectedListener = OnOptionsSelectListener { options1, option2, options3, v ->
            tv_type.text = typeList[options1].key
            typeStr = typeList[options1].value
            pageNum = 0
            mPresenter.serarchMedicalList(setParams())
        }
        typeOptions = OptionsPickerBuilder(this, itemSelectedListener)
                .setOptionsSelectChangeListener { _, _, _ -> }
                .setItemVisibleCount(3)
                .build<Any>()
        for (i in typeList.indices) {
            typeKeyList.add(typeList[i].key)
        }
        typeOptions!!.setPicker(typeKeyList)
        typeOptions!!.setSelectOptions(0)
        typeOptions!!.show()
    }

    /**
     * 时间范围选项
     */
    private fun getDateData() {
        // The order of the adds fixes the picker index of each range.
        dateTypeList = ArrayList()
        dateTypeBean = TypeBean()
        dateTypeBean.key = "全部时间"
        dateTypeBean.value = "ALLTIME"
        dateTypeList.add(dateTypeBean)
        dateTypeBean = TypeBean()
        dateTypeBean.key = "近三个月"
        dateTypeBean.value = "THREEMOUTH"
        dateTypeList.add(dateTypeBean)
        dateTypeBean = TypeBean()
        dateTypeBean.key = "近半年"
        dateTypeBean.value = "HALFYEAR"
        dateTypeList.add(dateTypeBean)
        dateTypeBean = TypeBean()
        dateTypeBean.key = "近一年"
        dateTypeBean.value = "YEAR"
        dateTypeList.add(dateTypeBean)
    }

    /**
     * 病例类型选项
     */
    private fun getTypeData() {
        // The order of the adds fixes the picker index of each record type.
        typeList = ArrayList()
        typeBean = TypeBean()
        typeBean.key = "全部类型"
        typeBean.value = ""
        typeList.add(typeBean)
        typeBean = TypeBean()
        typeBean.key = "门诊记录"
        typeBean.value = "OUTPATIENT_CLINIC"
        typeList.add(typeBean)
        typeBean = TypeBean()
        typeBean.key = "体检记录"
        typeBean.value = "PHYSICAL_EXAMINATION"
        typeList.add(typeBean)
        typeBean = TypeBean()
        typeBean.key = "购药记录"
        typeBean.value = "MEDICINE"
        typeList.add(typeBean)
    }

    //设置参数
    private fun setParams(): HashMap<String, String> {
        // Beyond building the request, this shows the loading dialog and, on page 0, empties the
        // shown list. It must therefore be called right before each search.
        showLoadingDialog()
        if (pageNum == 0) {
            if (medicalRecordBookData.size != 0) {
                medicalRecordBookData.clear()
                medicalRecordBookAdapter.notifyDataSetChanged()
            }
        }
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()//当前页
        map["pageSize"] = pageSize.toString()//每页多少条
        map["keywords"] = search_name.text.toString()
        map["medicalDate"] = medicalDate
        // Until medicalPersonList assigns a member, person is a freshly constructed
        // MedicalPersonBean.
        map["personId"] = person.id
        // The type key is left out entirely when no specific type is chosen.
        if (typeStr != "") {
            map["type"] = typeStr
        }
        return map
    }

    //用户就诊成员信息
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
        // When the server returns no members, nothing further is requested, and the record list
        // stays as onResume left it.
        data.clear()
        if (!medicalPersonBean.data.isEmpty()) {
            data.addAll(medicalPersonBean.data)
            // Keeps the remembered index in range. For example, with p = 3 and only 2 members
            // returned, p falls back to 0.
            if (p >= data.size) {
                p = 0
            }
            data[p].setCheck(true)
            adapter.notifyDataSetChanged()
            person = data[p]
            mPresenter.serarchMedicalList(setParams())
        }
    }

    //病例列表
    override fun serarchMedicalList(medicalRecordBookDataBean: BaseModel<MedicalRecordBookDataBean>) {
        // The loop variable p shadows the field p. Each server type string is mapped to the
        // itemType 1, 2 or 3 that the record click handler switches on; unmatched types keep their
        // default itemType.
        for (p in 0 until medicalRecordBookDataBean.data.content.size) {
            when (medicalRecordBookDataBean.data.content[p].type) {
                "OUTPATIENT_CLINIC" -> medicalRecordBookDataBean.data.content[p].itemType = 1//门诊
                "MEDICINE" -> medicalRecordBookDataBean.data.content[p].itemType = 2//购药
                "PHYSICAL_EXAMINATION" -> medicalRecordBookDataBean.data.content[p].itemType = 3//体检
            }
        }
        // For page 0, setParams has already cleared the list, so this append acts as a replace.
        medicalRecordBookData.addAll(medicalRecordBookDataBean.data.content)
        // The empty view depends on the accumulated list, so an empty later page leaves earlier
        // records visible.
        if (medicalRecordBookData.size == 0) {
            emptyView.visibility = View.VISIBLE
            dataView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            dataView.visibility = View.VISIBLE
        }
        medicalRecordBookAdapter.notifyDataSetChanged()
        // This closes the dialog opened by setParams.
        dissMissDialog()
    }

    override fun deleteCase(message: String) {}

    override fun onResume() {
        super.onResume()
        // Runs on first display and on return from AddCaseActivity or MedicalMemberActivity. It
        // resets to page 0 and reloads members, whose callback then requests the records.
        pageNum = 0
        medicalRecordBookData.clear()
        medicalRecordBookAdapter.notifyDataSetChanged()
        mPresenter.medicalPersonList()
    }
}
