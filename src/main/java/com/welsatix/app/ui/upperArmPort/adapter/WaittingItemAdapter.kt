/*
 * Binds each WaittingItemBean to one list row. The row shows the description, an optional
 * last-report date, a state marker and an action button. The button's background and label depend
 * on whether the item is online and whether it has been reported. Taps on the button go to the
 * adapter's child-click listener.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.WaittingItemBean

class WaittingItemAdapter(layoutResId: Int, data: List<WaittingItemBean>) :
    BaseQuickAdapter<WaittingItemBean, BaseViewHolder>(layoutResId, data) {


    /**
     * Every branch below sets the state marker's background and the button's background and label,
     * and the date label is either shown or hidden. A recycled row therefore keeps nothing from
     * the item it showed before.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(viewHolder: BaseViewHolder, item: WaittingItemBean) {
        viewHolder.addOnClickListener(com.soldario.technology.R.id.btn)
            .setText(com.soldario.technology.R.id.name, item.desc)
            .setText(
                R.id.reoportDate,
                "最近一次上报:" + if (item.reportDate == "1") "" else item.reportDate
            )
        // A date of "1" is blanked in the text above. That value, null or empty hides the label,
        // so only a real date is ever displayed.
        if (item.reportDate != null && item.reportDate != "" && item.reportDate != "1") {
            viewHolder.setVisible(R.id.reoportDate, true)
        } else {
            viewHolder.setGone(R.id.reoportDate, false)
        }
        if (item.isOnline) {
            viewHolder.setBackgroundRes(R.id.stateTv, R.drawable.bg_circle_unchecked)
            if (item.isReport) {
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.btn, R.drawable.bg_unclick)
                    .setBackgroundRes(R.id.stateTv, R.mipmap.img_check_yes)
                    .setText(com.soldario.technology.R.id.btn, "已上报")
            } else {
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.btn, R.drawable.bg_go_reoprt)
                    .setText(com.soldario.technology.R.id.btn, "去上报")

            }
        } else {
            viewHolder.setBackgroundRes(R.id.stateTv, R.drawable.bg_circle_unchecked2)
            if (item.isReport) {
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.btn, R.drawable.bg_sure_reoprt)
                    .setBackgroundRes(R.id.stateTv, R.mipmap.img_check_yes)
                viewHolder.setText(com.soldario.technology.R.id.btn, "当日已上报")
                // For item "3" with isComplication, the offline background stays but the button
                // label is overridden. In the unreported branch below it also gets the check
                // image: an offline, unreported item "3" with a complication shows the check image
                // and the override label.
                if (item.id == "3" && item.isComplication) {
                    viewHolder.setText(com.soldario.technology.R.id.btn, "恢复锻炼")
                }


            } else {
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.btn, R.drawable.bg_sure_reoprt)
                    .setText(com.soldario.technology.R.id.btn, "去上报")

                if (item.id == "3" && item.isComplication) {
                    viewHolder.setText(com.soldario.technology.R.id.btn, "恢复锻炼")
                        .setBackgroundRes(R.id.stateTv, R.mipmap.img_check_yes)
                }
            }
        }
    }
}
