/*
 * A pager adapter whose tabs are fragments created by class name, each with a plain text title and
 * no arguments. addPage appends a tab and refreshes the pager, and POSITION_NONE then makes the
 * pager rebuild every page through getItem. Only the visible page is resumed.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SquareFindAndFouseAdapter(
    fragmentManager: FragmentManager,
    private val mContext: Context

) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs = ArrayList<PageInfo>()
    private val fm: FragmentManager? = fragmentManager

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        // fm is never null here, because it is assigned from the non-null constructor parameter.
        val fragmentFactory = fm!!.fragmentFactory
        val fragment = fragmentFactory.instantiate(
            mContext.classLoader,
            info.clss.name
        )
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String) {
        // A null class throws here, so callers must pass a Fragment subclass that fragmentFactory
        // can instantiate by name.
        val info = PageInfo(mclss!!, title)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    // Forces every page to be recreated on notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    class PageInfo(
        var clss: Class<*>,
        var title: String,

        ) {
        var fragment: Fragment? = null
        var tag: String? = null
    }
}
