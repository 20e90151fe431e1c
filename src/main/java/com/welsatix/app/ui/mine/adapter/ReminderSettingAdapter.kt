/*
 * Lists saved medication reminders. Each row gets the reminder name, an edit view routed to the
 * child-click listener, and one detial summary whose wording depends on repeatType.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.MedicationReminderBean

class ReminderSettingAdapter(layoutResId: Int, data: List<MedicationReminderBean>?) :
        BaseQuickAdapter<MedicationReminderBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MedicationReminderBean) {
        viewHolder.setText(com.soldario.technology.R.id.name,item.name)
                .addOnClickListener(R.id.edit)

        // Only DAY, WEEK and INTERVAL set the summary; any other repeatType leaves detial as the
        // layout or an earlier binding of this row left it.
        when(item.repeatType){
            "DAY"->{
                viewHolder.setText(R.id.detial,"每天 " + "起始日期：${item.startDay} 结束日期：${item.endDay}"+item.range
                        +" " + "${item.time} " + "每次${item.measure}${item.unit}")
            }
            "WEEK"->{
                viewHolder.setText(R.id.detial,"每周 " + "起始日期：${item.startDay} 结束日期：${item.endDay}"+" ${item.range}"
                        +"${item.time} " + "每次${item.measure}${item.unit}")
            }
            "INTERVAL"->{
                // All three branches share the start and end date part. INTERVAL puts range inside
                // an every-N-days phrase, so range 3 reads as every 3 days, while DAY and WEEK
                // show range as given.
                viewHolder.setText(R.id.detial,"间隔 " + "起始日期：${item.startDay} 结束日期：${item.endDay}"+" 每隔${item.range}天"
                        +"提醒${item.time} " + "每次${item.measure}${item.unit}")
            }
        }
    }
}
