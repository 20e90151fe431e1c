/*
 * Collects the implant date and physical condition, adds four profile fields passed in by the
 * launching screen, and sends them through the presenter's setImplantedInfo. initData builds the
 * implantation site and physical condition option lists in code before any picker can open. Each
 * picker shows the entries' keys and maps the chosen index back to the same list. A date selector
 * fills the date field, which starts from the current date. On a successful save the message is
 * shown and the activity stack returns to MainActivity.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.welsatix.app.R
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.ui.upperArmPort.presenter.PerfectPresenter
import com.welsatix.app.ui.upperArmPort.view.PerfectView
import com.welsatix.app.util.Utils
import org.feezu.liuli.timeselector.TimeSelector
import java.text.SimpleDateFormat
import java.util.Date

class UpperArmPortSettingInfoActivity : BaseActivity<PerfectPresenter>(), PerfectView {
    override fun createPresenter(): PerfectPresenter {
        return PerfectPresenter(this)
    }


    /**
     * A new selector is created each time the date field is tapped.
     */
    private var timeSelector: TimeSelector? = null

    //身体状况
    private var physicalConditionOptions: OptionsPickerView<String>? = null
    /**
     * Source entries for the condition picker. Their keys are what the picker shows and what is
     * submitted as situation.
     */
    private var physicalConditionList: ArrayList<TypeBean> = ArrayList()
    /**
     * Scratch object used while building the lists. It is replaced with a new instance before each
     * entry, so every list item is a distinct object rather than the same one added several times.
     */
    private var typeBean = TypeBean()
    /**
     * Keys copied from physicalConditionList in the same order, so a picker index points at the
     * same entry in both lists.
     */
    private var physicalConditionKeyList: ArrayList<String> = ArrayList()
    /**
     * Holds the value of the chosen condition entry. Every shown entry has value "".
     */
    private var physicalConditionStr: String = ""

    //手术部位
    private var implantationSiteOptions: OptionsPickerView<String>? = null
    private var implantationSiteList: ArrayList<TypeBean> = ArrayList()
    private var implantationSiteKeyList: ArrayList<String> = ArrayList()
    /**
     * Holds the value of the chosen site entry. Like the key shown in implantationSite, it is not
     * part of the submitted map.
     */
    private var implantationSiteStr: String = ""


    override fun initData() {
        findViewById<TextView>(R.id.operationDate).text = Utils.getDate(Date())
        // Both lists must be filled before any picker opens, because the pickers index into them.
        getImplantationSiteData()
        getPhysicalConditionData()
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.operationDate).setOnClickListener {
            setDate()
        }

        findViewById<TextView>(R.id.physicalCondition).setOnClickListener {
            initPhysicalConditionOptionsPicker()
        }

        findViewById<TextView>(R.id.implantationSite).setOnClickListener {
            initImplantationSiteOptionsPicker()
        }

        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Only the condition is checked, since the date field is filled in initData.
            if (findViewById<TextView>(R.id.physicalCondition).text.toString() == "") {
                showToast("请选择身体状况")
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            // The launching screen must pass sex, birth, height and weight as extras. A missing
            // one makes the !! throw a NullPointerException here.
            map["sex"] = intent.getStringExtra("sex")!!
            map["birth"] = intent.getStringExtra("birth")!!
            map["height"] = intent.getStringExtra("height")!!
            map["weight"] = intent.getStringExtra("weight")!!
            map["implantedDate"] =
                findViewById<TextView>(R.id.operationDate).text.toString()
            map["situation"] =
                findViewById<TextView>(R.id.physicalCondition).text.toString()

            mPresenter.setImplantedInfo(map)

        }


    }


    private fun initImplantationSiteOptionsPicker() {
        // Cleared before refilling so reopening the picker does not duplicate entries. Without it,
        // 5 sites would show as 10 on the second open.
        implantationSiteKeyList.clear()
        // options1 is an index into the key list, which matches implantationSiteList order, so it
        // selects the same entry.
        implantationSiteOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            findViewById<TextView>(R.id.implantationSite).text =
                implantationSiteList[options1].key
            implantationSiteStr = implantationSiteList[options1].value

        }.setOptionsSelectChangeListener { options1, options2, options3 -> }
            .setItemVisibleCount(3)
            .build<String>()
        for (i in 0 until implantationSiteList.size) {
            implantationSiteKeyList.add(implantationSiteList[i].key)
        }

        implantationSiteOptions!!.setPicker(implantationSiteKeyList)
        // Each opening starts at the first entry, not the last choice.
        implantationSiteOptions!!.setSelectOptions(0)
        implantationSiteOptions!!.show()
    }

    private fun initPhysicalConditionOptionsPicker() {
        // Cleared for the same reason as the site keys. Four conditions would otherwise become
        // eight on the second open.
        physicalConditionKeyList.clear()
        physicalConditionOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            findViewById<TextView>(R.id.physicalCondition).text =
                physicalConditionList[options1].key
            physicalConditionStr = physicalConditionList[options1].value
        }.setOptionsSelectChangeListener { options1, options2, options3 -> }
            .setItemVisibleCount(2)
            .build<String>()
        for (i in 0 until physicalConditionList.size) {
            physicalConditionKeyList.add(physicalConditionList[i].key)
        }


        physicalConditionOptions!!.setPicker(physicalConditionKeyList)
        physicalConditionOptions!!.setSelectOptions(0)
        physicalConditionOptions!!.show()


    }


    /**
     * Five site entries, each with an empty value.
     */
    private fun getImplantationSiteData() {
        implantationSiteList = ArrayList()
        typeBean = TypeBean()
        typeBean.key = "左上臂"
        typeBean.value = ""
        implantationSiteList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "右上臂"
        typeBean.value = ""
        implantationSiteList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "左胸壁"
        typeBean.value = ""
        implantationSiteList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "右胸壁"
        typeBean.value = ""
        implantationSiteList.add(typeBean)


        typeBean = TypeBean()
        typeBean.key = "其他"
        typeBean.value = ""
        implantationSiteList.add(typeBean)
    }

    /**
     * Four condition entries, each with an empty value.
     */
    private fun getPhysicalConditionData() {
        physicalConditionList = ArrayList()
        typeBean = TypeBean()
        typeBean.key = "高血压"
        typeBean.value = ""
        physicalConditionList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "糖尿病"
        typeBean.value = ""
        physicalConditionList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "高血压&糖尿病"
        typeBean.value = ""
        physicalConditionList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "其他"
        typeBean.value = ""
        physicalConditionList.add(typeBean)
    }


    private fun setDate() {

        // Same pattern as the range bounds passed to the selector. Formatting the current time as
        // the upper bound keeps later dates out of range.
        var format = SimpleDateFormat("yyyy-MM-dd HH:mm")

        // The callback string follows the yyyy-MM-dd HH:mm pattern, and substring(0, 10) keeps
        // only its yyyy-MM-dd part for the field.
        timeSelector = TimeSelector(mContext, { time ->
            findViewById<TextView>(R.id.operationDate).text =
                time.substring(0, 10)
        }, "2018-01-01 00:00", format.format(Date()))
        // Year, month and day mode hides the hour and minute columns.
        timeSelector!!.setMode(TimeSelector.MODE.YMD)
        timeSelector!!.show()
    }


    override fun setImplantedInfo(message: String) {
        showToast(message)
        // Finishes the activities above MainActivity while keeping MainActivity itself (false),
        // then this one is finished explicitly.
        ActivityUtils.finishToActivity(MainActivity::class.java, false)

        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upper_arm_port_setting_info
    }
}
