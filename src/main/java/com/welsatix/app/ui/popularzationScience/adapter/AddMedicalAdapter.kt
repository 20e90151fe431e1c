/*
 * Binds each medicine entry of a case form to a row with a photo and three editable fields, and
 * writes what the user types back into AddPurchaseDetialActivity.medicalData at the row's
 * position. convert picks the image source and which controls are visible from item.url. It then
 * fills the fields while any earlier watcher is detached, and hands each field to
 * editSetOnFocusChangeListener. That method builds one TextWatcher per field and keeps it in the
 * field's tag, so the next bind of a recycled view can detach it; the watcher is attached only
 * while the field has focus.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.soldario.technology.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.ui.popularzationScience.activity.AddPurchaseDetialActivity
import com.welsatix.app.util.CornerTransform
import java.io.File

class AddMedicalAdapter(layoutResId: Int, data: List<AddCaseRequestBean.MedicineListBean>?): BaseQuickAdapter<AddCaseRequestBean.MedicineListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: AddCaseRequestBean.MedicineListBean) {
        val img = viewHolder.getView<ImageView>(R.id.img)
        val medicalName = viewHolder.getView<EditText>(R.id.medicalName)
        val medicalNum = viewHolder.getView<EditText>(R.id.medicalNum)
        val introduction = viewHolder.getView<EditText>(R.id.introduction)
        // Corner radius of 5 dp converted to pixels, shared by all three image loads below.
        val transformation = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        transformation.setExceptCorner(false, false, false, false)
        // A null or empty url means no photo yet: the add_photo placeholder is shown, and the
        // delete controls and the introduction field are hidden.
        if (item.url != null && item.url != "") {
            viewHolder.setVisible(R.id.img_delete, true)
            // A url containing "http" is loaded as a remote address; any other value is loaded as
            // a local file path.
            if (item.url.contains("http")) {
                viewHolder.setVisible(R.id.delete,true)
                viewHolder.setVisible(R.id.introduction,true)
                Glide.with(mContext).load(item.url).transform(transformation).into(img)
            } else {
                viewHolder.setVisible(R.id.delete,true)
                viewHolder.setVisible(R.id.introduction,true)
                Glide.with(mContext).load(File(item.url)).transform(transformation).into(img)
            }
        } else {
            viewHolder.setVisible(R.id.img_delete, false)
            viewHolder.setVisible(R.id.delete, false)
            viewHolder.setVisible(R.id.introduction,false)
            Glide.with(mContext).load(R.mipmap.add_photo).transform(transformation).into(img)
        }

        // Detach the watchers left by an earlier bind of this recycled view, otherwise the setText
        // calls below would write this item's text into the row the view showed before.
        for (edt in arrayOf(medicalName, medicalNum, introduction)) (edt.tag as? TextWatcher)?.let { edt.removeTextChangedListener(it) }
        medicalName.setText(Editable.Factory.getInstance().newEditable(item.name))
        // Only the part before the first dot is shown, so "12.0" appears as "12" and "3" stays
        // "3".
        medicalNum.setText(Editable.Factory.getInstance().newEditable(item.number.split(".")[0]))
        introduction.setText(Editable.Factory.getInstance().newEditable(item.remark))
        // These ids are reported to the adapter's child-click listener; the unit is shown as text
        // and is not edited here.
        viewHolder.addOnClickListener(R.id.img_delete).addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.img_lay).addOnClickListener(R.id.medicalUnit)
                .setText(R.id.medicalUnit,item.unit)

        // The position is read once at bind time and captured by the watchers created below, which
        // index medicalData with it.
        var position = viewHolder.layoutPosition
        editSetOnFocusChangeListener(medicalName, position, 0)
        editSetOnFocusChangeListener(medicalNum, position, 1)
        editSetOnFocusChangeListener(introduction, position, 2)

    }




    /**
     * i chooses the field that is written: 0 is name, 1 is number and 2 is remark; any other value
     * writes nothing. In every case both branches store the field's text, so an empty field is
     * stored as "".
     */
    private fun editSetOnFocusChangeListener(edt: EditText, position: Int, i: Int) {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                when (i) {
                    0 -> {
                        if (s.isNotEmpty()) {
                            AddPurchaseDetialActivity.medicalData[position].name = s.toString()
                        } else {
                            AddPurchaseDetialActivity.medicalData[position].name = ""
                        }
                    }
                    1 -> {
                        if (s.isNotEmpty()) {
                            AddPurchaseDetialActivity.medicalData[position].number = s.toString()
                        } else {
                            AddPurchaseDetialActivity.medicalData[position].number = ""
                        }
                    }
                    2 -> {
                        if (s.isNotEmpty()) {
                            AddPurchaseDetialActivity.medicalData[position].remark = s.toString()
                        } else {
                            AddPurchaseDetialActivity.medicalData[position].remark = ""
                        }
                    }
                }
            }
        }
        // Only watch edits while the field has focus, so text set during binding is not written back
        edt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                edt.addTextChangedListener(textWatcher)
            else
                edt.removeTextChangedListener(textWatcher)
        }
        // Kept in the tag so convert can remove this watcher before the view is bound again.
        edt.tag = textWatcher
        // A field that already has focus gets no focus-change callback, so its watcher is attached
        // directly.
        if (edt.hasFocus()) edt.addTextChangedListener(textWatcher)

    }

}
