/*
 * Builds the training screen: a ViewPager with three tabs, a device button and a title that shows
 * device battery or unbound state. initData builds the pager. onResume refreshes the status bar
 * and title. onFirstLoad subscribes to LiveEventBus events that switch to the grip-test tab,
 * update the battery text, rebuild the pager or request the training plan. The presenter returns
 * the plan to implantedTrainPlanMy, which may show a stage prompt; confirming it opens the
 * next-stage activity or asks the presenter to advance, and that result comes back through
 * implantedTrainPlanNext.
 */
package com.welsatix.app.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.bindEquipment.BindEquipmentActivity
import com.welsatix.app.ui.bindEquipment.BindGenerationEquipmentActivity
import com.welsatix.app.ui.bindEquipment.EquipmentListActivity
import com.welsatix.app.ui.main.adapter.TrainViewPageAdapter
import com.welsatix.app.ui.main.fragment.train.fragment.FreeTrainFragment
import com.welsatix.app.ui.main.fragment.train.fragment.GripTestFragment
import com.welsatix.app.ui.main.fragment.train.fragment.MyRecoveryTrainFragment
import com.welsatix.app.ui.main.presenter.UpperArmPortTrainPresenter
import com.welsatix.app.ui.main.view.UpperArmPortTrainView
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortGoNextActivity
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RxDialogSureCancel
import kotlinx.android.synthetic.main.fragment_train.*
import java.util.Date

class UpperArmPortTrainFragment : BaseFragment<UpperArmPortTrainPresenter>(), UpperArmPortTrainView {
    override fun createPresenter(): UpperArmPortTrainPresenter =
            UpperArmPortTrainPresenter(this)
    /**
     * Order sets the tab order, so index 1 is the grip-test tab used by the GOGRIPTEST event. Each
     * entry is also matched literally in addPages, so a renamed title would get a tab but no page.
     */
    private val mTitles:Array<String> = arrayOf("我的康复", "握力测试", "单项训练")
    lateinit var mPagerAdapter: TrainViewPageAdapter

    override fun getLayoutId(): Int = R.layout.fragment_train

    override fun initToolbar(savedInstanceState: Bundle?) {}

    override fun initData() {
        initView()
        // When BLE is connected, generationFirst picks which binding screen opens; when it is not
        // connected, the device list opens instead.
        myDevice.setOnClickListener {
            if (App.getApp().isBleConnected) {

                if (App.getApp().generationFirst){
                    startActivity(BindGenerationEquipmentActivity::class.java)
                }else{
                    startActivity(BindEquipmentActivity::class.java)
                }
            } else {
                startActivity(EquipmentListActivity::class.java)
            }
        }

    }

    private fun initView() {
        // Each call creates a new adapter, so a rebuild after resetInfo starts from an empty set
        // of pages rather than adding to the old one.
        mPagerAdapter = TrainViewPageAdapter(childFragmentManager, requireActivity())
        (view_pager_train as ViewPager).adapter = mPagerAdapter
        (view_pager_train as ViewPager).offscreenPageLimit = 20
        (tabs as TabLayout).setupWithViewPager(view_pager_train)
        (view_pager_train as ViewPager).currentItem = 0
        // Runs after setupWithViewPager; the tabs are then inserted at explicit positions 0, 1 and
        // 2.
        addTabs()
    }

    /**
     * 添加PageItem
     */
    private fun addPages(title: String) {
        // A title that matches no branch adds no page.
        when (title) {
            "我的康复" -> mPagerAdapter.addPage(MyRecoveryTrainFragment::class.java, "我的康复")
            "握力测试" -> mPagerAdapter.addPage(GripTestFragment::class.java, "握力测试")
            "单项训练"->  mPagerAdapter.addPage(FreeTrainFragment::class.java, "单项训练")
        }
    }

