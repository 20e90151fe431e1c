/*
 * Binds a recommendation group to a row whose title is restyled in code on every bind and whose
 * nested list is given a vertical LinearLayoutManager.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.util.UIUtils

class PopularzationScienceSecondAdapter(
    layoutResId: Int,
    data: List<PopularizationScienceRecommendBean.ChildrenRecommendListBean>
) :
    BaseQuickAdapter<PopularizationScienceRecommendBean.ChildrenRecommendListBean, BaseViewHolder>(
        layoutResId,
        data
    ) {

    override fun convert(
        viewHolder: BaseViewHolder,
        item: PopularizationScienceRecommendBean.ChildrenRecommendListBean
    ) {
        viewHolder.setText(R.id.textView94, item.recommendName)

        var title = viewHolder.getView<TextView>(R.id.textView94)
        // This padding and the compound-drawable padding below are raw pixel values, while
        // setTextSize(14f) is read as sp.
        title.setPadding(0, 5, 5, 5)
        title.setTextColor(title.resources.getColor(com.welsatix.app.R.color.main_text_light))
        title.setTextSize(14f)
        title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)

        val drawable = title.resources.getDrawable(com.welsatix.app.R.mipmap.ic_main_ver_view)
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set first:
        // a bar UIUtils.dp2Px(2) wide and UIUtils.dp2Px(10) tall.
        drawable.setBounds(0, 0, UIUtils.dp2Px(2), UIUtils.dp2Px(10))
        title.setCompoundDrawables(drawable, null, null, null)
        title.setCompoundDrawablePadding(10)

        // Only an exactly empty name hides the title, and GONE also removes the space it took in
        // the layout.
        if (item.recommendName == "") {
            viewHolder.setGone(R.id.textView94, true)
        }

        val rvShowContent = viewHolder.getView<RecyclerView>(R.id.rv_show_content)
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvShowContent.layoutManager = manager
    }
}
