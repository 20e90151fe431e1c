/*
 * Hosts the main screen: a pager of tab fragments driven by a custom bottom bar, plus the
 * chat-service login, a battery-optimization prompt, medication reminders and in-app updates. Each
 * onResume asks the presenter for medication reminders; the searchMedication callback schedules
 * them and then requests the app version, whose callback may open an update dialog that leads to
 * startDownload and its progress dialog. The tab bar's look is rebuilt through resetButton before
 * each highlight, and tvProgress/progressBar are shared between the download callbacks and
 * updateProgress.
 */
package com.welsatix.app.ui.main

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.api.BasicCallback

import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.app.dialog.AppDialog
import com.king.app.updater.AppUpdater
import com.king.app.updater.UpdateConfig
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.adapter.MianViewPageAdapter
import com.welsatix.app.ui.main.fragment.GameFragment
import com.welsatix.app.ui.main.fragment.MineFragment
import com.welsatix.app.ui.main.fragment.ScienceFragment
import com.welsatix.app.ui.main.fragment.TrainFragment
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.BaseUtils
import com.welsatix.app.util.CommonUtils
import com.welsatix.app.widget.RxDialogSureCancel
import com.welsatix.app.widget.ViewPagerEx

import kotlinx.android.synthetic.main.activity_main.*

