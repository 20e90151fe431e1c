/*
 * Binds one blood lipid record to a table row: the date and four measurements, a row background
 * chosen by isCheck, and a text colour for each measurement chosen by whether it falls within a
 * fixed range. On each bind every view gets both its background and its text colour, so a recycled
 * row keeps nothing from the record it showed before.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.BloodlopidsHistoryBean

class BloodLopidsAdapter(layoutResId: Int, data: List<BloodlopidsHistoryBean.ContentBean>?): BaseQuickAdapter<BloodlopidsHistoryBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: BloodlopidsHistoryBean.ContentBean) {
        // stripTrailingZeros followed by toPlainString drops trailing zeros without switching to
        // scientific notation: 5.200 becomes "5.2" and 10.00 becomes "10".
        viewHolder.setText(R.id.date,item.recordTime)
                .setText(R.id.cholesterol,item.cholesterol.stripTrailingZeros().toPlainString())
                .setText(R.id.triglycerides,item.triglycerides.stripTrailingZeros().toPlainString())
                .setText(R.id.highDensityLipoprotein,item.highDensityLipoprotein.stripTrailingZeros().toPlainString())
                .setText(R.id.lowDensityLipoprotein,item.lowDensityLipoprotein.stripTrailingZeros().toPlainString())
        // A checked record colours all five cells with xuezhi, and an unchecked one colours them
        // white.
        if(item.isCheck){
            viewHolder.setBackgroundColor(R.id.date,mContext.resources.getColor(R.color.xuezhi))
            viewHolder.setBackgroundColor(R.id.cholesterol,mContext.resources.getColor(R.color.xuezhi))
            viewHolder.setBackgroundColor(R.id.triglycerides,mContext.resources.getColor(R.color.xuezhi))
            viewHolder.setBackgroundColor(R.id.highDensityLipoprotein,mContext.resources.getColor(R.color.xuezhi))
            viewHolder.setBackgroundColor(R.id.lowDensityLipoprotein,mContext.resources.getColor(R.color.xuezhi))

        }else{
            viewHolder.setBackgroundColor(R.id.date,mContext.resources.getColor(R.color.white))
            viewHolder.setBackgroundColor(R.id.cholesterol,mContext.resources.getColor(R.color.white))
            viewHolder.setBackgroundColor(R.id.triglycerides,mContext.resources.getColor(R.color.white))
            viewHolder.setBackgroundColor(R.id.highDensityLipoprotein,mContext.resources.getColor(R.color.white))
            viewHolder.setBackgroundColor(R.id.lowDensityLipoprotein,mContext.resources.getColor(R.color.white))

        }
        // Ranges are closed, so both ends count as normal: cholesterol of 5.98 gets the normal
        // colour and 5.99 gets the unnormal one. The three checks below work the same way, each
        // with its own bounds.
        if(item.cholesterol.toDouble() in 2.86..5.98){
            viewHolder.setTextColor(R.id.cholesterol,mContext.resources.getColor(R.color.normal))
        }else{
            viewHolder.setTextColor(R.id.cholesterol,mContext.resources.getColor(R.color.unnormal))
        }
        if(item.triglycerides.toDouble() in 0.56..1.7){
            viewHolder.setTextColor(R.id.triglycerides,mContext.resources.getColor(R.color.normal))
        }else{
            viewHolder.setTextColor(R.id.triglycerides,mContext.resources.getColor(R.color.unnormal))
        }
        if(item.highDensityLipoprotein.toDouble() in 0.94..2.0){
            viewHolder.setTextColor(R.id.highDensityLipoprotein,mContext.resources.getColor(R.color.normal))
        }else{
            viewHolder.setTextColor(R.id.highDensityLipoprotein,mContext.resources.getColor(R.color.unnormal))
        }

        if(item.lowDensityLipoprotein.toDouble() in 2.07..3.12){
            viewHolder.setTextColor(R.id.lowDensityLipoprotein,mContext.resources.getColor(R.color.normal))
        }else{
            viewHolder.setTextColor(R.id.lowDensityLipoprotein,mContext.resources.getColor(R.color.unnormal))
        }
    }

}
