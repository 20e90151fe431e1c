/*
 * Feeds a ViewPager with fragments built from PageInfo entries that addPage appends. getItem
 * creates the fragment class by name through the FragmentManager's FragmentFactory and passes it
 * the page title and productId as arguments. Because getItemPosition always returns POSITION_NONE,
 * every notifyDataSetChanged, including the one in addPage, makes the pager drop and recreate its
 * fragments.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed.
 */
class MyCommentViewPageAdapter(fragmentManager: FragmentManager, private var mContext: Context) : FragmentStatePagerAdapter(fragmentManager,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs = ArrayList<PageInfo>()
    private var fm: FragmentManager? = null

    init {
        fm = fragmentManager
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        val fragmentFactory = fm!!.fragmentFactory
        val fragment = fragmentFactory.instantiate(
            mContext.classLoader,
            info.clss.name
        )
        val bundle = Bundle()
        bundle.putString("title", getPageTitle(position).toString())
        bundle.putString("productId", info.productId)
        fragment.arguments = bundle
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String, productId: String) {
        // A null class throws here, before the page is added to mTabs.
        val info = PageInfo(mclss!!, title, productId)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    class PageInfo(var clss: Class<*>, var title: String, productId: String) {
        var fragment: Fragment? = null
        var tag: String? = null
        var productId: String? = productId
    }
}
