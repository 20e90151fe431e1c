/*
 * Binds one blood pressure reading to a row: the pressure pair, heart rate, time of day,
 * measurement section, a high, low or normal state, and a tag shown for manual entries. The delete
 * button posts the reading's id on the "bloodPressureDelete" event bus and removes the row from
 * this adapter. Tapping a manual reading opens WriteHandBloodPressureActivity with the reading and
 * the person for editing. normalColor is the only state kept across binds.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.soldario.technology.R
import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.ui.popularzationScience.activity.WriteHandBloodPressureActivity
import com.welsatix.app.util.Utils
import java.io.Serializable

class BloodPressureForDateAdapter(layoutResId: Int, data: List<BloodPressureBean.ContentBean>?, var person: MedicalPersonBean): BaseQuickAdapter<BloodPressureBean.ContentBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Text colours of the pressure view from the first bind, taken before any HIGH or LOW colour
     * is applied, and used to restore NORMAL rows.
     */
    private var normalColor: ColorStateList? = null
    override fun convert(viewHolder: BaseViewHolder, item: BloodPressureBean.ContentBean) {

        // A systolic of 120 and a diastolic of 80 show as "120/80".
        viewHolder.setText(R.id.bloodpressure,item.systolic.toString()+"/"+item.diastolic.toString())
                .setText(R.id.heartRate,item.heartRate.toString())
        // When a device time is present, the time view shows it reformatted from the full
        // date-time pattern to "HH:mm" by Utils.StringToDate; when it is absent, the view is
        // hidden.
        if(item.deviceTime != null && item.deviceTime != "") {
            viewHolder.setVisible(R.id.time, true)
                    .setText(R.id.time, Utils.StringToDate(item.deviceTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"))
        }else{
            viewHolder.setGone(R.id.time,false)
        }
        // Only the five types listed below set a section label.
        when (item.measureType) {
            "AFTER_LUNCH" -> {
                viewHolder.setText(R.id.section, "午餐后")
            }
            "BEFORE_SLEEP" -> {
                viewHolder.setText(R.id.section, "入睡前")
            }
            "OTHER" -> {
                viewHolder.setText(R.id.section, "其他")
            }
            "AFTER_DINNER" -> {
                viewHolder.setText(R.id.section, "晚餐后")
            }
            "GET_UP" -> {
                viewHolder.setText(R.id.section, "起床1小时")
            }
        }
        // HIGH and LOW use the same text colour and background. NORMAL sets its own
        // background and restores the layout text colour.
        if (normalColor == null) normalColor = viewHolder.getView<TextView>(R.id.bloodpressure).textColors
        when (item.pressureType) {
            "HIGH" -> {
                viewHolder.setText(R.id.state, "偏高")
                viewHolder.setTextColor(R.id.bloodpressure, mContext.resources.getColor(R.color.circle_one))
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_fat)
            }
            "LOW" -> {
                viewHolder.setText(R.id.state, "偏低")
                viewHolder.setTextColor(R.id.bloodpressure, mContext.resources.getColor(R.color.circle_one))
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_fat)
            }
            "NORMAL" -> {
                viewHolder.setText(R.id.state, "正常")
                normalColor?.let { viewHolder.getView<TextView>(R.id.bloodpressure).setTextColor(it) }
                viewHolder.setBackgroundRes(R.id.state, R.drawable.bg_normal)
            }
        }
        val img_tag = viewHolder.getView<ImageView>(R.id.tag)

        // A reading whose device type is set and is not "manual" hides the tag but keeps its
        // space; a null or "manual" type shows the tag.
        if(item.deviceType != null && item.deviceType != "manual"){
            img_tag.visibility = View.INVISIBLE
        }else{
            viewHolder.setVisible(R.id.tag,true)
        }

        viewHolder.getView<Button>(R.id.btnDelete).setOnClickListener {
            // The position is read at tap time rather than at bind time, so it stays correct after
            // earlier rows are removed; a negative value means the row is no longer bound, and
            // nothing is done.
            val position = viewHolder.adapterPosition
            if (position < 0) return@setOnClickListener
            // The id is posted first, and then the row is dropped from this adapter's own list and
            // the removal is animated.
            LiveEventBus.get("bloodPressureDelete", String::class.java).post(item.id)
            data.removeAt(position)
            notifyItemRemoved(position)
        }
        var lay = viewHolder.getView<LinearLayout>(R.id.lay)

        lay.setOnClickListener {
            // Only manually entered records can be edited
            if(item.deviceType == null || item.deviceType == "manual"){
                val intent = Intent()
                val bundle = Bundle()

                // The reading and the person are passed as Serializable extras, together with
                // isEdit set to true, for the editing screen.
                bundle.putSerializable("bean",item as Serializable)
                bundle.putSerializable("person",person as Serializable)
                bundle.putBoolean("isEdit",true)
                intent.putExtras(bundle)
                intent.setClass(mContext, WriteHandBloodPressureActivity::class.java)

                mContext.startActivity(intent)
            }
        }


    }

}
