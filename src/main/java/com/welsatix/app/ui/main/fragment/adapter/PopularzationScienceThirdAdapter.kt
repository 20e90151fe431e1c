/*
 * Binds a recommendation group as a styled title above a two-column grid of its courses. Each bind
 * creates a fresh PopularzationScienceCourseAdapter over item.courseList. It also sets a click
 * listener that opens CourseDetialActivity with the tapped course's id under "courseId", the same
 * key the posts adapter uses for courses.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity
import com.welsatix.app.util.UIUtils

class PopularzationScienceThirdAdapter(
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
        // The title styling matches the second-level adapter: raw pixel padding, 14sp text, and a
        // left bar icon whose bounds are set before setCompoundDrawables, because that call draws
        // with the drawable's existing bounds.
        title.setPadding(0, 5, 5, 5)
        title.setTextColor(title.resources.getColor(com.welsatix.app.R.color.main_text_light))
        title.setTextSize(14f)
        title.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL)

        val drawable = title.resources.getDrawable(com.welsatix.app.R.mipmap.ic_main_ver_view)
        drawable.setBounds(0, 0, UIUtils.dp2Px(2), UIUtils.dp2Px(10))
        title.setCompoundDrawables(drawable, null, null, null)
        title.setCompoundDrawablePadding(10)

        val rvShowContent = viewHolder.getView<RecyclerView>(R.id.rv_show_content)
        // Two spans put courses side by side, so five courses fill three rows and leave the last
        // one half empty.
        val spanCount = 2
        val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(mContext, spanCount)
        rvShowContent.layoutManager = mLayoutManager

        // The grid adapter is replaced on every bind, so a recycled row shows the current group's
        // courses rather than the previous group's.
        val adapter = PopularzationScienceCourseAdapter(com.welsatix.app.R.layout.item_course, item.courseList)
        rvShowContent.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val item =
                adapter!!.getItem(position) as PopularizationScienceRecommendBean.ChildrenRecommendListBean.CourseListBean
            val intent = Intent()
            intent.putExtra("courseId", item.id)
            intent.setClass(mContext, CourseDetialActivity::class.java)
            mContext.startActivity(intent)
        }
    }

}
