package com.welsatix.app.ui.popularzationScience.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.welsatix.app.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.util.CornerTransform

/**
 * Case photos, each with a delete icon and an editable caption that is written straight into the
 * photo's remark. The caller adds the "add photo" tile as footer and hides it at maxNum photos.
 */
class CaseImageAdapter(layoutResId: Int, data: List<AddCaseRequestBean.PhotoListBean>?, maxNum: Int) :
    BaseQuickAdapter<AddCaseRequestBean.PhotoListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(viewHolder: BaseViewHolder, item: AddCaseRequestBean.PhotoListBean) {
        val cornerTransform = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
        cornerTransform.setExceptCorner(false, false, false, false)
        Glide.with(mContext).load(item.url).transform(cornerTransform)
            .into(viewHolder.getView<ImageView>(R.id.img))
        viewHolder.addOnClickListener(R.id.delete)

        val introduction = viewHolder.getView<EditText>(R.id.introduction)
        // A recycled row still carries the watcher of the photo it showed before.
        (introduction.tag as? TextWatcher)?.let { introduction.removeTextChangedListener(it) }
        introduction.setText(item.remark)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                item.remark = s.toString()
            }
        }
        introduction.addTextChangedListener(watcher)
        introduction.tag = watcher
    }
}
