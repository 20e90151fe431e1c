/*
 * Shows weight history grouped by date. Each row prints its date and fills a nested vertical
 * RecyclerView with a WeightForDateAdapter over that date's entries, passing along the person so
 * the inner rows can open their editors.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightHistoryBean

class WeightAllAdapter(layoutResId: Int, data: List<WeightHistoryBean>?,person: MedicalPersonBean) :
        BaseQuickAdapter<WeightHistoryBean, BaseViewHolder>(layoutResId, data) {
    var person :MedicalPersonBean

     override fun convert(viewHolder: BaseViewHolder, item: WeightHistoryBean) {
         viewHolder.setText(R.id.date,item.date)
         val recycle = viewHolder.getView<RecyclerView>(R.id.mRecycler)
         // A new layout manager and adapter are made on each bind, so a recycled row never shows
         // another date's entries.
         val manager = LinearLayoutManager(mContext,RecyclerView.VERTICAL,false)
         recycle!!.layoutManager = manager
         val adapter = WeightForDateAdapter(com.welsatix.app.R.layout.item_list_history_weight_date, item.content,person)
         recycle.adapter = adapter
         adapter.notifyDataSetChanged()
     }

    init {
        this.person = person
    }

}
