/*
 * Pager adapter that creates one fragment per registered page. addPage records a class and a
 * title. getItem instantiates that class through the FragmentManager's fragment factory and passes
 * the title as the "title" argument. Because getItemPosition always returns POSITION_NONE, each
 * notifyDataSetChanged from addPage makes the pager drop its pages and request them again from
 * getItem. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
 * state.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class OrderViewPageAdapter(fm: FragmentManager, c: Context) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs = ArrayList<PageInfo>()
    private val fm: FragmentManager
    private val mContext: Context
    override fun getPageTitle(position: Int): CharSequence? {
        val info = mTabs[position]
        return info.title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]

        // This local fm shadows the field and holds the fragment factory, not the manager.
        val fm = fm.fragmentFactory
        val f = fm.instantiate(mContext.classLoader, info.clss.name)
        val bducss = Bundle()
        bducss.putString("title", getPageTitle(position).toString())
        f.arguments = bducss
        // The field holds the most recently created instance for this page.
        info.fragment = f
        return f
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String) {
        // A null class throws NullPointerException before the page is added.
        val info = PageInfo(mclss!!, title)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    class PageInfo(var clss: Class<*>, var title: String) {
        var fragment: Fragment? = null
        var tag: String? = null
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    init {
        this.fm = fm
        this.mContext = c
    }
}
