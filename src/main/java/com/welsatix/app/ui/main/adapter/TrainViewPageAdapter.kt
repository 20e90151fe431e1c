/*
 * Feeds ViewPager tabs from fragment classes registered with addPage, each with a title. Because
 * it extends FragmentStatePagerAdapter, pages outside the retained range can be destroyed and
 * later recreated by getItem through the FragmentFactory. getItemPosition always returns
 * POSITION_NONE, so each notifyDataSetChanged rebuilds every page.
 */
package com.welsatix.app.ui.main.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class TrainViewPageAdapter(fm: FragmentManager, context: Context) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var mContext: Context
    private var fm: FragmentManager
    private val mTabs: MutableList<PageInfo> = ArrayList()
    override fun getPageTitle(position: Int): CharSequence {
        val info = mTabs.get(position)
        // Each branch returns exactly the string it matched, so the method yields info.title for
        // every title, listed or not.
        when(info.title){
            "我的训练"->{
                return "我的训练";
            }"梳头/爬墙训练"->{
            return "梳头/爬墙训练";
            }"前臂训练"->{
            return "前臂训练";
            }"手指训练"->{
            return "手指训练";
            }"手腕训练"->{
            return "手腕训练";
            }"手臂训练"->{
            return "手臂训练"
            }"握力测试"->{
            return "握力测试"
            }"握力训练"->{
            return "握力训练"
            }"放松按摩"->{
            return "放松按摩"
            }"摸耳训练"->{
            return "摸耳训练"
            }"耸肩训练"->{
            return "耸肩训练"
            }"健康数据"->{
            return "健康数据"
            }"健康记录本"->{
            return "健康记录本"
            }
        }

        return info.title
    }

   /**
    * Reporting every page as gone makes the pager drop and recreate all fragments when addPage
    * notifies a change.
    */
   override fun getItemPosition(`object`: Any): Int {
       return PagerAdapter.POSITION_NONE
    }
    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        val f = fm.fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        // The recorded fragment is replaced each time the page is recreated.
        info.fragment = f
        return f
    }

    /**
     * Tab order follows call order, and a null class throws at the assertion.
     */
    fun addPage(mclss: Class<*>?,title: String) {
        val info = PageInfo(mclss!!,title)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    class PageInfo(var clss: Class<*>,var title:String){
        var fragment:Fragment? = null
        var tag:String? = null
    }

    init {
        this.fm = fm
        mContext = context
    }
}
