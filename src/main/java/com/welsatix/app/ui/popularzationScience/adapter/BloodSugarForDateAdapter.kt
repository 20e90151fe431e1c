/*
 * Binds one blood sugar reading per row, showing the value with its unit, the clock time, a meal
 * period label, a status badge and a manual-entry tag. The delete button posts the reading's id on
 * the "bloodSugarDelete" event bus channel and drops the row locally. Tapping a hand-entered
 * reading opens WriteHandBloodSugarActivity in edit mode with the reading and the person given at
 * construction.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.ui.popularzationScience.activity.WriteHandBloodSugarActivity
import com.welsatix.app.util.Utils

class BloodSugarForDateAdapter(layoutResId: Int, list: List<BloodSugarBean.ContentBean>?, person: MedicalPersonBean) :
    BaseQuickAdapter<BloodSugarBean.ContentBean, BaseViewHolder>(layoutResId, list) {
    /**
     * Set in init from the constructor argument and passed to the edit screen as the "person"
     * extra.
     */
    var person: MedicalPersonBean
    override fun convert(viewHolder: BaseViewHolder, item: BloodSugarBean.ContentBean) {
        // stripTrailingZeros with toPlainString removes padding zeros without switching to
        // exponent notation, so 5.60 is shown as 5.6mmol/L.
        viewHolder.setText(R.id.bloodpressure,  item.bloodSugar.stripTrailingZeros().toPlainString()+"mmol/L")
        // Only a non-empty timestamp is converted, read as yyyy-MM-dd HH:mm:ss and shown as HH:mm;
        // otherwise the time view is hidden.
        if (item.deviceTime != null && item.deviceTime != "") {
            viewHolder.setVisible(R.id.time, true).setText(R.id.time, Utils.StringToDate(item.deviceTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"))
        } else {
            viewHolder.setGone(R.id.time, false)
        }
        // Maps the measurement period code to its label; a null or unlisted code leaves the
        // section view untouched.
        if (item.measureType != null) {
            when (item.measureType) {
                "AFTER_BREAKFAST" ->                     //早餐后
                    viewHolder.setText(R.id.section, "早餐后")
                "AFTER_DINNER" -> viewHolder.setText(R.id.section, "晚餐后")
                "BEFORE_DINNER" -> viewHolder.setText(R.id.section, "晚餐前")
                "BEFORE_SLEEP" -> viewHolder.setText(R.id.section, "入睡前")
                "BEFORE_LUNCH" -> viewHolder.setText(R.id.section, "午餐前")

                "FASTING" -> viewHolder.setText(R.id.section, "空腹")
                "AFTER_LUNCH" -> viewHolder.setText(R.id.section, "午餐后")
                else -> {}
            }
        }
        // The status sets the badge text and background; LOW and HIGH also color the value text
        // with circle_one.
        when (item.sugarType) {
            "NORMAL" -> {
                viewHolder.setText(R.id.state, "正常")
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_normal)
            }
            "LOW" -> {
                viewHolder.setText(R.id.state, "偏低")
                viewHolder.setTextColor(R.id.bloodpressure, mContext.resources.getColor(R.color.circle_one))
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_fat)
            }
            "HIGH" -> {
                viewHolder.setText(R.id.state, "偏高")
                viewHolder.setTextColor(R.id.bloodpressure, mContext.resources.getColor(R.color.circle_one))
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_fat)
            }
        }
        when (item.sugarType) {
            "NORMAL" -> {
                viewHolder.setText(R.id.state, "正常")
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_normal)
            }

            "LOW" -> {
                viewHolder.setText(R.id.state, "偏低")
                viewHolder.setTextColor(R.id.bloodpressure, mContext.resources.getColor(R.color.circle_one))
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_fat)

            }
            "HIGH" -> {
                viewHolder.setText(R.id.state, "偏高")
                viewHolder.setTextColor(R.id.bloodpressure, mContext.resources.getColor(R.color.circle_one))
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_fat)

            }
        }
        // A null deviceType counts as manual, the same test the row click uses, so the tag shows
        // exactly on editable readings; INVISIBLE keeps the tag's space in the layout.
        if (item.deviceType == null || item.deviceType == "manual") {
            viewHolder.setVisible(R.id.tag, true)
        } else {
            (viewHolder.getView<View>(R.id.tag) as ImageView).visibility = View.INVISIBLE
        }

        viewHolder.getView<Button>(R.id.btnDelete).setOnClickListener {
            // The position is read at click time, not bind time, because earlier deletions shift
            // rows; a negative value means the row is no longer bound, so the click is ignored.
            val position = viewHolder.adapterPosition
            if (position < 0) return@setOnClickListener
            LiveEventBus.get("bloodSugarDelete", String::class.java).post(item.id)
            // Removing from mData before notifyItemRemoved keeps the data and the RecyclerView in
            // step and animates only this row.
            mData.removeAt(position)
            notifyItemRemoved(position)
        }
        viewHolder.getView<LinearLayout>(R.id.lay).setOnClickListener {

            if (item.deviceType == null || item.deviceType == "manual") {  //可以修改数据(手动添加的数据)
                val intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("bean", item)
                bundle.putSerializable("person", person)
                bundle.putBoolean("isEdit", true)
                intent.putExtras(bundle)
                intent.setClass(mContext, WriteHandBloodSugarActivity::class.java)
                mContext.startActivity(intent)
            }
        }
    }

    init {
        this.person = person
    }
}
