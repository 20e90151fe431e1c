/*
 * Keeps a list of pages, each holding a fragment class, a tab title and an education detail bean,
 * and creates their fragments on demand for a ViewPager. addPage appends an entry and notifies the
 * pager. getItem instantiates the class through the FragmentManager's fragment factory and passes
 * the bean as the serializable "bean" argument. Only the current fragment is resumed. Because
 * getItemPosition returns POSITION_NONE, every data change makes the pager rebuild its pages
 * instead of keeping the old ones.
 */
package com.welsatix.app.ui.upperArmPort.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsatix.app.bean.ImplatedEduDetailBean

class UpperArmPortVideoDetialViewPageAdapter(fragmentManager: FragmentManager, context: Context) :
    FragmentStatePagerAdapter(
        fragmentManager,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    private var mTabs = ArrayList<PageInfo>()

    private var fm: FragmentManager? = null
    private var mContext: Context? = null

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position].title
    }

    init {
        fm = fragmentManager
        mContext = context
    }

    /**
     * Each call builds a new fragment and stores it in the PageInfo, replacing whatever that entry
     * held before. The context's class loader is used to resolve the class name.
     */
    override fun getItem(position: Int): Fragment {
        val info: PageInfo = mTabs.get(position)
        val bundle = Bundle()
        bundle.putSerializable("bean", info.courseDetialBean)
        info.fragment = fm!!.fragmentFactory.instantiate(
            mContext!!.classLoader,
            info.clss.name
        )
        info.fragment?.arguments = bundle
        return info.fragment!!
    }


    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(
        mclss: Class<*>?, title: String,
        courseDetialBean: ImplatedEduDetailBean
    ) {
        // A null class throws at this point, so callers must always pass one.
        val info = PageInfo(mclss!!, title, courseDetialBean)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    class PageInfo {
        var clss: Class<*>
        var title: String
        var courseDetialBean: ImplatedEduDetailBean
        var fragment: Fragment? = null
        var tag: String? = null

        constructor(
            clss: Class<*>, title: String,
            courseDetialBean: ImplatedEduDetailBean
        ) {
            this.clss = clss
            this.title = title
            this.courseDetialBean = courseDetialBean
        }
    }

}
