/*
 * Supplies the pages of a tabbed pager. Callers register a fragment class and a tab title with
 * addPage, and the pager later calls getItem to build a new instance of that class. Each built
 * fragment gets its tab title under the "title" argument key, which is the only data passed to it.
 * Only the current fragment is resumed, because the adapter is created with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class AfterSaleServiceViewPageAdapter(fragmentManager: FragmentManager, mContext: Context) : FragmentStatePagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    private var fm: FragmentManager? = fragmentManager
    private var mContext: Context? = mContext
    private val mTabs: ArrayList<PageInfo> = ArrayList()
    class PageInfo(clss: Class<*>, title: String) {
        var clss: Class<*> = clss
        var fragment: Fragment? = null
        var title: String = title
        var tag: String? = null

    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The six known titles are returned unchanged. Any other title, for example "评价", is shown
        // as "有图", and getItem passes that same text to the fragment.
        when (mTabs[position].title) {
            "全部" -> return "全部"
            "已完成" -> return "已完成"
            "已拒绝" -> return "已拒绝"
            "待寄出" -> return "待寄出"
            "待审核" -> return "待审核"
            "退货中"->return "退货中"
            else -> return "有图"
        }
    }

    override fun getItem(position: Int): Fragment {
        val info: PageInfo = mTabs.get(position)
        val fragmentFactory = fm!!.fragmentFactory
        // The class is created by name through the manager's fragment factory, so the registered
        // class must be one that factory can build.
        val fragment = fragmentFactory.instantiate(mContext!!.classLoader, info.clss.name)
        val args = Bundle()
        args.putString("title", getPageTitle(position).toString())
        fragment.arguments = args
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String) {
        val info = PageInfo(mclss!!, title)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    // Forces pages to be recreated whenever the data set changes
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
