/*
 * Binds each relative's contact to a row with its relation and phone number. It registers the edit
 * view, so taps there reach the adapter's child-click listener together with the row position.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.RelativeBean

class RelativesAdapter(layoutResId: Int, data: List<RelativeBean.ContentBean>?) :
        BaseQuickAdapter<RelativeBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: RelativeBean.ContentBean) {
        viewHolder.setText(com.soldario.technology.R.id.relation,item.relation)
                .setText(com.soldario.technology.R.id.phone,item.phone)
                .addOnClickListener(R.id.edit)
    }
}
