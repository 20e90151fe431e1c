/*
 * Binds one cell of the training grid. It fills the count and name texts, turns the texts grey
 * when the item is not open, and picks a circle background from the cell's position.
 */
package com.welsatix.app.ui.main.fragment.train.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.TrainGridData

class TrainGridAdapter(mContext: Context, data: List<TrainGridData>, layout_id: Int) : CommonAdapter<TrainGridData>(mContext, data, layout_id) {
    override fun onBindView(viewHolder: ViewHolder, position: Int) {
        // The !! throws NullPointerException if getItem returns null for this position.
        val data = getItem(position)!!
        viewHolder.setText(R.id.count, data.count)
        viewHolder.setText(R.id.train_name, data.trainName)
        // Open items get black (#000000) count, name and unit text. The else branch gives every
        // closed item grey (#949494) text, so a reused view never keeps the previous item's
        // colour.
        if (data.isOpen){
            (viewHolder.getView(R.id.count) as TextView).setTextColor(Color.parseColor("#000000"))
            (viewHolder.getView(R.id.train_name) as TextView).setTextColor(Color.parseColor("#000000"))
            (viewHolder.getView(R.id.unit) as TextView).setTextColor(Color.parseColor("#000000"))
        }else if (!data.isOpen){
            (viewHolder.getView(R.id.count) as TextView).setTextColor(Color.parseColor("#949494"))
            (viewHolder.getView(R.id.train_name) as TextView).setTextColor(Color.parseColor("#949494"))
            (viewHolder.getView(R.id.unit) as TextView).setTextColor(Color.parseColor("#949494"))
        }
        // Backgrounds cycle three, four, five over positions 0–5, so position 4 gets
        // bg_circle_four, the same as position 1. Positions 6 and above match no branch, and this
        // method sets no background for them.
        when (position) {
            0 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_three)
            1 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_four)
            2 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_five)
            3 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_three)
            4 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_four)
            5 -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_five)
        }
    }


}
