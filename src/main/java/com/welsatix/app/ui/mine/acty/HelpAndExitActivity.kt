/*
 * Shows a help and account screen: it fills the title, logout entry and version label, then wires
 * each row to a screen or action. Help rows open LoaclImageActivity with a type of 1, 2 or 3, and
 * policy rows open AboutActivity. The version row asks the presenter for the latest release, and
 * the answer comes back through getAppVersionBean. Accepting the update runs startDownload, whose
 * callbacks build a progress dialog, feed it through updateProgress and close it at the end. The
 * two progress view fields are the state those callbacks share.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.king.app.dialog.AppDialog
import com.king.app.updater.AppUpdater
import com.king.app.updater.UpdateConfig
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AppVersionBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.about.AboutActivity
import com.welsatix.app.ui.login.LoginActivity
import com.welsatix.app.ui.mine.presenter.HelpAndExitPresenter
import com.welsatix.app.ui.mine.view.HelpAndExitView
import com.welsatix.app.util.ActivityManager
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RxDialogSureCancel

import java.io.File

class HelpAndExitActivity : BaseActivity<HelpAndExitPresenter>(), HelpAndExitView {
    /**
     * Views inside the download dialog. Both stay null until onDownloading(false) inflates that
     * dialog, and each later download replaces them with the new dialog's views.
     */
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null
    override fun createPresenter(): HelpAndExitPresenter {
        return HelpAndExitPresenter(this)
    }

    /**
     * The logout entry reuses the title bar's search view, so its text and color are set here
     * before setListener attaches the click handlers.
     */
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text="帮助与退出"
        findViewById<TextView>(R.id.search).text="退出登录"
        findViewById<TextView>(R.id.search).setTextColor(Color.parseColor("#E84364"))
        findViewById<TextView>(R.id.version_num).text="v"+Utils.getVersion()
        setListener()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Logout asks for confirmation first. The content view is hidden so only the title
        // question shows, and cancel just closes the dialog.
        findViewById<TextView>(R.id.search).setOnClickListener {
            var rxDialogSureCancel = RxDialogSureCancel(this);
            rxDialogSureCancel.scroll.visibility = View.VISIBLE
            rxDialogSureCancel.titleView.text = "确认退出登录"
            rxDialogSureCancel.contentView.visibility = View.GONE
            rxDialogSureCancel.titleView.visibility = View.VISIBLE
            rxDialogSureCancel.sureView.text = "确认"
            rxDialogSureCancel.cancelView.text = "取消"
            rxDialogSureCancel.sureView.setOnClickListener {
                // Stored data is cleared and the tracked activities are popped before
                // LoginActivity starts. CLEAR_TOP and finish then keep this screen from staying
                // under the login page.
                rxDialogSureCancel.cancel()
                App.getApp().removeAllData()
                ActivityManager.getActivityManager().popAllActivity()
                val intent = Intent(this, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
            rxDialogSureCancel.cancelView.setOnClickListener {
                rxDialogSureCancel.cancel()
            }
            rxDialogSureCancel.show()
        }
        // The type extra picks the page LoaclImageActivity shows: 1 for notes, 2 for the guide and
        // 3 for troubleshooting, matching its when branches.
        findViewById<LinearLayout>(R.id.notes).setOnClickListener {
            var intent = Intent()
            intent.putExtra("type", 1)
            intent.setClass(this, LoaclImageActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.guide).setOnClickListener {
            var intent = Intent()
            intent.putExtra("type", 2)
            intent.setClass(this, LoaclImageActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.troubles).setOnClickListener {
            var intent = Intent()
            intent.putExtra("type", 3)
            intent.setClass(this, LoaclImageActivity::class.java)
            startActivity(intent)
        }
        // The agreement and privacy rows share AboutActivity and differ only in the Constants
        // value passed as type.
        findViewById<LinearLayout>(R.id.agree).setOnClickListener {
            var intent = Intent()
            intent.putExtra("type", Constants.REGISTER)
            intent.setClass(this, AboutActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.privacy_policy).setOnClickListener {
            var intent = Intent()
            intent.putExtra("type", Constants.PRIVACY)
            intent.setClass(this, AboutActivity::class.java)
            startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.version).setOnClickListener {
            //检查更新
            mPresenter.getAppVersion()
        }
        findViewById<LinearLayout>(R.id.forget_password).setOnClickListener {
            startActivity(ForgetPasswordActivity::class.java)
        }
    }

    /**
     * Presenter callback for the version check. Only a compareVersion result of exactly -1 offers
     * the update; 0, 1 or any other value falls through to the up-to-date toast.
     */
    override fun getAppVersionBean(appVersionBean: BaseModel<AppVersionBean>) {
        val localVersion = AppUtil.getLocalVersion(this)
        if (AppUtil.compareVersion(localVersion, appVersionBean.data.versionNo) == -1) {
            val rxDialogSureCancel = RxDialogSureCancel(this)
            rxDialogSureCancel.scroll.visibility = View.VISIBLE
            rxDialogSureCancel.titleView.text = "灵谷优优有新版可以更新"
            rxDialogSureCancel.contentView.visibility = View.VISIBLE
            rxDialogSureCancel.contentView.text = appVersionBean.data.versionInfo
            rxDialogSureCancel.titleView.visibility = View.VISIBLE
            rxDialogSureCancel.sureView.text = "立即更新"
            rxDialogSureCancel.cancelView.text = "下次再说"
            // A forced update hides the cancel button. Together with
            // setCanceledOnTouchOutside(false) below, the user has no cancel button and cannot
            // dismiss the dialog by tapping outside it.
            if (appVersionBean.data.isForceUpdate) {
                rxDialogSureCancel.cancelView.visibility = View.GONE
            } else {
                rxDialogSureCancel.cancelView.visibility = View.VISIBLE
            }
            rxDialogSureCancel.sureView.setOnClickListener {
                rxDialogSureCancel.cancel()
                startDownload(appVersionBean.data.versionAddress)
            }
            rxDialogSureCancel.cancelView.setOnClickListener {
                rxDialogSureCancel.cancel()
            }
            rxDialogSureCancel.setCanceledOnTouchOutside(false)
            rxDialogSureCancel.show()
        } else {
            showToast("当前已是灵谷优优最新版本")
        }
    }

    /**
     * Downloads the file at url with AppUpdater over OkHttp. All UI feedback comes from the
     * callback object, which handles the progress dialog from inflation to dismissal.
     */
    private fun startDownload(url: String) {
        val config = UpdateConfig()
        config.url = url
        AppUpdater(this, config).setHttpManager(OkHttpManager.getInstance())
            .setUpdateCallback(object : UpdateCallback {
                override fun onDownloading(isDownloading: Boolean) {
                    // A download that is already running only gets a toast. Otherwise a fresh
                    // dialog_update layout is inflated, its views are stored in the fields, and it
                    // is shown through AppDialog.
                    if (isDownloading) {
                        showToast("已经在下载中,请勿重复下载。")
                    } else {
                        val view = LayoutInflater.from(this@HelpAndExitActivity)
                            .inflate(R.layout.dialog_update, null)
                        tvProgress = view.findViewById(com.soldario.technology.R.id.tv_update)
                        progressBar = view.findViewById(R.id.pb_update)
                        AppDialog.INSTANCE.showDialog(this@HelpAndExitActivity, view, false)
                    }
                }

                override fun onStart(url: String) {
                    // Passing 0 makes updateProgress show the start text instead of a percentage.
                    updateProgress(0, 100)
                }

                override fun onProgress(progress: Long, total: Long, isChange: Boolean) {
                    if (isChange) {
                        updateProgress(progress, total)
                    }
                }

                override fun onFinish(file: File) {
                    // Finish, error and cancel all dismiss the shared AppDialog and differ only in
                    // their toast.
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
     * Needs tvProgress and progressBar already set by onDownloading(false), since the !! calls
     * throw otherwise. Multiplying by 1f makes the division floating point: 512 of 2048 gives
     * 512f/2048*100 = 25.0, shown as 25%, where Long division would give 0. A progress of 0 or
     * less shows the start text.
     */
    private fun updateProgress(progress: Long, total: Long) {
        if (progress > 0) {
            val i = (progress * 1f / total * 100).toInt()
            tvProgress!!.text = getString(R.string.app_updater_progress_notification_content) + i + "%"
            progressBar!!.progress = i
            Log.d(TAG, String.format("onProgress:%d/%d | %d%%", progress, total, i))
        } else {
            tvProgress!!.text = getString(R.string.app_updater_start_notification_content)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_help_and_exit
    }
}
