/*
 * Binds each recommendation group to a row with its title, a tappable "view all" control and a
 * nested vertical list of its posts. On every bind, convert builds a fresh DynamicResAdapter from
 * the group's postsList minus entries typed "POSTS". It also attaches a click listener that turns
 * the tapped post's type into an Intent for a detail screen. The "view all" control is only
 * registered through addOnClickListener, so its click goes to the item-child click listener set on
 * this adapter.
 */
package com.welsatix.app.ui.main.fragment.adapter

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soldario.technology.R
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity

class PopularzationSciencePostsAdapter(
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
        viewHolder.setText(R.id.ps_title, item.recommendName)

        viewHolder.addOnClickListener(R.id.tv_all_ps)
        val rvShowContent = viewHolder.getView<RecyclerView>(R.id.rv_show_content_ps)
        // A new LinearLayoutManager is set on every bind and replaces whatever a recycled row
        // held.
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rvShowContent.layoutManager = manager

        // Posts of type "POSTS" are left out of the nested list
        val list: MutableList<PopularizationScienceRecommendBean.ChildrenRecommendListBean.PostsListBean> =
            mutableListOf()
        // A null or empty postsList leaves the nested list with no rows.
        if (item.postsList != null && item.postsList.size > 0) {
            for (i in 0 until item.postsList.size) {
                if ((item.postsList[i] as PopularizationScienceRecommendBean.ChildrenRecommendListBean.PostsListBean).type != "POSTS") {
                    list.add(item.postsList[i])
                }
            }
        }
        // The nested adapter gets the filtered copy, not postsList itself.
        val adapter = DynamicResAdapter(com.welsatix.app.R.layout.item_list_dynamicres, list)
        rvShowContent.adapter = adapter
        // The lambda's adapter and item shadow the outer ones, and position indexes the filtered
        // list, not postsList.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item =
                adapter!!.getItem(position) as PopularizationScienceRecommendBean.ChildrenRecommendListBean.PostsListBean
            val intent = Intent()
            when (item.type) {
                "SCIENCE_INFO" -> {
                    // The health-encyclopedia screen reads the id under "id", while the course
                    // screen below expects it under "courseId".
                    intent.putExtra("id", item.id)
                    intent.setClass(mContext, HealthEncyclopediaDetialActivity::class.java)
                }
                "COURSE" -> {
                    intent.putExtra("courseId", item.id)
                    intent.setClass(mContext, CourseDetialActivity::class.java)
                }
                "POSTS" -> {
                    // For a POSTS entry, a non-empty videoId picks the video detail screen, which
                    // also gets isRecommend and empty keywords. Otherwise the image detail screen
                    // opens with the same position, topicId, type and id extras.
                    if (item.videoId != "") {
                        intent.putExtra("position", 0)
                        intent.putExtra("topicId", item.topicId)
                        intent.putExtra("type", "square")
                        intent.putExtra("isRecommend", true)
                        intent.putExtra("id", item.id)
                        intent.putExtra("keywords", "")
                        intent.setClass(mContext, SquareVideoDetialActivity::class.java)
                    } else {

                        intent.putExtra("position", 0)
                        intent.putExtra("topicId", item.topicId)
                        intent.putExtra("type", "square")
                        intent.putExtra("id", item.id)
                        intent.setClass(mContext, SquareImageDetialActivity::class.java)
                    }

                }
            }
            mContext.startActivity(intent)
        }
        adapter.notifyDataSetChanged()
    }
}
