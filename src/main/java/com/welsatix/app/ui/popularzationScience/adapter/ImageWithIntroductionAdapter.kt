/*
 * Binds each photo entry to a card: the entry's remark fills the caption view, which is collapsed
 * when the remark is empty, and Glide loads the entry's URL into the image view with a
 * rounded-corner transform.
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

/**
 *  带图片和简介的适配器
 */
class ImageWithIntroductionAdapter(layoutResId: Int, data: List<AddCaseRequestBean.PhotoListBean>?) : BaseQuickAdapter<AddCaseRequestBean.PhotoListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(viewHolder: BaseViewHolder, item: AddCaseRequestBean.PhotoListBean) {

        viewHolder.setText(R.id.introduction, item.remark)
        // Only an exact empty string collapses the caption. The else branch must make it visible
        // again, because a recycled row may arrive with the caption hidden by an earlier item.
        if (item.remark == ""){
            viewHolder.setGone(R.id.introduction,false)
        }else {
            viewHolder.setVisible(R.id.introduction,true)
        }
        // The radius is 5 dp converted to pixels for the screen density, for example 10 px at
        // density 2. All four exception flags below are false, so every corner is rounded.
        val cornerTransform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        //设置哪些不需要圆角,左上、右上、右下、左下
        cornerTransform.setExceptCorner(false, false, false, false)
        Glide.with(mContext).load(item.url)
                .transform(cornerTransform)
                .into(viewHolder.getView<View>(com.soldario.technology.R.id.img) as ImageView)
    }

}
