/*
 * Feeds a ViewPager with fragments built from registered page descriptions. addPage appends a
 * PageInfo and refreshes, while getItem creates the fragment for a position through the manager's
 * FragmentFactory and passes it the title and product bean as arguments. getPageTitle reads the
 * same list for tab labels. Because getItemPosition always answers POSITION_NONE, every refresh
 * makes the pager drop its current fragments and call getItem again. Only the visible fragment is
 * resumed, as chosen in the constructor.
 */
package com.welsatix.app.ui.shop.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.welsatix.app.bean.ShopDetialBean

import java.io.Serializable

class GoodsIntroduceViewPageAdapter(
        fragmentManager: FragmentManager,
        private val mContext: Context
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mTabs = ArrayList<PageInfo>()

    private var fm: FragmentManager = fragmentManager

    class PageInfo(
            //碎片的class对象
            var clss: Class<*>,//标题
            var title: String,
            var shopDetialBean: ShopDetialBean
    ) {

        var tag: String? = null

        var fragment: Fragment? = null

    }

    //显示Fragment的标题
    override fun getPageTitle(position: Int): CharSequence {
        return mTabs[position].title
    }

    //加载指定的Fragment
    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        val fragmentFactory: FragmentFactory = fm.fragmentFactory
        // The fragment is created by class name, so the factory must be able to construct that
        // class.
        val fragment: Fragment = fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        info.fragment = fragment
        val bundle = Bundle()
        bundle.putString("title", info.title)
        // The cast throws unless the bean implements Serializable.
        bundle.putSerializable("shopDetialBean", info.shopDetialBean as Serializable)
        fragment.arguments = bundle
        info.fragment = fragment
        return fragment
    }

    //返回Fragment的数量
    override fun getCount(): Int {
        return mTabs.size
    }

    /**
     * 添加一个页面并刷新
     * @param mclss 碎片的class对象
     * @param title 标题
     */
    fun addPage(
            mclss: Class<*>?,
            title: String,
            shopDetialBean: ShopDetialBean
    ) {
        val info = PageInfo(mclss!!, title, shopDetialBean)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any) = PagerAdapter.POSITION_NONE

}
