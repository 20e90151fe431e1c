/*
 * Binds one medicine entry: remark, name and quantity text, with the remark collapsed when empty.
 * Glide loads the medicine image with every corner rounded and falls back to a default image when
 * loading fails.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.util.CornerTransform

class PurchaseMedicalAdapter(layoutResId: Int, data: List<AddCaseRequestBean.MedicineListBean>?) : BaseQuickAdapter<AddCaseRequestBean.MedicineListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: AddCaseRequestBean.MedicineListBean) {
        // The quantity keeps only the text before the first dot and appends the unit, or nothing
        // when the unit is null. For example, "2.0" with unit u shows 数量：2u, and "3" shows 数量：3.
        viewHolder.setText(com.soldario.technology.R.id.indoucation, item.remark)
                .setText(R.id.medicalName,"名称："+item.name)
                .setText(R.id.medicalNum,"数量："+item.number.split(".")[0]+(item.unit ?: ""))

        // An exact empty remark collapses the view; the else branch re-shows it for recycled rows.
        if (item.remark == ""){
            viewHolder.setGone(com.soldario.technology.R.id.indoucation,false)
        }else {
            viewHolder.setVisible(com.soldario.technology.R.id.indoucation,true)
        }
        // The radius is 5 dp converted to pixels. No corner is exempted, so all four are rounded.
        val cornerTransform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        //设置哪些不需要圆角,左上、右上、右下、左下
        cornerTransform.setExceptCorner(false, false, false, false)
        // The bitmap skips Glide's memory cache, so each bind decodes the image again. A thumbnail
        // at 20% of the target size shows first, and the default medicine image replaces it when
        // loading fails.
        Glide.with(mContext).asBitmap()
            .skipMemoryCache(true)
            .load(item.url)
            .error(R.mipmap.medical_default)
            .thumbnail(0.2f)
            .transform(cornerTransform)
            .into(viewHolder.getView<View>(com.soldario.technology.R.id.img) as ImageView)
    }

}
