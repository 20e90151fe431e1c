/*
 * Supplies ViewPager pages from a list of PageInfo entries that callers fill through addPage. Each
 * addPage call appends a class and title, then calls notifyDataSetChanged. getItem later creates
 * the fragment from that class through the FragmentManager's fragmentFactory and stores it back on
 * its PageInfo. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the
 * resumed state.
 */
package com.welsatix.app.ui.mine.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyCollectionViewPageAdapter(fragmentManager: FragmentManager, private val mContext: Context) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mTabs: ArrayList<PageInfo> = ArrayList()
    private var fm: FragmentManager? = null

    init {
        this.fm = fragmentManager
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {

        val info = mTabs[position]
        val fragment = fm!!.fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {

        return mTabs.size

    }

    fun addPage(mclss: Class<*>?, title: String) {

        // A null class throws at the !! before anything is added to mTabs.
        val info = PageInfo(mclss!!, title)
        mTabs.add(info)
        notifyDataSetChanged()

    }

    class PageInfo(clss: Class<*>, title: String) {
        var clss: Class<*>
        var title: String
        var fragment: Fragment? = null
        var tag: String? = null

        init {

            this.clss = clss
            this.title = title

        }
    }

}