    private fun addTabs() {
        for (i in mTitles.indices) {
            // For each index i, the tab and the page are added for the same title, one after the
            // other.
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }


    /**
     * 添加Tab
     */
    private fun addTab(title: String, pos: Int) {
        val tab = (tabs as TabLayout).newTab()
        tab.text = title
        (tabs as TabLayout).addTab(tab, pos)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
                .statusBarColor(R.color.train_title)  //状态栏颜色，不写默认透明色
                .statusBarDarkFont(false)   //状态栏字体为亮色
                //隐藏底部导航栏
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                .init()
        // The title reflects BLE state as it is when the fragment resumes; later battery events
        // overwrite it in onFirstLoad's observer.
        if (App.getApp().isBleConnected) {
            mytitle.text = "设备电量：${App.getApp().battery}%"
        } else {
            mytitle.text = "未绑定设备"
        }
    }


    override fun onFirstLoad() {
        // Only a true value switches pages; false is ignored.
        LiveEventBus.get(Constants.GOGRIPTEST, Boolean::class.java).observe(this@UpperArmPortTrainFragment, Observer {
            if (it) {
                (view_pager_train as ViewPager).currentItem = 1
            }

        })
        LiveEventBus.get("battery", Int::class.java).observe(this, Observer {
            // The text change is posted to the UI thread because it touches a view.
            ViewUtils.runOnUiThread {
                mytitle.text = "设备电量：${it}%"
            }

        })
        // True rebuilds the whole pager through initView; false leaves it unchanged.
        LiveEventBus.get(Constants.resetInfo, Boolean::class.java).observe(this, Observer {
            if (it) {
                initView()
            }
        })

        // The stage prompt reads the port profile that 我的康复 saves at the end of its requests:
        // the plan is asked for once the profile of this visit is saved.
        LiveEventBus.get("implantedInfo", Boolean::class.java).observe(this, Observer {
            // The posted value is ignored, so every post triggers a new plan request.
            mPresenter.implantedTrainPlanMy()
        })
    }

    override fun implantedTrainPlanMy(bean: BaseModel<ImplantedTrainPlanBean>) {
        if (bean.data!=null){
            // The three checks share one pattern and differ only in plan id and reminder field: id
            // 1 uses turnToStageTwoReminder, id 2 uses turnToStageThreeReminder and id 3 uses
            // turnToStageDailyReminder. A prompt appears when countDay from the implant date
            // shifted by that reminder to today is zero or more. Null data, or an id outside 1 to
            // 3, shows nothing.
            if (bean.data.id==1&&Utils.countDay(Utils.setAfterDate(App.getApp().implantedInfoBean.implantedDate,  App.getApp().implantedManualElementBeanData.turnToStageTwoReminder),Utils.getDate(Date()))>=0){
                // The day shown in the prompt is countDay from the implant date to today, narrowed
                // to Int.
                showDialog(1 ,Utils.countDay(App.getApp().implantedInfoBean.implantedDate,Utils.getDate(Date())).toInt())
            }
            if (bean.data.id==2&&Utils.countDay(Utils.setAfterDate(App.getApp().implantedInfoBean.implantedDate,  App.getApp().implantedManualElementBeanData.turnToStageThreeReminder),Utils.getDate(Date()))>=0){
                showDialog(2,Utils.countDay(App.getApp().implantedInfoBean.implantedDate,Utils.getDate(Date())).toInt())

            }
            if (bean.data.id==3&&Utils.countDay(Utils.setAfterDate(App.getApp().implantedInfoBean.implantedDate,  App.getApp().implantedManualElementBeanData.turnToStageDailyReminder),Utils.getDate(Date()))>=0){
                showDialog(3,Utils.countDay(App.getApp().implantedInfoBean.implantedDate,Utils.getDate(Date())).toInt())

            }
        }

    }

    /**
     * Called after the presenter advances the plan. It toasts the server message and posts Refresh
     * so other listeners reload.
     */
    override fun implantedTrainPlanNext(message: String) {
        showToast(message)
        LiveEventBus.get("Refresh", Boolean::class.java).post(true)
    }

    /**
     * Type 1 and type 2 each have their own text; any other type falls through to the daily-stage
     * text.
     */
    private fun showDialog(type:Int,day:Int) {
        val rxDialogSureCancel = RxDialogSureCancel(mContext)
        rxDialogSureCancel.getScroll().setVisibility(View.VISIBLE);
        rxDialogSureCancel.titleView.text =  when(type){
            1 -> "今天是您术后的第" +day+"天，若置港部位已拆线可进入第二阶段的训练"
            2 -> "今天是您术后的第" +day+"天，若置港部位拆线后无并发症问题，可进入第三阶段的训练"
            else ->"今天是您术后的第" +day+"天，若置港部位拆线后无并发症问题，可进入日常阶段的训练"

        }

        // setCompoundDrawables draws using the drawable's own bounds, so the 40 by 40 bounds must
        // be set first or the icon would not show.
        var drawable = resources.getDrawable(R.mipmap.alert3)
        drawable.setBounds(0, 0, 40, 40)
        rxDialogSureCancel.getTitleView().setCompoundDrawables(drawable, null, null, null)
        rxDialogSureCancel.getTitleView().setTextSize(14f)
        // The message is carried by the title view, so the content view is hidden.
        rxDialogSureCancel.contentView.visibility = View.GONE
        rxDialogSureCancel.getTitleView().visibility = View.VISIBLE
        rxDialogSureCancel.sureView.text = "确认"
        rxDialogSureCancel.cancelView.text = "取消"

        rxDialogSureCancel.sureView.setOnClickListener {
            rxDialogSureCancel.cancel()
            // Both buttons reapply the same bar settings that onResume uses once the dialog is
            // dismissed.
            ImmersionBar.with(this)
                    .statusBarColor(R.color.train_title)  //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(false)   //状态栏字体为亮色
                    //隐藏底部导航栏
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                    .init()
            // Stage two is entered through its own activity. Types 2 and 3 go through the
            // presenter, whose reply arrives in implantedTrainPlanNext.
            if (type==1){
                startActivity(UpperArmPortGoNextActivity::class.java)
            }else{
                mPresenter.implantedTrainPlanNext()
            }



        }
        // Cancel only closes the dialog; the plan is not advanced, so the next implantedInfo post
        // can show the prompt again.
        rxDialogSureCancel.cancelView.setOnClickListener {
            rxDialogSureCancel.cancel()
            ImmersionBar.with(this)
                    .statusBarColor(R.color.train_title)  //状态栏颜色，不写默认透明色
                    .statusBarDarkFont(false)   //状态栏字体为亮色
                    //隐藏底部导航栏
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .fitsSystemWindows(true)    //解决状态栏和布局重叠问题
                    .init()

        }
        rxDialogSureCancel.show()
    }
}
