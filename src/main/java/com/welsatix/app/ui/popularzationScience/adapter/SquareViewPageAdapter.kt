/*
 * Feeds a ViewPager with fragment pages that are added one at a time through addPage, each
 * described by a PageInfo holding the fragment class, tab title and topic id. When the pager asks
 * for a page, getItem builds that fragment through the FragmentManager's FragmentFactory and hands
 * it a Bundle with the topic id and a search type picked from the title. Because getItemPosition
 * reports every page as gone, each addPage call makes the pager rebuild its fragments from mTabs.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SquareViewPageAdapter(
    fragmentManager: FragmentManager,
    context: Context
) : FragmentStatePagerAdapter(
    fragmentManager,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    /**
     * Ordered page list, where the index is the pager position used by every override.
     */
    private val mTabs = ArrayList<PageInfo>()
    private var fm: FragmentManager? = null
    private var mContext: Context? = null

    init {
        fm = fragmentManager
        mContext = context
    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        val fragmentFactory = fm!!.fragmentFactory
        val fragment = fragmentFactory.instantiate(mContext!!.classLoader, info.clss.name)
        val bundle = Bundle()
        //封装数据
        bundle.putString("topicId", info.categoryId)
        // The title picks the search type: "最新" gives "TIME", "最热" gives "HOT", and any other
        // title gives an empty string.
        when (info.title) {
            "最新" -> {
                bundle.putString("searchType", "TIME")
            }
            "最热" -> {
                bundle.putString("searchType", "HOT")
            }
            else -> {
                bundle.putString("searchType", "")
            }
        }

        fragment.arguments = bundle
        info.fragment = fragment
        return fragment
    }
    /**
     * 获取当前fragment个数
     */
    override fun getCount(): Int {
        return mTabs.size
    }

    /**
     * 添加一个fragment
     *
     * @param mclss 添加的fragment的类类型
     * @param title 添加的fragment对应的标题
     * @param categoryId 话题分类id
     */
    fun addPage(mclss: Class<*>?, title: String,categoryId:String) {
        val info = PageInfo(mclss!!, title,categoryId)
        //添加到fragment队列中
        mTabs.add(info)
        //更新
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * 封装添加的信息
     */
    class PageInfo(
        var clss: Class<*>,
        var title: String,
        var categoryId: String
    ) {
        var tag: String? = null
        var fragment: Fragment? = null

    }

}
