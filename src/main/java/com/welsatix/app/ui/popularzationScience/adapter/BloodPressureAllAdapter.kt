/*
 * Shows blood pressure history grouped by date: each row shows the date above a vertical nested
 * list of that date's readings. Every bind builds a new layout manager and a new
 * BloodPressureForDateAdapter over item.content, passing person along so a reading can be opened
 * for editing.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.BloodPressureHistoryBean
import com.welsatix.app.bean.MedicalPersonBean

class BloodPressureAllAdapter(layoutResId: Int, data: List<BloodPressureHistoryBean>?, var person: MedicalPersonBean) : BaseQuickAdapter<BloodPressureHistoryBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: BloodPressureHistoryBean) {
        viewHolder.setText(R.id.date, item.date)
        val recycler = viewHolder.getView<RecyclerView>(R.id.mRecycler)
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        recycler.layoutManager = linearLayoutManager
        val bloodPressureForDateAdapter = BloodPressureForDateAdapter(R.layout.item_list_history_bloodpressure_date, item.content, person)
        recycler.adapter = bloodPressureForDateAdapter
        bloodPressureForDateAdapter.notifyDataSetChanged()
    }
}
