/*
 * Backs a reminder pager whose pages are fragment classes that addPage registers and getItem
 * instantiates on demand. Because getItemPosition answers POSITION_NONE for every page, each
 * addPage call makes the pager destroy and rebuild all current pages rather than only append the
 * new one.
 */
package com.welsatix.app.ui.mine.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MedicationReminderPageAdapter(fragmentManager: FragmentManager, context: Context) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs: ArrayList<PageInfo> = ArrayList()
    private val fm: FragmentManager
    private val mContext: Context
    override fun getPageTitle(position: Int): CharSequence {
        val title: String = mTabs[position].title
        // Known titles map to themselves, and any other title, such as "X", is shown as the first
        // title.
        return when (title) {
            "提醒设置" -> "提醒设置"
            "当天提醒" -> "当天提醒"
            else -> "提醒设置"
        }
    }

    class PageInfo(var clss: Class<*>, var title: String) {
        var fragment: Fragment? = null
        var tag: String? = null
    }

    override fun getItem(position: Int): Fragment {
        val info: PageInfo = mTabs[position]
        // Each call makes a new instance through the manager's factory, and the default factory
        // needs a public no-argument constructor.
        info.fragment = fm.fragmentFactory.instantiate(mContext.getClassLoader(), info.clss.name)
        return info.fragment!!
    }

    override fun getCount(): Int {
        return mTabs.size
    }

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
