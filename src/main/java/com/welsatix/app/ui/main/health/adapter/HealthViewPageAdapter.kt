/*
 * Supplies pager pages from a list of PageInfo records, one per addPage call. Each fragment is
 * built on demand by class name and receives the record's person and health record as its "person"
 * and "bean" arguments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches
 * the resumed state.
 */
package com.welsatix.app.ui.main.health.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.welsatix.app.bean.HealthRecordBean
import com.welsatix.app.bean.MedicalPersonBean

class HealthViewPageAdapter(fragmentManager: FragmentManager, private val mContext: Context) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs: ArrayList<PageInfo> = ArrayList()
    private val fm: FragmentManager = fragmentManager
    class PageInfo(
        var clss: Class<*>,
        var title: String,
        var personBean: MedicalPersonBean,
        var bean: HealthRecordBean
    ) {
        var fragment: Fragment? = null
        var tag: String? = null

    }

    override fun getPageTitle(position: Int): CharSequence {
        return mTabs[position].title
    }

    /**
     * The pager calls this when it needs a page. It makes a new instance each time through the
     * fragment factory, which requires a no-argument constructor, and stores the instance in the
     * PageInfo.
     */
    override fun getItem(position: Int): Fragment {
        val info: PageInfo = mTabs[position]
        val fragmentFactory = fm.fragmentFactory
        val fragment = fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        info.fragment = fragment
        val args = Bundle()
        args.putSerializable("bean",info.bean )
        args.putSerializable("person",info.personBean )
        fragment.arguments = args
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    /**
     * A null class throws at the !! before anything is added.
     */
    fun addPage(mclss: Class<*>?, title: String, personBean: MedicalPersonBean, bean: HealthRecordBean) {
        mTabs.add(
            PageInfo(
                mclss!!, title,personBean, bean
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as gone on each
     * notifyDataSetChanged, so each addPage call destroys the existing pages and rebuilds them
     * through getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
