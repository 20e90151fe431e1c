/*
 * Renders blood sugar history grouped by date: each outer row shows a date and hosts its own
 * vertical list, built by BloodSugarForDateAdapter from that day's readings. The same person is
 * passed down so that edits started from the inner rows know whom they belong to.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.BloodSugarHistoryBean
import com.welsatix.app.bean.MedicalPersonBean

class BloodSugarAllAdapter(layoutResId : Int,
                           list : List<BloodSugarHistoryBean>?,
                           var person: MedicalPersonBean)
    : BaseQuickAdapter<BloodSugarHistoryBean, BaseViewHolder>(layoutResId, list) {

    override fun convert(helper: BaseViewHolder, item: BloodSugarHistoryBean) {
        helper.setText(R.id.date, item.date)
        val mRecyclerView = helper.getView<RecyclerView>(R.id.mRecycler)
        val layoutmanager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false)
        mRecyclerView.layoutManager = layoutmanager
        // A fresh inner adapter is created on every bind, so a recycled row never keeps the
        // previous day's readings.
        val bloodSugarForDateAdapter = BloodSugarForDateAdapter(com.welsatix.app.R.layout.item_list_history_bloodsugar_date, item.content, person)
        mRecyclerView.adapter = bloodSugarForDateAdapter
        bloodSugarForDateAdapter.notifyDataSetChanged()
    }
}
