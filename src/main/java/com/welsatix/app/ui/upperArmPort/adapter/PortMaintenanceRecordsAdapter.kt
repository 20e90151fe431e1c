/*
 * Labels each maintenance record row with the date part of maintenanceDate, followed by a fixed
 * record-sheet suffix.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import butterknife.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.bean.ImplantedManualRecordBean

class PortMaintenanceRecordsAdapter(
    layoutResId: Int,
    data: List<ImplantedManualRecordBean>
) :
    BaseQuickAdapter<ImplantedManualRecordBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: ImplantedManualRecordBean) {
        // Only the text before the first space is kept. A value with no space is shown whole, and
        // one that starts with a space gives an empty date.
        viewHolder.setText(
            R.id.title,
            item.maintenanceDate.split(" ")[0] + " 维护记录表"
        )
    }
}
