/*
 * Shows the upper-arm port area: a three-tab pager of PopularizationFragment pages plus shortcut
 * tiles and today's training totals. Each onResume starts a chain of presenter calls:
 * getImplantedInfo, then trainRecordAll, then implantedTrainPlanMy. Each presenter callback in
 * this class triggers the next request. The implanted-info result picks which layout is shown. The
 * record result fills the finished count, and the plan result fills the total group count.
 * finishCountNum is reset on each resume before the chain starts.
 */
package com.welsatix.app.ui.main.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedInfoBean
import com.welsatix.app.bean.ImplantedManualInfo
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean3
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.presenter.UpperArmPortPresenter
import com.welsatix.app.ui.main.view.UpperArmPortView
import com.welsatix.app.ui.mine.acty.TrainingDataAnalysisActivity
import com.welsatix.app.ui.shop.adapter.OrderViewPageAdapter
import com.welsatix.app.ui.upperArmPort.acty.CalendarActivity
import com.welsatix.app.ui.upperArmPort.acty.PatientManualActivity
import com.welsatix.app.ui.upperArmPort.acty.PerfectActivity
import com.welsatix.app.ui.upperArmPort.acty.ToolActivity
import com.welsatix.app.ui.upperArmPort.fragment.PopularizationFragment
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_upper_arm_port.*
import java.util.Date

class UpperArmPortFragment : BaseFragment<UpperArmPortPresenter>(), UpperArmPortView {

    lateinit var mPagerAdapter: OrderViewPageAdapter
    private var TAG = "UpperArmPortFragment"
    private val mTitles =
        arrayOf("推荐", "术前", "术后")

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarColor(R.color.main_bg).statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).fitsSystemWindows(true).init()
        // The TAG string is handed to the app object on every resume.
        App.getApp().setValue(TAG)
        // Cleared first so a count from an earlier resume is not shown again when today has no
        // training record.
        finishCountNum = 0
        // Starts the request chain; the later requests are only sent from the callbacks.
        mPresenter.getImplantedInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_upper_arm_port
    }

    override fun createPresenter(): UpperArmPortPresenter {
        return UpperArmPortPresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun onFirstLoad() {
        mytitle.text = "上臂港专区"

        // mContext must be non-null here, or the !! throws.
        mPagerAdapter = OrderViewPageAdapter(childFragmentManager, mContext!!)
        view_pager_train.adapter = mPagerAdapter
        // With three pages, a limit of 3 keeps every page alive when the user switches tabs.
        view_pager_train.offscreenPageLimit = 3
        //给viewpager设置关联
        tabs.setupWithViewPager(view_pager_train)
        //设置tablayout的数据
        addTabs()
        //设置viewpager开始显示的第一项，从0开始
        view_pager_train.currentItem = 0

        initListener()
    }

    override fun initData() {

    }

    private fun initListener() {
        calendarLay.setOnClickListener {
            startActivity(CalendarActivity::class.java)
        }

        manualLay.setOnClickListener {
            mPresenter.implantedManualInfo()
        }

        trainingAnalysisLay.setOnClickListener {
            startActivity(TrainingDataAnalysisActivity::class.java)
        }

        toolLay.setOnClickListener {
            startActivity(ToolActivity::class.java)
        }

        noDataLay.setOnClickListener {
            startActivity(PerfectActivity::class.java)
        }
    }

    private fun addPages(title: String) {
        mPagerAdapter.addPage(
            PopularizationFragment::class.java,
            title
        )
    }

    /**
     * tabLayout的数据
     */
    private fun addTabs() {
        val length = mTitles.size
        // Each title adds one tab at index i and one page, so tabs and pages stay in the same
        // order.
        for (i in 0 until length) {
            //设置每个tab的文字
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    /**
     * 设置tab的文字
     */
    private fun addTab(title: String, position: Int) {
        val tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    /**
     * 植入设备信息
     */
    override fun getImplantedInfo(implantedManualInfo: BaseModel<ImplantedInfoBean>) {
        // A non-null data object shows the data layout; a null one shows noDataLay, whose click
        // opens PerfectActivity.
        if (null != implantedManualInfo.data){
            noDataLay.visibility = View.GONE
            dataLay.visibility = View.VISIBLE
        }else{
            noDataLay.visibility = View.VISIBLE
            dataLay.visibility = View.GONE
        }
        val params = HashMap<String, String?>()
        // queryMonth is built from the current date, whichever layout was chosen above.
        val queryMonth = Utils.getDate(Date())
        params["queryMonth"] = queryMonth
        mPresenter!!.trainRecordAll(params)
    }

    /**
     * 患者基础信息
     */
    override fun implantedManualInfo(implantedManualInfo: BaseModel<ImplantedManualInfo>) {
        // The manual page opens only when both the data object and its id are present; otherwise a
        // toast is shown.
        if (null != implantedManualInfo.data && null != implantedManualInfo.data.id){
            startActivity(PatientManualActivity::class.java)
        }else{
            showToast("暂无患者信息")
        }
    }

    /**
     * 训练计划
     */
    override fun implantedTrainPlanMy(bean: BaseModel<ImplantedTrainPlanBean>) {
        // Filled last in the chain, after finishCount.
        allCount.text = bean.data.groupCount.toString() + "组"
    }

    /**
     * 训练统计
     */

    private var finishCountNum = 0
    /**
     * Holds today's finished group count between resumes.
     */
    override fun trainRecordAll(trainData: BaseModel<List<UpperArmPortTrainPlanRequestBean3>>) {
        val size = trainData.data.size
        for (i in 0 until size) {
            val currDate = Utils.getDate(Date())
            val trainDate = trainData.data[i].trainDate
            // Only the part before the first space is kept, so it can be compared with the
            // Utils.getDate string of today.
            val trianDateAll = trainDate.split(" ")[0]
            if (currDate == trianDateAll){
                // If several records fall on today, the last one in the list wins; counts are not
                // added up.
                finishCountNum = trainData.data[i].trainGroupCount
            }
        }
        finishCount.text = finishCountNum.toString() + "组"
        // The plan request is sent only after the record result arrives, so the finished count is
        // set before the total.
        mPresenter.implantedTrainPlanMy()
    }
}
