/*
 * Hosts one person's blood-pressure screens as three swipeable tabs (day, week and month), each a
 * BloodPressureDateFragment that receives the person's id. initData calls initView, which reads
 * the person from the intent in addTabs and creates the pages, and only then calls initListener.
 * That order matters, because the pages and the bundle for the write-hand and history screens both
 * take the person that addTabs has just read. The presenter callbacks in this activity have empty
 * bodies.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.bean.BloodPressureBean
import com.welsatix.app.bean.BloodPressureForDateBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.DateViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.BloodPressureDateFragment
import com.welsatix.app.ui.popularzationScience.presenter.BloodPressurePresenter
import com.welsatix.app.ui.popularzationScience.view.BloodPressureView

class BloodPressureActivity : BaseActivity<BloodPressurePresenter>(), BloodPressureView {
    override fun setBloodPressure(message: String) {
    }

    override fun deleteBloodPressure(message: String) {
    }

    override fun addBloodPressure(message: String) {
    }


    override fun getLayoutId(): Int {
        // Reuses the weight screen's layout, so the view ids below must exist in activity_weight.
        return R.layout.activity_weight
    }

    override fun createPresenter(): BloodPressurePresenter {
        return BloodPressurePresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "血压"
        initView()
        initListener()

    }

    private lateinit var mPagerAdapter: DateViewPageAdapter
    /**
     * The array order sets both the tab index and the page order, so 0 is day, 1 is week and 2 is
     * month.
     */
    private val mTitles = arrayOf("日", "周", "月")
    private fun initView() {
        mPagerAdapter = DateViewPageAdapter(supportFragmentManager, this)

        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // The limit of 20 is far above the three pages, so none of the fragments is destroyed when
        // the user swipes between tabs.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = 20
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))

        addTabs()
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
    }

    /**
     * Stays a default instance until addTabs assigns the person from the intent.
     */
    private var person: MedicalPersonBean = MedicalPersonBean()
    private fun addPages(title: String) {
        // Every page uses the same fragment class and differs only in its title, with the same
        // person id passed to each.
        mPagerAdapter.addPage(BloodPressureDateFragment::class.java,title,person.id)
    }
    private fun addTabs() {
        // Must run before the loop, or the pages would receive the default person's id.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        for (i in mTitles.indices) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }
    private fun addTab(title: String, i: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, i)
    }
    /**
     * These presenter responses are ignored by this activity, so nothing here displays day, week,
     * month or list data.
     */
    override fun bloodPressure_week(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {

    }

    override fun bloodPressure_month(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {

    }

    override fun bloodPressure_day(bloodPressureForDateBean: BaseModel<BloodPressureForDateBean>) {

    }


    override fun serarchBloodPressureList(bloodPressureBean: BaseModel<BloodPressureBean>) {

    }

    private fun initListener() {

        findViewById<RelativeLayout>(R.id.back).setOnClickListener({ onBackPressed() })
        // Built once, after initView has set person, and shared by both buttons, so both screens
        // receive the person from the intent.
        val mbundle = Bundle()
        mbundle.putSerializable("person",person)
        findViewById<LinearLayout>(R.id.write_hand).setOnClickListener({
            startActivity(WriteHandBloodPressureActivity::class.java,mbundle)
        })
        findViewById<LinearLayout>(R.id.history).setOnClickListener(
            {
                startActivity(HistoryBloodPressureActivity::class.java,mbundle)
            }
        )
    }
}
