/*
 * Draws one training line inside a date row: it sets the text, picks a circle background from the
 * adapter position, and greys out or highlights the line depending on isState.
 */
package com.welsatix.app.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.TrainItem

/**
 *description : 单个训练项目的适配器
 */
class TrainDataOfDateItemAdapter(layoutResId: Int, data: List<TrainItem>) : BaseQuickAdapter<TrainItem,BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: TrainItem) {
        // 给item填充数据
        viewHolder.setText(R.id.train_name, item.trainName)

        // Positions count the header at 0, so the first four items get circles one, three, four
        // and five, and all later items get circle four.
        when (viewHolder.position) {
            1 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_one)
            2 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_three)
            3 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_four)
            4 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_five)
            else -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_four)
        }
        // A line whose name contains "共完成" always uses circle six, overriding the position colour
        // chosen above.
        if (item.trainName.contains("共完成")) {
            viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_six)
        }
        // Items with isState true show the train_state view with mainText colour; the others hide
        // it and use light gray.
        if(item.isState){
            viewHolder.getView<View>(com.welsatix.app.R.id.train_state).visibility = View.VISIBLE
            viewHolder.setTextColor(R.id.train_name,mContext.resources.getColor(com.welsatix.app.R.color.mainText))
        }else{
            viewHolder.getView<View>(com.welsatix.app.R.id.train_state).visibility = View.GONE
            viewHolder.setTextColor(R.id.train_name,mContext.resources.getColor(com.welsatix.app.R.color.light_gray))
        }
    }

}
