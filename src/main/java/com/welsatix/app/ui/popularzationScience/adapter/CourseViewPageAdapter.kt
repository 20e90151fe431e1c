/*
 * Pager adapter that builds one fragment per registered tab. addPage records a fragment class,
 * title, category and zone, then notifies the pager. getItem later instantiates that class by name
 * through the FragmentManager's factory and passes the category and zone as arguments. Only the
 * page on screen is resumed.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CourseViewPageAdapter(
        private val fm: FragmentManager,
        private val mContext: Context
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs = ArrayList<PageInfo>()
    class PageInfo constructor(var clss: Class<*>, var title: String, var categoryId: String, var zoneId: String) {
        var fragment: Fragment? = null
        var tag: String? = null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        // A fresh instance is created on every call, and info.fragment keeps only the latest one.
        val fragment: Fragment = fm.fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        val argument = Bundle()
        argument.putString("categoryId", info.categoryId)
        argument.putString("zoneId", info.zoneId)
        fragment.arguments = argument
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String, categoryId: String, zoneId: String) {
        // A null class fails here with a NullPointerException before any tab is added.
        val info = PageInfo(mclss!!, title, categoryId, zoneId)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    // 返回 POSITION_NONE，刷新时重新创建所有页面
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
