/*
 * Backs the repeat-type pager: addPage stores a fragment class, a title and an argument bundle,
 * getItem instantiates that class with the bundle, and getPageTitle labels each tab. As a
 * FragmentPagerAdapter, it finds a fragment already made for a position again by tag and
 * reattaches it instead of calling getItem, while POSITION_NONE makes each addPage refresh all
 * pages.
 */
package com.welsatix.app.ui.mine.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Only the current page is resumed, and the other attached fragments stay at STARTED.
 */
class RepeatTypePageAdapter(fragmentManager: FragmentManager,context: Context): FragmentPagerAdapter(fragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
        private val mTabs: ArrayList<PageInfo>
        private val fm: FragmentManager
        private val mContext: Context

        override fun getPageTitle(position: Int): CharSequence {
                val title: String = mTabs[position].title
                return when (title) {
                        "每天" -> "每天"
                        "间隔" -> "间隔"
                        "每周" -> "每周"
                        else -> "每天"
                }
        }

        class PageInfo(var clss: Class<*>, var title: String, var bundle: Bundle) {
                var fragment: Fragment? = null
                var tag: String? = null

        }

        override fun getItem(position: Int): Fragment {
                val info: PageInfo = mTabs[position]
                // The bundle becomes the new fragment's arguments, and the class needs a public
                // no-argument constructor.
                info.fragment = Fragment.instantiate(mContext, info.clss.getName(), info.bundle)
                return info.fragment!!
        }

        override fun getCount(): Int {
                return mTabs.size
        }

        fun addPage(mclss: Class<*>?, title: String, bundle: Bundle) {
                // A null class throws NullPointerException before the list is touched.
                val info: PageInfo = PageInfo(mclss!!, title, bundle)
                mTabs.add(info)
                notifyDataSetChanged()
        }

        override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
        }

        init {
                mTabs = ArrayList()
                fm = fragmentManager
                mContext = context
        }
}
