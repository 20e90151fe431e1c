/*
 * Shows the medical records of one family member as a paged list that can be filtered by keyword,
 * date range and record type. onResume resets the paging and asks the presenter for the member
 * list. medicalPersonList then picks the selected member and requests page 0. serarchMedicalList
 * tags each returned record with an itemType and appends it to the shared list. Every trigger
 * (refresh, load more, search key, member tap, picker choice) first sets the shared filter and
 * paging fields, then calls setParams, so the order of those assignments decides what is sent.
 * Both adapters are lateinit and are created in initData before initListener attaches handlers to
 * them.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.AddCaseActivity
import com.welsatix.app.ui.popularzationScience.activity.ExaminationRecordActivity
import com.welsatix.app.ui.popularzationScience.activity.MedicalMemberActivity
import com.welsatix.app.ui.popularzationScience.activity.OutpatientRecordActivity
import com.welsatix.app.ui.popularzationScience.activity.PurchaseRecordActivity
import com.welsatix.app.ui.popularzationScience.adapter.MedicalRecordBookAdapter
import com.welsatix.app.ui.popularzationScience.adapter.MedicalRecordBookPsersonAdapter
import com.welsatix.app.ui.popularzationScience.presenter.MedicalRecordBookPresenter
import com.welsatix.app.ui.popularzationScience.view.MedicalRecordBookView
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_medical_record_book.*

import java.util.Date

/**
 * Acts as the MedicalRecordBookView, so the presenter delivers member-list and record-list results
 * to the override methods below.
 */
