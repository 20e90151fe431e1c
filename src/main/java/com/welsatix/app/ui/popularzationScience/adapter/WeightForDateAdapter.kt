/*
 * Binds one date's weight records. Each row shows the weight in the unit chosen by
 * App.getApp().weightUnit, along with the BMI, the time and a BMI state badge, and it marks
 * manually entered records with a tag. The delete button announces the record id on the
 * weightDelete LiveEventBus channel and then drops the row locally. Tapping the row opens an
 * editor for manual records or a detail screen for device records, passing both the record and the
 * person.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import cn.jzvd.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.ui.main.health.acty.WeightMoreRecordActivity
import com.welsatix.app.ui.popularzationScience.activity.WriteHandWeightActivity
import java.math.BigDecimal

class WeightForDateAdapter(layoutResId: Int, data: List<WeightBean.ContentBean>?, person: MedicalPersonBean) : BaseQuickAdapter<WeightBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: WeightBean.ContentBean) {
        // When weightUnit is true the stored weight is shown in kg; otherwise it is doubled into
        // 斤. For example, 60.50 gives 60.5kg, or 121.0 stripped to 121, which gives 121斤.
        val weightValue: String = if (App.getApp().weightUnit) {
            item.weight.stripTrailingZeros().toPlainString() + "kg"
        } else { //斤的换算
            BigDecimal((item.weight.toDouble() * 2).toString()).stripTrailingZeros().toPlainString() + "斤"
        }


        viewHolder.setText(com.soldario.technology.R.id.weight, weightValue)
                .setText(com.welsatix.app.R.id.BMI, item.bmi.stripTrailingZeros().toPlainString())
                .setText(R.id.time, item.recordTime)
        // Only the four listed types set the badge; any other value leaves the state text and
        // background untouched.
        when (item.bmiType) {

            "NORMAL" -> {
                viewHolder.setText(com.soldario.technology.R.id.state, "正常")
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.state, com.welsatix.app.R.drawable.bg_normal)
            }
            "OVERWEIGHT" -> {
                viewHolder.setText(com.soldario.technology.R.id.state, "超重")
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.state, com.welsatix.app.R.drawable.bg_toofat)
            }
            "UNDERWEIGHT" -> {
                viewHolder.setText(com.soldario.technology.R.id.state, "消瘦")
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.state, com.welsatix.app.R.drawable.bg_toofat)
            }
            "OBESE" -> {
                viewHolder.setText(com.soldario.technology.R.id.state, "肥胖")
                viewHolder.setBackgroundRes(com.soldario.technology.R.id.state, com.welsatix.app.R.drawable.bg_fat)
            }

        }
        val tag = viewHolder.getView<ImageView>(com.welsatix.app.R.id.tag)
        // A null or "manual" deviceType counts as a manual record; other rows use INVISIBLE, so
        // the tag keeps its space in the layout.
        if (item.deviceType == null || item.deviceType == "manual"){
            viewHolder.setVisible(com.welsatix.app.R.id.tag,true)
        }else{
            tag.visibility = View.INVISIBLE
        }

        viewHolder.getView<Button>(com.welsatix.app.R.id.btnDelete).setOnClickListener {
            // The position is read at click time because earlier deletions shift rows after bind;
            // a negative value means the holder is no longer bound, and the click is ignored.
            val position = viewHolder.adapterPosition
            if (position < 0) return@setOnClickListener
            // Other screens learn of the delete only through this event, while this adapter just
            // removes the row from its own data.
            LiveEventBus.get("weightDelete", String::class.java).post(item.id)
            data.removeAt(position)
            notifyItemRemoved(position)
        }
        viewHolder.getView<LinearLayout>(com.soldario.technology.R.id.lay)
                .setOnClickListener {
                    val intent = Intent()
                    val bundle = Bundle()
                    bundle.putSerializable("bean", item)
                    bundle.putSerializable("person", person)
                    if (item.deviceType == null || item.deviceType == "manual"){
                        bundle.putBoolean("isEdit", true)
                        intent.putExtras(bundle)
                        intent.setClass(mContext, WriteHandWeightActivity::class.java)
                        mContext.startActivity(intent)
                    }else if (item.deviceType != null && item.deviceType != "manual"){
                        intent.putExtras(bundle)
                        intent.setClass(mContext, WeightMoreRecordActivity::class.java)
                        mContext.startActivity(intent)
                    }

                }
    }

    /**
     * Set from the constructor in init and sent to both editor screens.
     */
    var person: MedicalPersonBean

    init {
        this.person = person
    }
}
