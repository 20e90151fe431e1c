/*
 * Binds each PostTypeBean in a list row by showing its name in the title2 view, using the row
 * layout the caller passes as layoutResId.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.PostTypeBean

class TopicSubTitleAdapter(layoutResId:Int, data: List<PostTypeBean>?): BaseQuickAdapter<PostTypeBean,BaseViewHolder>(layoutResId,data)  {

    override fun convert(viewHolder: BaseViewHolder, item: PostTypeBean) {
            viewHolder.setText(R.id.title2,item.name)
    }
}
