/*
 * Feeds ViewPager pages from fragment classes registered through addPage. The pager asks for a
 * page, and getItem then creates it through the FragmentManager's FragmentFactory and records it
 * in that page's PageInfo. Only the current page is resumed.
 */
package com.welsatix.app.ui.main.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MianViewPageAdapter(fm: FragmentManager, context: Context) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var mContext: Context
    private var fm: FragmentManager
    private val mTabs: MutableList<PageInfo> = ArrayList()

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        // The default FragmentFactory needs a public no-argument constructor on the registered
        // class.
        val f = fm.fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        info.fragment = f
        return f
    }

    /**
     * Pages appear in call order, and a null class throws at the assertion.
     */
    fun addPage(mclss: Class<*>?) {
        val info = PageInfo(mclss!!)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    class PageInfo(var clss: Class<*>){
        var fragment:Fragment? = null
        var tag:String? = null
    }

    init {
        this.fm = fm
        mContext = context
    }
}
