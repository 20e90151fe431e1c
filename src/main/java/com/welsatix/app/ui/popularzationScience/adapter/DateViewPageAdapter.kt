/*
 * Pager adapter that turns each tab added with addPage into a fragment built by class name,
 * passing it the tab index under "position" and a person id under "personId". There is no
 * getItemPosition override, so notifyDataSetChanged adds new tabs but leaves pages already created
 * in place instead of rebuilding them.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DateViewPageAdapter(
        private val fm: FragmentManager,
        private val mContext: Context
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs = ArrayList<PageInfo>()
    class PageInfo constructor(var clss: Class<*>, var title: String, var personId: String) {
        var fragment: Fragment? = null
        var tag: String? = null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        val fragment: Fragment = fm.fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        val argument = Bundle()
        // The index is fixed when the fragment is created and is not updated if tabs change later.
        argument.putInt("position", position)
        argument.putString("personId", info.personId)
        fragment.arguments = argument
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String, personId: String) {
        // A null class throws a NullPointerException here, and the tab is not added.
        val info = PageInfo(mclss!!, title, personId)
        mTabs.add(info)
        notifyDataSetChanged()
    }
}
