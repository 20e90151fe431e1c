/*
 * Supplies one fragment per added page to a ViewPager from a list of PageInfo records, each
 * holding a fragment class, a title and the data that page receives. addPage appends a record and
 * notifies the pager. getItem then builds the fragment through the FragmentManager's factory and
 * passes it position, result list and person in its arguments. Returning POSITION_NONE makes every
 * notify rebuild all pages, so newly added data reaches them.
 */
package com.welsatix.app.ui.main.health.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightTestResultBean

class WeightViewPageAdapter(fragmentManager: FragmentManager, private val mContext: Context) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mTabs = ArrayList<PageInfo>()
    private val fm: FragmentManager = fragmentManager

    /**
     * clss is instantiated by name, so it must be a Fragment subclass that the factory can
     * construct.
     */
    class PageInfo(var clss: Class<*>, var title: String, var personBean: MedicalPersonBean, var data: ArrayList<WeightTestResultBean>) {
        var fragment: Fragment? = null
        var tag: String? = null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabs[position].title
    }

    override fun getItem(position: Int): Fragment {
        val info = mTabs[position]
        val fragment = fm.fragmentFactory.instantiate(mContext.classLoader, info.clss.name)
        info.fragment = fragment
        fragment.arguments = Bundle().apply {
            putInt("position", position)
            putParcelableArrayList("data", info.data)
            putSerializable("person", info.personBean)
        }
        info.fragment = fragment
        return fragment
    }

    override fun getCount(): Int {
        return mTabs.size
    }

    fun addPage(mclss: Class<*>?, title: String, personBean: MedicalPersonBean, data: ArrayList<WeightTestResultBean>) {
        // A null class throws here when the page is added, not later in getItem.
        val info = PageInfo(mclss!!, title, personBean, data)
        mTabs.add(info)
        notifyDataSetChanged()
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
