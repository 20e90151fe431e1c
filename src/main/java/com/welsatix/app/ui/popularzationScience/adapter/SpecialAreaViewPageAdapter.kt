/*
 * A pager adapter that builds one fragment per tab, creating each one by class name and passing it
 * its menu entry. addPage appends a tab and refreshes the pager. Because every page then reports
 * POSITION_NONE, the pager rebuilds all pages through getItem. Only the visible fragment is
 * resumed.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.welsatix.app.bean.AppMenuItemBean

import java.io.Serializable

class SpecialAreaViewPageAdapter(
    fragmentManager: FragmentManager,
    private val mContext: Context
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mTabs: ArrayList<PageInfo> = ArrayList()
    private val fm: FragmentManager = fragmentManager

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position].bean.name
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        val fragmentFactory = fm.fragmentFactory
        val fragment = fragmentFactory.instantiate(
            mContext.classLoader,
            info.clss.name
        )
        val bundle = Bundle()
        // The cast throws ClassCastException unless the bean implements Serializable.
        bundle.putSerializable("bean", info.bean as Serializable)
        fragment.arguments = bundle

        // Keeps the newest instance for this tab and replaces any fragment stored by an earlier
        // getItem call.
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, bean: AppMenuItemBean) {
        // A null class fails here with a NullPointerException rather than later in getItem.
        val info = PageInfo(mclss!!, bean)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    // Forces every page to be recreated on notifyDataSetChanged
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    class PageInfo(
        var clss: Class<*>,
        var bean: AppMenuItemBean
    ) {
        var fragment: Fragment? = null
        var tag: String? = null
    }
}
