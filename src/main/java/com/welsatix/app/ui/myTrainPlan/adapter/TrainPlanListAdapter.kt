/*
 * Binds one TrainItem to each list row: it sets the name and requirement text, picks a circle
 * background drawable by training name, and shows or hides the state view from the item's boolean
 * flag.
 */
package com.welsatix.app.ui.myTrainPlan.adapter

import android.content.Context
import android.view.View
import com.hengyi.baseandroidcore.adapter.listview.CommonAdapter
import com.hengyi.baseandroidcore.adapter.listview.ViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.TrainItem

class TrainPlanListAdapter(mContext: Context, data: List<TrainItem>?, layout_id: Int) :
    CommonAdapter<TrainItem>(mContext, data, layout_id) {
    /**
     * Names in the when below must match exactly, since it compares Strings by equality, so any
     * unlisted name falls to else and gets bg_circle_five; some names share one drawable.
     */
    override fun onBindView(viewHolder: ViewHolder, position: Int) {
        // The !! throws if getItem returns null for this position, so no empty row is bound.
        val item: TrainItem = getItem(position)!!
        viewHolder.setText(R.id.train_name, item.trainName)
        viewHolder.setText(com.welsatix.app.R.id.requirement,item.requirement)

        // Circle background colour depends on the training type
        when (item.trainName) {
            "摸耳训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_three)
            "耸肩训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_four)
            "手指训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_three)
            "手腕训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_four)
            "手臂训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_five)
            "前臂训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_five)
            "梳头/爬墙训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_five)
            "握力训练" -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_one)
            else -> viewHolder.getView<View>(com.welsatix.app.R.id.count_bg).setBackgroundResource(com.welsatix.app.R.drawable.bg_circle_five)
        }
        // Both branches set visibility, so the state view follows only this item's flag and keeps
        // nothing from an earlier binding of the same row view.
        val state=item.isState
        if (state){
            viewHolder.getView<View>(com.welsatix.app.R.id.train_state).visibility=View.VISIBLE
        }else if(!state){
            viewHolder.getView<View>(com.welsatix.app.R.id.train_state).visibility=View.GONE
        }
    }
}
