/*
 * Fills each daily medication reminder row with the drug name, the reminder time and the dose.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.MedicationReminderBean

class DailyReminderAdapter(layoutResId: Int, data: List<MedicationReminderBean>?) :
        BaseQuickAdapter<MedicationReminderBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: MedicationReminderBean) {
        viewHolder.setText(R.id.name,item.name)
                .setText(R.id.date,item.time)
                .setText(R.id.measure,item.measure+item.unit)
    }
}
