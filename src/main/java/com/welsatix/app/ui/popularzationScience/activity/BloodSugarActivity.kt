/*
 * Shows the blood sugar screen for the person passed in the launching intent. It builds a tab bar
 * with day, week and month tabs, each paired with a BloodSugarDateFragment page keyed by that
 * person's id. initData is the entry point: it sets the title, builds the pager through initView,
 * then wires the buttons through initListener. The listener hands the same person on to the
 * manual-entry and history screens.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import com.welsatix.app.R
import com.welsatix.app.bean.BloodSugarBean
import com.welsatix.app.bean.BloodSugarForDateBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.DateViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.BloodSugarDateFragment
import com.welsatix.app.ui.popularzationScience.presenter.BloodSugarPresenter
import com.welsatix.app.ui.popularzationScience.view.BloodSugarView
import kotlinx.android.synthetic.main.activity_weight.*

class BloodSugarActivity : BaseActivity<BloodSugarPresenter>(),
    BloodSugarView {

    // Created in initView before addTabs runs, because addPages writes into it.
    private lateinit var mPagerAdapter: DateViewPageAdapter
    // Tab titles for day, week and month; tab positions and page positions both follow this order.
    private val mTitles = arrayOf("日", "周", "月")
    // Holds an empty default until addTabs replaces it with the intent extra; the pages and the
    // listener bundle read it only after that.
    private var person = MedicalPersonBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_weight
    }

    override fun createPresenter(): BloodSugarPresenter {
        return BloodSugarPresenter(this)
    }

    private fun initView() {
        mPagerAdapter =
            DateViewPageAdapter(this.supportFragmentManager, this)
        view_pager_train.adapter = mPagerAdapter//给ViewPager设置适配器
        // With only three pages, this keeps every page loaded while swiping.
        view_pager_train.offscreenPageLimit = 20
        tabs.setupWithViewPager(view_pager_train)//将TabLayout和ViewPager关联起来。
        addTabs()
        view_pager_train.currentItem = 0
    }


    private fun addPages(title: String) {
        // Each page receives the person's id so its fragment can work on that person's records.
        mPagerAdapter.addPage(BloodSugarDateFragment::class.java, title,person.id)
    }

    //往TabLayout添加tab选项卡
    private fun addTabs() {
        // The launching intent must carry a MedicalPersonBean under "person"; this non-null cast
        // throws if the extra is absent or of another type.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        for (i in 0 until mTitles.size) {
            // Index i places tab i at position i, matching page i added right after it.
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    override fun initData() {
        mytitle.text = "血糖"
        initView()
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        // Built after initView, so it carries the person read from the intent, not the empty
        // default.
        val bundle = Bundle()
        bundle.putSerializable("person", person)
        write_hand.setOnClickListener {
            startActivity(WriteHandBloodSugarActivity::class.java, bundle)
        }

        history.setOnClickListener {
            startActivity(HistoryBloodSugarActivity::class.java, bundle)
        }
    }

    override fun addBloodSugar(message: String) {
    }

    override fun bloodSugar_day(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun bloodSugar_month(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun bloodSugar_week(bloodSugarForDateBean: BaseModel<BloodSugarForDateBean>) {
    }

    override fun deleteBloodSugar(message: String) {
    }

    override fun serarchBloodSugarList(bloodSugarBean: BaseModel<BloodSugarBean>) {
    }

    override fun setBloodSugar(message: String) {
    }
}
