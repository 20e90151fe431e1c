/*
 * Backs a ViewPager of broadcast detail tabs. addPage records a fragment class, title and bean,
 * and getItem later instantiates that class through the fragment manager's factory, passing the
 * bean as the "bean" argument. Pages are only appended; each addition calls notifyDataSetChanged,
 * and getItemPosition returns POSITION_NONE so existing fragments are recreated on every refresh.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.welsatix.app.bean.BroadCastDetailBean

class BroadcastRoomDetialViewPageAdapter (fragmentManager: FragmentManager, context: Context)
    : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    private val mTabs = ArrayList<PageInfo>()
    private val mContext :Context
    private val fm :FragmentManager

    override fun getPageTitle(position: Int): CharSequence {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {

            val info = mTabs[position]
            val factory = fm.fragmentFactory
            val fragment = factory.instantiate(mContext.classLoader, info.clss.name)
            val bundle = Bundle()
            bundle.putSerializable("bean", info.bean)
            fragment.arguments = bundle
            // Keeps the most recently created fragment for this tab in its PageInfo.
            info.fragment = fragment
            return fragment

    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String, bean: BroadCastDetailBean){
        val info = PageInfo(mclss!!, title, bean);
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    class PageInfo(var clss: Class<*>, var title: String, var bean: BroadCastDetailBean){
        var tag: String? = null
        var fragment: Fragment? = null
    }

    init {
        fm = fragmentManager
        mContext = context
    }
}
