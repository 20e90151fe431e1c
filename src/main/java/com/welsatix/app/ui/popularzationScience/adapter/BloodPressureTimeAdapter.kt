/*
 * Renders selectable time labels from each item's key, with selected items shown white on the
 * selected background and the others in the main text colour. Clicks on the name go to the
 * adapter's child-click listener; this adapter only reads isCheck and never changes it.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.BloodPressureTimeBean

class BloodPressureTimeAdapter(layoutResId: Int, data: List<BloodPressureTimeBean>?): BaseQuickAdapter<BloodPressureTimeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: BloodPressureTimeBean) {
        viewHolder.setText(R.id.name,item.key)
        viewHolder.addOnClickListener(R.id.name)
        if(item.isCheck){
            viewHolder.setTextColor(R.id.name,mContext.resources.getColor(R.color.white))
            viewHolder.setBackgroundRes(R.id.name,R.drawable.bg_bloodpressure_selected)
        }else{
            viewHolder.setTextColor(R.id.name,mContext.resources.getColor(R.color.main_text))
            viewHolder.setBackgroundRes(R.id.name,R.drawable.bg_bloodpressure_unselected)
        }
    }
}
