/*
 * Supplies ViewPager2 with one VideoDetailFragment per post in dataList, and every fragment gets
 * the same isNote and isUser values given at construction. dataList is public and mutable, so the
 * page count follows whatever it holds when the pager next asks.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.ui.popularzationScience.fragment.VideoDetailFragment

class VideoDetailAdapter(fragment: FragmentActivity, isMyNote: Boolean, type: String) : FragmentStateAdapter(fragment) {
    var dataList: MutableList<PostListBean.ContentBean> = mutableListOf()
    var isUser: String = ""
    var isNote: Boolean = false

    init {
        isNote = isMyNote
        isUser = type
    }

    override fun createFragment(position: Int): Fragment {
        return VideoDetailFragment.newInstance(dataList[position], isNote, isUser)!!
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // Pages are keyed by their post's id, so a page that an insert moves keeps its own fragment.
    override fun getItemId(position: Int): Long {
        return dataList[position].id.toLong()
    }

    /**
     * Tells the adapter whether a saved fragment's id still matches a post in dataList; fragments
     * whose ids are not found get removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return dataList.any { it.id.toLong() == itemId }
    }
}
