/*
 * Backs a friends pager: addPage registers a fragment class with a title, getItem builds a fresh
 * fragment for that page, and getPageTitle labels the tab. POSITION_NONE from getItemPosition
 * makes each addPage rebuild every existing page.
 */
package com.welsatix.app.ui.mine.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFriendsViewPageAdapter(fragmentManager: FragmentManager, context: Context) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs: ArrayList<PageInfo> = ArrayList()
    private val fm: FragmentManager
    private val mContext: Context
    override fun getPageTitle(position: Int): CharSequence {
        val title: String = mTabs[position].title
        // Three titles map to themselves, and any other title, such as "X", falls back to the
        // friend-list title.
        return when (title) {
            "申请信息" -> "申请信息"
            "好友列表" -> "好友列表"
            "添加好友" -> "添加好友"
            else -> "好友列表"
        }
    }

    class PageInfo(var clss: Class<*>, var title: String) {
        var fragment: Fragment? = null
        var tag: String? = null
    }

    override fun getItem(position: Int): Fragment {
        val info: PageInfo = mTabs[position]
        // The factory creates a new fragment by class name on each call, and the stored reference
        // is overwritten, so it points only at the latest instance.
        info.fragment = fm.fragmentFactory.instantiate(mContext.getClassLoader(), info.clss.name)
        return info.fragment!!
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    /**
     * A null class throws NullPointerException before the page list changes.
     */
    fun addPage(mclss: Class<*>?, title: String) {
        val info: PageInfo = PageInfo(mclss!!, title)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    init {
        fm = fragmentManager
        mContext = context
    }
}
