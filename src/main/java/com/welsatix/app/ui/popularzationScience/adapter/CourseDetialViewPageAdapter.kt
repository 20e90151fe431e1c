/*
 * Keeps the tab pages as PageInfo entries and builds each fragment only when the pager asks for
 * its position. addPage appends a page and refreshes the pager. Because getItemPosition always
 * returns POSITION_NONE, each refresh drops the existing fragments and asks getItem again.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.welsatix.app.bean.CourseDetialBean

/**
 * Course detail tabs. Each page is built from its class and receives the course under "bean".
 */
class CourseDetialViewPageAdapter(private val fm: FragmentManager, private val mContext: Context) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The order of the entries is the tab order, and the size is the page count.
     */
    private val mTabs = ArrayList<PageInfo>()

    class PageInfo(var clss: Class<*>, var title: String, var bean: CourseDetialBean)

    override fun getPageTitle(position: Int): CharSequence {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        // The fragment is created from its class name through the manager's FragmentFactory, so
        // the class must have a constructor that the factory can call.
        val fragment = fm.fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        val bundle = Bundle()
        // The course is passed as a Serializable argument.
        bundle.putSerializable("bean", info.bean)
        fragment.arguments = bundle
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String, bean: CourseDetialBean) {
        // A null class throws here, before any page is added.
        mTabs.add(PageInfo(mclss!!, title, bean))
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page counts as gone, so notifyDataSetChanged rebuilds all fragments instead of
        // keeping the old ones.
        return POSITION_NONE
    }
}
