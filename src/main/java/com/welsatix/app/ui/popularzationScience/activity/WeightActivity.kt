/*
 * Builds a three-tab pager of WeightForDateFragment pages, titled from mTitles, for the
 * MedicalPersonBean passed as the "person" extra, and wires the back, manual-entry and history
 * buttons. initData sets the order: initView creates the adapter and calls addTabs, which loads
 * person before any page is added, then initListener runs so its bundle carries the loaded person.
 * The WeightView callbacks have empty bodies in this class.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightForDateBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.DateViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.WeightForDateFragment
import com.welsatix.app.ui.popularzationScience.presenter.WeightPresenter
import com.welsatix.app.ui.popularzationScience.view.WeightView

class WeightActivity : BaseActivity<WeightPresenter>(), WeightView {
    /**
     * Tab and page titles; their order sets the index of each tab and page.
     */
    private val mTitles = arrayOf("日", "周", "月")
    private lateinit var mPagerAdapter: DateViewPageAdapter
    private var person = MedicalPersonBean()


    override fun createPresenter(): WeightPresenter {
        return WeightPresenter(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_weight
    }

    private fun initView() {
        mPagerAdapter = DateViewPageAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // Larger than the three pages added, so the pager keeps every page alive once created.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 20
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        addTabs()
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0

    }

    private fun addPages(title: String) {
        // Each page receives the person's id; !! throws if the id is null.
        mPagerAdapter.addPage(WeightForDateFragment::class.java, title, person.id!!)
    }

    private fun addTabs() {
        // Must run before addPages, which reads person.id.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        for (i in mTitles.indices) {
            // Tab i and page i are added in the same pass, so both use mTitles[i].
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "体重"
        initView()
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // One bundle is shared by both buttons and holds the person read in addTabs, since
        // initView ran first.
        val bundle = Bundle()
        bundle.putSerializable("person", person)
        findViewById<LinearLayout>(R.id.write_hand).setOnClickListener {
            startActivity(WriteHandWeightActivity::class.java, bundle)
        }

        findViewById<LinearLayout>(R.id.history).setOnClickListener {
            startActivity(HistoryWeightActivity::class.java, bundle)
        }
    }

    override fun setWeight(message: String) {

    }

    override fun addWeight(message: String) {

    }

    override fun serarchWeightList(weightBean: BaseModel<WeightBean>) {

    }

    override fun deleteWeight(message: String) {

    }

    override fun weight_day(weightForDateBean: BaseModel<WeightForDateBean>) {

    }

    override fun weight_week(weightForDateBean: BaseModel<WeightForDateBean>) {

    }

    override fun weight_month(weightForDateBean: BaseModel<WeightForDateBean>) {

    }
}
