/*
 * Shows weekday switches for a repeat-by-week setting and keeps the checked days as a
 * comma-separated string. Each switch change flips that item's isCheck, rebuilds checkedWeek from
 * every item, and posts an AddRepeatTypeData with repeatType "WEEK" on the LiveEventBus key
 * "AddRepeatTypeData", together with the current startDay and endDay.
 */
package com.welsatix.app.ui.mine.adapter

import android.util.Log
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddRepeatTypeData
import com.welsatix.app.bean.WeekBean
import com.suke.widget.SwitchButton

/**
 *description : 按星期重复的选择适配器
 */
class WeekAdapter(layoutResId: Int, data: List<WeekBean>?, startDay: String, endDay: String) :
    BaseQuickAdapter<WeekBean, BaseViewHolder>(layoutResId, data) {
    /**
     * The listener replaces this builder with a new instance on each change, so a builder fetched
     * earlier through getCheckedWeek is not updated afterwards.
     */
    private var checkedWeek: StringBuilder = StringBuilder("")
    var startDay: String = ""
    var endDay: String = ""

    fun getCheckedWeek(): StringBuilder {
        return checkedWeek
    }

    fun setCheckedWeek(checkedWeek: StringBuilder) {
        this.checkedWeek = checkedWeek
    }

    override fun convert(viewHolder: BaseViewHolder, item: WeekBean) {
        viewHolder.setText(R.id.week_day, item.name)

        // 给item设置点击事件
        viewHolder.getView<SwitchButton>(R.id.switch_button)
            .setOnCheckedChangeListener { view, isChecked ->
                // 点击之后，改变其状态
                multipleChoose(viewHolder.position)
                // 处理点击完成后的事件
                checkedWeek = StringBuilder()
                // Joins the names of the checked items in list order; for example, with items A, B
                // and C where A and C are checked, the result is "A,C".
                var i = 0
                while (i <= data.size - 1) {
                    if (data[i].isCheck) {
                        if (checkedWeek.isNotEmpty()) {
                            checkedWeek.append(",")
                        }
                        checkedWeek.append(data[i].name)
                    }
                    i++
                }
                // Reads the properties at the moment of the change, so callers can update startDay
                // or endDay after construction.
                postData(this.startDay,this.endDay)
                Log.e("aaa", checkedWeek.toString() + "2222")
            }

        // 根据选中状态设置开关
        if (item.isCheck) {
            viewHolder.setChecked(R.id.switch_button, true)
        } else {
            viewHolder.setChecked(R.id.switch_button, false)
        }

    }


    /**
     * 切换position对应的bean实体的选中状态
     * */
    fun multipleChoose(position: Int) {
        // Flips the stored flag, then rebinds every row so each switch matches its item's isCheck.
        val bean = this.data[position]
        bean.isCheck = !bean.isCheck
        notifyDataSetChanged()
    }

    init {
        this.startDay = startDay
        this.endDay = endDay
    }

    /**
     * Packs the range and day bounds into one event that subscribers to "AddRepeatTypeData"
     * receive.
     */
    private fun postData(startDay: String, endDay: String) {
        val data = AddRepeatTypeData()

        data.startDay = startDay
        data.endDay = endDay
        data.repeatType = "WEEK"
        data.range = checkedWeek.toString()

        LiveEventBus.get("AddRepeatTypeData", AddRepeatTypeData::class.java).post(data)

    }

    /**
     * Returning the position gives every row its own view type, so a holder made for one weekday
     * is not rebound to another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
