/*
 * Binds each recommendation group to a row with its title, a tappable see-all view and a nested
 * vertical list. That list shows the group's childrenRecommendList through
 * PopularzationScienceThirdAdapter.
 */
package com.welsatix.app.ui.main.fragment.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.PopularizationScienceRecommendBean

class PopularzationScienceAdapter(layoutResId: Int, data: List<PopularizationScienceRecommendBean>?) : BaseQuickAdapter<PopularizationScienceRecommendBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: PopularizationScienceRecommendBean) {
          viewHolder.setText(R.id.ps_title,item.recommendName)
          // Clicks on tv_all_ps are routed to the outer adapter's item-child click listener rather
          // than handled here.
          viewHolder.addOnClickListener(R.id.tv_all_ps)
          val recyclerView = viewHolder.getView<RecyclerView>(R.id.rv_show_content_ps)
          // A new layout manager and a new nested adapter are created on each bind, replacing
          // whatever a recycled row held.
          val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
          recyclerView!!.layoutManager = layoutManager
        val adapter = PopularzationScienceThirdAdapter(com.welsatix.app.R.layout.popularization_science_item, item.childrenRecommendList)
          recyclerView.adapter = adapter
          adapter.notifyDataSetChanged()

    }
}
