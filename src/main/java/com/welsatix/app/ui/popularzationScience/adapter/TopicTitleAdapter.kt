/*
 * Binds a list of PostTypeBean entries as selectable titles, drawing each row by its isCheck flag
 * and registering the title view for child clicks so the host can react to taps.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.graphics.Color
import butterknife.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.bean.PostTypeBean

class TopicTitleAdapter(layoutResId:Int,data: List<PostTypeBean>?): BaseQuickAdapter<PostTypeBean,BaseViewHolder>(layoutResId,data)  {
    override fun convert(viewHolder: BaseViewHolder, item: PostTypeBean) {
        viewHolder.setText(R.id.title,item.name)
            .addOnClickListener(R.id.title)
        // Checked rows get orange text, a white background and a visible line; other rows get dark
        // gray text, a light gray background and the line removed from layout.
        if (item.isCheck){
            viewHolder.setTextColor(R.id.title,Color.parseColor("#E49A60"))
            viewHolder.setBackgroundColor(com.welsatix.app.R.id.tv,Color.parseColor("#FFFFFF"))
            viewHolder.setVisible(com.welsatix.app.R.id.line,true)
        } else {
            viewHolder.setTextColor(R.id.title,Color.parseColor("#333333"))
            viewHolder.setBackgroundColor(com.welsatix.app.R.id.tv,Color.parseColor("#F8F8F8"))
            viewHolder.setGone(com.welsatix.app.R.id.line,false)
        }
    }
}