class HealthMedicalRecordBookFragment :
    BaseFragment<MedicalRecordBookPresenter>(),
    MedicalRecordBookView {

    override fun getLayoutId(): Int {
        return R.layout.fragment_medical_record_book
    }

    override fun initToolbar(savedInstanceState: Bundle?) {}

    override fun createPresenter(): MedicalRecordBookPresenter {
        return MedicalRecordBookPresenter(this)
    }


    private var isNewBuild = false
    private lateinit var adapter: MedicalRecordBookPsersonAdapter
    private lateinit var medicalRecordBookAdapter: MedicalRecordBookAdapter

    private var dateTypeOptions: OptionsPickerView<String>? = null
    private var typeOptions: OptionsPickerView<String>? = null

    /**
     * Index in data of the member currently marked isCheck, kept so the next selection can clear
     * that mark.
     */
    private var p: Int = 0
    //页码
    private var pageNum: Int = 0
    //每页条数
    private val pageSize = 10


    //成员list
    private var data: ArrayList<MedicalPersonBean> = arrayListOf()
    /**
     * Selected member whose id is sent as personId and passed to the detail and add screens; it
     * stays a default-constructed bean until a non-empty member list arrives.
     */
    private var person: MedicalPersonBean = MedicalPersonBean()
    private var medicalRecordBookDataBean = MedicalRecordBookDataBean.ContentBean()
    /**
     * Holds the chosen option values, such as "HALFYEAR" or "MEDICINE"; an empty typeStr means all
     * types.
     */
    private var dateTypeStr: String = ""
    private var typeStr: String = ""

    //日期类型list
    private var dateTypeList: ArrayList<TypeBean> = arrayListOf()
    private var dateTypeBean = TypeBean()
    private var dateTypeKeyList: ArrayList<String> = arrayListOf()

    //就诊类型list
    private var typeList: ArrayList<TypeBean> = arrayListOf()
    private var typeBean = TypeBean()
    private var typeKeyList: ArrayList<String> = arrayListOf()

    //病历本数据list
    private var medicalRecordBookData: ArrayList<MedicalRecordBookDataBean.ContentBean> =
        arrayListOf()
    /**
     * Date filter sent as medicalDate: the result of Utils.lastTime for a ranged choice, or "" for
     * all time.
     */
    private var medicalDate: String = ""



    override fun onFirstLoad() {
    }


    /**
     * The option lists are filled before the pickers can be opened, and the adapters are assigned
     * before initListener, because registering item listeners on an unassigned lateinit adapter
     * would throw.
     */
    override fun initData() {
        getDateData()
        getTypeData()

        var personLayout: LinearLayoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        rv_person.layoutManager = personLayout
        adapter = MedicalRecordBookPsersonAdapter(R.layout.item_list_person, data)
        rv_person.adapter = adapter

        var medicalLayout: LinearLayoutManager = LinearLayoutManager(requireActivity())
        medicalLayout.orientation = LinearLayoutManager.VERTICAL
        rv_medicalRecord.layoutManager = medicalLayout
        medicalRecordBookAdapter = MedicalRecordBookAdapter(medicalRecordBookData)
        rv_medicalRecord.adapter = medicalRecordBookAdapter

        initListener()
    }


    //set params
    private fun setParams(): HashMap<String, String> {
        // Every request built here opens the loading dialog; it is closed only in
        // serarchMedicalList.
        showLoadingDialog()
        // On page 0 the old rows are dropped so the reply replaces them, while later pages append;
        // the adapter is not notified until the reply arrives.
        if (pageNum == 0 && medicalRecordBookData.size != 0) {
            medicalRecordBookData.clear()
        }
        var params: HashMap<String, String> = hashMapOf()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["keywords"] = search_name.text.toString()
        params["medicalDate"] = medicalDate
        params["personId"] = person.id
        // The "all types" option has the value "", so the type key is left out of the request
        // entirely.
        if (typeStr != ""){
            params["type"] = typeStr
        }
        return params
    }


    private fun initListener() {
        dataRefresh.setHeaderView(ProgressLayout(dataRefresh.context))
        dataRefresh.setEnableLoadmore(true)
        dataRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageNum = 0
                medicalRecordBookData.clear()
                // The refresh header is closed at once rather than on the reply, so the loading
                // dialog is what shows the wait.
                dataRefresh.finishRefreshing()
                mPresenter.serarchMedicalList(setParams())
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // After page 0 has returned 10 rows, this sends pageNum 1 with pageSize 10, and
                // the reply is appended after those rows.
                pageNum++
                dataRefresh.finishLoadmore()
                mPresenter.serarchMedicalList(setParams())
            }
        })

        // This button and addRightNow both open the add-case screen for the currently selected
        // member.
        newBulid.setOnClickListener {
            isNewBuild = true
            var bundle = Bundle()
            bundle.putSerializable("person", person)
            startActivity(AddCaseActivity::class.java, bundle)
        }

        addRightNow.setOnClickListener {
            isNewBuild = true
            var bundle = Bundle()
            bundle.putSerializable("person", person)
            startActivity(AddCaseActivity::class.java, bundle)
        }

        addPerson.setOnClickListener {
            startActivity(MedicalMemberActivity::class.java)
        }

        search_name.setOnEditorActionListener { textView, i, keyEvent ->
            when(i){
                // Go, search and none actions restart the search from page 0 with the current
                // text; returning false leaves the event unconsumed.
                EditorInfo.IME_ACTION_NONE, EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH -> {
                    pageNum = 0
                    mPresenter.serarchMedicalList(setParams())
                }
            }
            false
        }



        //Select personData
        adapter.setOnItemChildClickListener { adapter, view, position ->
            person = data[position]
            // Clears the previous mark before setting the new one, so exactly one member chip
            // shows as checked.
            data[p].isCheck = false
            data[position].isCheck = true
            p = position
            adapter.notifyDataSetChanged()
            // Changing the member restarts paging, so records of different members are never mixed
            // in one list.
            pageNum = 0
            medicalRecordBookData.clear()
            mPresenter.serarchMedicalList(setParams())
        }

        //item click
        medicalRecordBookAdapter.setOnItemClickListener { adapter, view, position ->
            var data: MedicalRecordBookDataBean.ContentBean =
                adapter.getItem(position) as MedicalRecordBookDataBean.ContentBean
            var bundle = Bundle()
            bundle.putSerializable("bean", data)
            bundle.putSerializable("person", person)
            // itemType is set in serarchMedicalList: 1 opens the outpatient screen, 2 the purchase
            // screen and 3 the examination screen; any other value does nothing.
            when(data.itemType){
                1 -> startActivity(OutpatientRecordActivity::class.java, bundle)

                2 -> startActivity(PurchaseRecordActivity::class.java, bundle)

                3 -> startActivity(ExaminationRecordActivity::class.java, bundle)
            }
        }

        // Both pickers are rebuilt on every tap instead of being reused.
        tv_date.setOnClickListener {
            initDateTypeOptionsPicker()
        }

        tv_type.setOnClickListener {
            initTypeOptionsPicker()
        }

    }


    //日期筛选器
    private fun initDateTypeOptionsPicker() {
        // Cleared first because the label list is refilled from dateTypeList on every open and
        // would otherwise grow with duplicates.
        dateTypeKeyList.clear()
        //选项选择器
        dateTypeOptions =
            OptionsPickerBuilder(
                requireActivity()
            ) { options1: Int, option2: Int, options3: Int, view : View ->
                tv_date.text = dateTypeList[options1].key
                dateTypeStr = dateTypeList[options1].value
                // Choosing the half-year option sets dateTypeStr to "HALFYEAR" and medicalDate to
                // Utils.lastTime(today, "HALFYEAR"); choosing "ALLTIME" sends an empty
                // medicalDate.
                medicalDate = if (dateTypeStr!= "ALLTIME") {
                    Utils.lastTime(Utils.getDate(Date()), dateTypeStr)
                } else {
                    ""
                }
                pageNum = 0
                mPresenter.serarchMedicalList(setParams())

            }
                .setOptionsSelectChangeListener { options1: Int, options2: Int,options3: Int ->

                    }
                .setItemVisibleCount(3)
                .build()

        for(i in dateTypeList.indices){
            dateTypeKeyList.add(dateTypeList[i].key)
        }


        dateTypeOptions!!.setPicker(dateTypeKeyList)
        // Always preselects the first entry, not the filter currently applied.
        dateTypeOptions!!.setSelectOptions(0)
        dateTypeOptions!!.show()
    }


    private fun initTypeOptionsPicker() {
        // Refilled on every open for the same reason as dateTypeKeyList.
        typeKeyList.clear()
        //选项选择器
        typeOptions =
            OptionsPickerBuilder(
                requireActivity()
            ) { options1: Int, option2: Int, options3: Int, view : View ->
                tv_type.text = typeList[options1].key
                typeStr = typeList[options1].value
                pageNum = 0
                mPresenter.serarchMedicalList(setParams())
            }
                .setOptionsSelectChangeListener { options1: Int, options2: Int,options3: Int ->

                }
                .setItemVisibleCount(3)
                .build()

        for(i in typeList.indices){
            typeKeyList.add(typeList[i].key)
        }


        typeOptions!!.setPicker(typeKeyList)
        typeOptions!!.setSelectOptions(0)
        typeOptions!!.show()
    }


    /**
     * Builds the four date options; key is the label shown in tv_date and value is the code passed
     * to Utils.lastTime.
     */
    private fun getDateData() {
        dateTypeList = arrayListOf()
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
     * Builds the four type options; the non-empty values are the same type strings that
     * serarchMedicalList maps to itemType.
     */
    private fun getTypeData() {
        typeList = arrayListOf()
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


    /**
     * Clears and reloads the member chips. If the reply is empty, person keeps its old value and
     * no record search is sent.
     */
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
        data.clear()
        adapter.notifyDataSetChanged()
        if (medicalPersonBean.data.isNotEmpty()) {
            data.addAll(medicalPersonBean.data)
            // the person picked before stays picked while listed, else the first one
            p = data.indexOfFirst { it.id == person.id }.coerceAtLeast(0)
            data[p].isCheck = true
            adapter.notifyDataSetChanged()
            // Switches to the freshly loaded bean so later requests and screens use the server's
            // copy of the member.
            person = data[p]
            mPresenter.serarchMedicalList(setParams())
        }
    }

    override fun deleteCase(message: String) {
    }

    /**
     * Runs on every return to the fragment, for example after adding a case. It empties the record
     * list and reloads members, which triggers a page-0 record search for the selected member.
     */
    override fun onResume() {
        super.onResume()
        pageNum = 0
        medicalRecordBookData.clear()
        medicalRecordBookAdapter.notifyDataSetChanged()
        mPresenter.medicalPersonList()
    }


    /**
     * Page replies are appended. A page-0 reply with no rows shows emptyView. An empty later page
     * leaves the list and dataView as they were, because only the total size is checked.
     */
    override fun serarchMedicalList(medicalRecordBookDataBean: BaseModel<MedicalRecordBookDataBean>) {
        var data: List<MedicalRecordBookDataBean.ContentBean> =
            medicalRecordBookDataBean.data.content
        data.forEachIndexed { index: Int, contentBean: MedicalRecordBookDataBean.ContentBean ->
            when (contentBean.type) {
                "OUTPATIENT_CLINIC" -> contentBean.itemType = 1
                "MEDICINE" -> contentBean.itemType = 2
                "PHYSICAL_EXAMINATION" -> contentBean.itemType = 3
            }
        }
        medicalRecordBookData.addAll(data)
        if (medicalRecordBookData.size == 0) {
            emptyView.visibility = View.VISIBLE
            dataView.visibility = View.GONE
        } else {
            emptyView.visibility = View.GONE
            dataView.visibility = View.VISIBLE
        }
        // The adapter is refreshed once per reply, after all rows are added, and the dialog opened
        // in setParams is then closed.
        medicalRecordBookAdapter.notifyDataSetChanged()
        dissMissDialog()
    }

}