import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainPresenter>(), MainView{
    override fun createPresenter(): MainPresenter {
       return  MainPresenter(this)
    }
    /**
     * Builds the tab pages and highlights the first one. The pager's page order set here fixes the
     * indices that click and the event-bus observer pass to setCurrentItem.
     */
    override fun initData() {
        JMessageClient.setDebugMode(true)
        JMessageClient.init(this, true)

        // The current user's id is passed as both username and password; response code 0 is logged
        // as success and any other code as failure, and nothing else depends on the result.
        JMessageClient.login(App.getApp().getUserInfor().id, App.getApp().getUserInfor().id, object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String) {
                if (responseCode == 0) {
                    Log.e(TAG,"极光登录成功")
                } else {
                    Log.e(TAG,"极光登录失败")
                }
            }
        })

        // In audit mode the science tab is hidden and only three pages are added, so the offscreen
        // limit of 3 keeps every page alive instead of recreating fragments when switching tabs;
        // the full layout uses 4 for the same reason.
        if (App.getApp().isAudit){
            science_page.visibility= View.GONE
            mPagerAdapter = MianViewPageAdapter(supportFragmentManager, this)
            view_pager_main.adapter = mPagerAdapter
            view_pager_main.setCanScroll(false)
            view_pager_main.offscreenPageLimit= 3
            mPagerAdapter.addPage(TrainFragment::class.java)
            mPagerAdapter.addPage(GameFragment::class.java)
            mPagerAdapter.addPage(MineFragment::class.java)
        }else{
            science_page.visibility= View.VISIBLE
            mPagerAdapter = MianViewPageAdapter(supportFragmentManager, this)
            view_pager_main.adapter = mPagerAdapter
            view_pager_main.setCanScroll(false)
            view_pager_main.offscreenPageLimit= 4
            mPagerAdapter.addPage(TrainFragment::class.java)
            mPagerAdapter.addPage(GameFragment::class.java)
            mPagerAdapter.addPage(ScienceFragment::class.java)
            mPagerAdapter.addPage(MineFragment::class.java)
        }
        resetButton()
        view_pager_main.currentItem = 0
        train_img.setImageResource(R.mipmap.tab_train_light)
        train_tv.setTextColor(tv_select)
        // Jump back to the first tab when requested via the event bus
        LiveEventBus.get(Constants.goFirstFragment, Boolean::class.java)
            .observe(this, { t ->
                if (t!!) {
                    // Same highlight sequence as the end of initData. The observer is bound to
                    // this activity's lifecycle, so posts arrive only while the screen is active
                    // and stop after it is destroyed.
                    resetButton()
                    view_pager_main.currentItem = 0
                    train_img.setImageResource(R.mipmap.tab_train_light)
                    train_tv.setTextColor(tv_select)
                }
            })
    }

    /**
     * Assigned in initData; reading it before initData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPagerAdapter: MianViewPageAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    private fun requestIgnoreBatteryOptimizations() {
        try {
            // Request code 1 is what onActivityResult checks to chain on to the auto-start
            // settings screen.
            this.startActivityForResult(Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).setData(Uri.parse("package:" + this.packageName)), 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showDialog() {
        var rxDialogSureCancel = RxDialogSureCancel(this)
        rxDialogSureCancel.scroll.setVisibility(View.VISIBLE)
        rxDialogSureCancel.titleView.visibility = View.VISIBLE
        rxDialogSureCancel.titleView.text = "后台消息权限设置"
        rxDialogSureCancel.contentView.text = "Android系统由于省电设置和后台进程限制，会导致星禾APP在后台被关闭导致收不到消息或者延迟。是否现在去进行相关设置？"
        rxDialogSureCancel.sureView.text = "去设置"
        rxDialogSureCancel.cancelView.text = "暂不设置"
        // Choosing settings does not store a time, so if optimization is still on, the dialog
        // appears again on the next onResume.
        rxDialogSureCancel.sureView.setOnClickListener {
            requestIgnoreBatteryOptimizations()
            rxDialogSureCancel.cancel()
        }
        rxDialogSureCancel.cancelView.setOnClickListener {
            rxDialogSureCancel.cancel()
            // Only declining records the time, which onResume uses to wait a day before asking
            // again.
            App.getApp().saveDialogTime(System.currentTimeMillis())
        }
        rxDialogSureCancel.setCanceledOnTouchOutside(false)
        rxDialogSureCancel.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs whatever the user chose on the battery screen, so both prompts are shown in
        // sequence.
        if (requestCode == 1) {
            BaseUtils.startToAutoStartSetting(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (!BaseUtils.isIgnoringBatteryOptimizations(this)) {
            // 24 * 60 * 60 * 1000 = 86,400,000 ms, so after declining at 09:00 the dialog stays
            // hidden on every resume until 09:00 the next day.
            if (System.currentTimeMillis() - App.getApp().getDialogTime() > 24 * 60 * 60 * 1000) {
                showDialog()
            }
        }
        // Starts the chain: its result arrives in searchMedication, which in turn requests the app
        // version.
        mPresenter.searchMedication()
    }


    /**
     * Puts all four tabs into the dark icon and grey text state; callers then light exactly one
     * tab, so the bar always shows a single selection.
     */
    private fun resetButton() {
        train_img.setImageResource(R.mipmap.tab_train_dark)
        game_img.setImageResource(R.mipmap.tab_game_dark)
        science_img.setImageResource(R.mipmap.tab_science_dark)
        self_img.setImageResource(R.mipmap.tab_self_dark)
        train_tv.setTextColor(tv_unselect)
        game_tv.setTextColor(tv_unselect)
        science_tv.setTextColor(tv_unselect)
        self_tv.setTextColor(tv_unselect)
    }

    private val tv_select = Color.parseColor("#4DA565")
    private val tv_unselect = Color.parseColor("#949494")

    override fun onErrorCode(model: BaseModel<*>) {

    }
    /**
     * Tab click handler. The indices 0 to 3 follow the order pages are added in initData, and
     * resetButton runs first so the previous highlight is cleared even if the id matches no
     * branch.
     */
    fun click(v: View?) {
        resetButton()
        when (v?.id) {
            R.id.train_page -> {
                view_pager_main.setCurrentItem(0)
                train_img.setImageResource(R.mipmap.tab_train_light)
                train_tv.setTextColor(tv_select)

            }
            R.id.game_page -> {
                view_pager_main.setCurrentItem(1)
                game_img.setImageResource(R.mipmap.tab_game_light)
                game_tv.setTextColor(tv_select)

            }
            com.soldario.technology.R.id.science_page -> {
                view_pager_main.setCurrentItem(2)
                science_img.setImageResource(R.mipmap.tab_science_light)
                science_tv.setTextColor(tv_select)

            }
            R.id.self_page -> {
                view_pager_main.setCurrentItem(3)
                self_img.setImageResource(R.mipmap.tab_self_light)
                self_tv.setTextColor(tv_select)

            }
        }
    }

    /**
     * True only during the 2000 ms window after a first back press.
     */
    private var isExit: Boolean = false
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click()
        }
        // Returning false leaves the key event unconsumed.
        return false
    }

    /**
     * First press sets isExit, shows a toast and schedules a reset after 2000 ms; a second press
     * inside that window ends the process with exitProcess(0). The timer cancels itself once it
     * fires.
     */
    private fun exitBy2Click() {
        if (isExit) {
            exitProcess(0)
        } else {
            isExit = true
            showToast("再按一次退出程序")
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    isExit = false
                    timer.cancel()
                }
            }, 2000)
        }
    }

    /**
     * Downloads the update from the given url through OkHttp. The callbacks share tvProgress and
     * progressBar with updateProgress, and each of finish, error and cancel closes the progress
     * dialog.
     */
    private fun startDownload(url: String) {
        val config = UpdateConfig()
        config.url = url
        AppUpdater(this, config)
            .setHttpManager(OkHttpManager.getInstance())
            .setUpdateCallback(object : UpdateCallback {
                override fun onDownloading(isDownloading: Boolean) {
                    // A download already running only shows a toast; otherwise the progress layout
                    // is inflated here, which is what gives updateProgress views to write to.
                    if (isDownloading) {
                        showToast("已经在下载中,请勿重复下载。")
                    } else {
                        var popContent =
                            LayoutInflater.from(this@MainActivity).inflate(R.layout.dialog_update, null)
                        tvProgress = popContent.findViewById(com.soldario.technology.R.id.tv_update)
                        progressBar = popContent.findViewById(R.id.pb_update)
                        AppDialog.INSTANCE.showDialog(this@MainActivity, popContent, false)
                    }
                }

                override fun onStart(url: String) {
                    // A progress of 0 makes updateProgress show the start text instead of a
                    // percentage.
                    updateProgress(0, 100)
                }

                override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                    // Only reports flagged as changed refresh the view, which limits UI updates
                    // during the download.
                    if (isChange) {
                        updateProgress(progress, total)
                    }
                }

                override fun onFinish(file: File) {
                    AppDialog.INSTANCE.dismissDialog()
                    showToast("下载完成")
                }

                override fun onError(e: Exception) {
                    AppDialog.INSTANCE.dismissDialog()
                    showToast("下载失败")
                }

                override fun onCancel() {
                    AppDialog.INSTANCE.dismissDialog()
                    showToast("取消下载")
                }
            })
            .start()
    }

    /**
     * Null until onDownloading(false) inflates the update layout; updateProgress does nothing
     * while either is null.
     */
    private var tvProgress: TextView? = null
    private var progressBar: ProgressBar? = null

    private fun updateProgress(progress: Long, total: Long) {
        if (null != tvProgress && null != progressBar) {
            if (progress > 0) {
                // Percentage is truncated: 512 of 2048 bytes gives 0.25 * 100 = 25, and 1023 of
                // 2048 gives 49.95, shown as 49%.
                val p = (progress * 1.0f / total * 100.0f).toInt()
                tvProgress!!.text = "${getString(R.string.app_updater_progress_notification_content)}$p%"
                progressBar!!.setProgress(p)
                Log.d(TAG, String.format("onProgress:%d/%d | %d%%", progress, total, p))
            } else {
                tvProgress!!.text = getString(R.string.app_updater_start_notification_content)
            }
        }
    }

    /**
     * Compares the installed version with the server's; only a result of -1 opens the update
     * dialog, and 0 or any other value leaves the user undisturbed.
     */
    override fun getAppVersionBean(appVersionBean: BaseModel<AppVersionBean>) {
        val localVersion = AppUtil.getLocalVersion(this@MainActivity)
        val serviceVersion: String = appVersionBean!!.data!!.versionNo
        if (AppUtil.compareVersion(localVersion, serviceVersion) == -1) {
            var rxDialogSureCancel = RxDialogSureCancel(this)
            rxDialogSureCancel.scroll.setVisibility(View.VISIBLE)
            rxDialogSureCancel.titleView.text = "星禾有新版可以更新"
            rxDialogSureCancel.contentView.visibility= View.VISIBLE
            rxDialogSureCancel.contentView.text = appVersionBean.data.versionInfo
            rxDialogSureCancel.titleView.visibility = View.VISIBLE
            rxDialogSureCancel.sureView.text = "立即更新"
            rxDialogSureCancel.cancelView.text = "下次再说"
            // A forced update hides the cancel button, and outside touches are disabled below, so
            // the dialog can only be closed by starting the download.
            if (appVersionBean.data.isForceUpdate) {
                rxDialogSureCancel.cancelView.visibility = View.GONE
            } else {
                rxDialogSureCancel.cancelView.visibility = View.VISIBLE
            }
            rxDialogSureCancel.sureView.setOnClickListener {
                rxDialogSureCancel.cancel()
                var versionAddress = appVersionBean!!.data!!.versionAddress
                startDownload(versionAddress)
            }
            rxDialogSureCancel.cancelView.setOnClickListener {
                rxDialogSureCancel.cancel()
            }
            rxDialogSureCancel.setCanceledOnTouchOutside(false)
            rxDialogSureCancel.show()
        }
    }

    /**
     * Schedules one reminder per entry, building its text from name, measure and unit. An empty
     * list schedules nothing, but the version request above is still sent.
     */
    override fun searchMedication(trainData: BaseModel<List<MedicationReminderBean>>) {
        mPresenter.getAppVersion()
        for (i in 0..trainData.data!!.size-1){
            CommonUtils.getReminderTime(this,trainData.data!!.get(i),"药名:" + trainData.data!!.get(i).name + "服用:"
                    + trainData.data!!.get(i).measure+trainData.data!!.get(i).unit + "记得准时服用哦")
        }
    }

    /** Lets a tab see the screen's touches (ShopFragment hides its floating button while scrolling). */
    interface MyOnTouchListener {
        fun onTouch(ev: MotionEvent?): Boolean
    }

    private val onTouchListeners = ArrayList<MyOnTouchListener>()

    /**
     * No duplicate check, so registering the same listener twice makes it receive each event
     * twice.
     */
    fun registerMyOnTouchListener(listener: MyOnTouchListener) {
        onTouchListeners.add(listener)
    }

    /**
     * Every registered listener sees each touch before normal dispatch; their return values are
     * ignored, so no listener can consume an event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        for (listener in onTouchListeners) listener.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
