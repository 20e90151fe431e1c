/*
 * Binds health education entries to rows, showing each entry's title and creation time.
 */
package com.welsatix.app.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.HealthEducationBean

class HealthEducationAdapter(layoutResId: Int, data: List<HealthEducationBean.ContentBean>?) :
        BaseQuickAdapter<HealthEducationBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: HealthEducationBean.ContentBean) {
        viewHolder.setText(R.id.title,item.title)
                .setText(R.id.createTime,item.createTime)
    }

}
