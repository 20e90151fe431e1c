/*
 * Fills each row's content view with a SearchBean's keywords; the id is resolved from
 * razerdp.library.R, so the row layout must define it there.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.bean.SearchBean

import razerdp.library.R

class SearchAdapter(
    layoutResId: Int,
    data: List<SearchBean>
) :
    BaseQuickAdapter<SearchBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: SearchBean) {
        viewHolder.setText(R.id.content,item.keywords)
    }

}
