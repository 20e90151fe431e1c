/*
 * Fills one category tab per FreeShippingTypeBean, registers taps on its name as child clicks, and
 * styles the name from the bean's isCheck flag.
 */
package com.welsatix.app.ui.mine.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.FreeShippingTypeBean

class FreeShippingTypeAdapter(layoutResId: Int, data: List<FreeShippingTypeBean?>?) : BaseQuickAdapter<FreeShippingTypeBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: FreeShippingTypeBean) {
        viewHolder.setText(R.id.name, item.name)
        viewHolder.addOnClickListener(R.id.name)
        // A checked tab is bold in the main text colour, and the others use the grey colour at
        // normal weight. Each branch sets both colour and typeface, so a recycled row never keeps
        // the other style.
        if (item.isCheck) {
            viewHolder.setTextColor(R.id.name,mContext.resources.getColor(com.welsatix.app.R.color.main_text))
            viewHolder.getView<TextView>(R.id.name).setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            viewHolder.setTextColor(R.id.name,mContext.resources.getColor(com.welsatix.app.R.color.color_9d9d9d))
            viewHolder.getView<TextView>(R.id.name).setTypeface(Typeface.DEFAULT)
        }
    }
}
