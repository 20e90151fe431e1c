/*
 * Shows a swipeable detail view of one weight measurement. initData reads the person, the starting
 * page index and the result rows from the launching intent, then initView fills the pager adapter
 * with one fragment per metric, each given the same person and row list. Pages are added before
 * currentItem is set and before the indicator is attached, so both the start index and the dot
 * count see the final page list.
 */
package com.welsatix.app.ui.main.health.acty

import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.health.adapter.WeightViewPageAdapter
import com.welsatix.app.ui.main.health.fragment.BasalmetabolismFragment
import com.welsatix.app.ui.main.health.fragment.BfrFragment
import com.welsatix.app.ui.main.health.fragment.BfrKgFragment
import com.welsatix.app.ui.main.health.fragment.BmiFragment
import com.welsatix.app.ui.main.health.fragment.BoneMassFragment
import com.welsatix.app.ui.main.health.fragment.FFMFragment
import com.welsatix.app.ui.main.health.fragment.MoistureContentFragment
import com.welsatix.app.ui.main.health.fragment.PhysicalageFragment
import com.welsatix.app.ui.main.health.fragment.ProteinPercentageFragment
import com.welsatix.app.ui.main.health.fragment.RomFragment
import com.welsatix.app.ui.main.health.fragment.RomKgFragment
import com.welsatix.app.ui.main.health.fragment.StandardWeightFragment
import com.welsatix.app.ui.main.health.fragment.UviFragment
import com.welsatix.app.ui.main.health.fragment.WeightControlFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import me.relex.circleindicator.CircleIndicator

/**科学体脂*/
class WeightResultDetialActivity : BaseActivity<SciencePresenter>(),
    ScienceView {
    /**
     * Created in initView, so nothing may use it before initData has run.
     */
    private lateinit var mPagerAdapter: WeightViewPageAdapter

    /**
     * Index of the page shown first; it is 0 when the intent carries no "position" extra.
     */
    private var position = 0

    private var person: MedicalPersonBean = MedicalPersonBean()
    private var data: ArrayList<WeightTestResultBean> = arrayListOf()
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        // The launcher must supply both the "person" and "data" extras; a missing one comes back
        // null and the non-null cast throws, so the activity fails to start.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        position = intent.getIntExtra("position", 0) //选中的下标
        data = intent.getParcelableArrayListExtra<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean> //数据
        initView()
    }

    private fun initView() {
        mPagerAdapter = WeightViewPageAdapter(supportFragmentManager, this)
        findViewById<ViewPager>(R.id.viewpager).adapter = mPagerAdapter
        // There are at most 14 pages (BMI plus the 13 below), so a limit of 14 keeps every page
        // alive once created, and swiping never rebuilds a fragment.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 14
        mPagerAdapter.addPage(BmiFragment::class.java, "BMI", person, data)
        // A weight-only record brings the BMI row alone, so it gets the BMI page alone.
        if (data.size > 1) {
            mPagerAdapter.addPage(BfrFragment::class.java, "体脂率", person, data)
            mPagerAdapter.addPage(RomKgFragment::class.java, "肌肉量", person, data)
            mPagerAdapter.addPage(BfrKgFragment::class.java, "脂肪量", person, data)
            mPagerAdapter.addPage(RomFragment::class.java, "肌肉率", person, data)
            mPagerAdapter.addPage(StandardWeightFragment::class.java, "标准体重", person, data)
            mPagerAdapter.addPage(WeightControlFragment::class.java, "体重控制", person, data)
            mPagerAdapter.addPage(UviFragment::class.java, "内脏脂肪指数", person, data)
            mPagerAdapter.addPage(FFMFragment::class.java, "去脂体重", person, data)
            mPagerAdapter.addPage(MoistureContentFragment::class.java, "水分", person, data)
            mPagerAdapter.addPage(BoneMassFragment::class.java, "骨量", person, data)
            mPagerAdapter.addPage(ProteinPercentageFragment::class.java, "蛋白率", person, data)
            mPagerAdapter.addPage(BasalmetabolismFragment::class.java, "基础代谢", person, data)
            mPagerAdapter.addPage(PhysicalageFragment::class.java, "身体年龄", person, data)
        }
        // If only the BMI page exists and position is, say, 5, ViewPager clamps it to the last
        // index, 0.
        findViewById<ViewPager>(R.id.viewpager).currentItem = position
        findViewById<CircleIndicator>(R.id.indicator).setViewPager(findViewById<ViewPager>(R.id.viewpager))
        // Lets the indicator redraw its dots if the adapter's page count changes after the
        // indicator was attached.
        mPagerAdapter.registerDataSetObserver(findViewById<CircleIndicator>(R.id.indicator).dataSetObserver)
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_weight_result_detial
}
