/*
 * Drives the welcome screen's start-up. checkScience asks the server whether audit mode is on and
 * reports a Boolean back to the view, which then calls handleData. On a first launch, tracked by
 * the "isFirst" preference, handleData shows an agreement dialog whose text has tappable links to
 * the user agreement and the privacy policy. Agreeing clears the flag and schedules navigation,
 * while refusing offers to close the app. Navigation runs through mHandler, which calls goLogin on
 * the view one second after init.
 */
package com.welsatix.app.ui.welcome

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.about.AboutActivity
import com.welsatix.app.util.SharedPreferenceUtil
import com.welsatix.app.widget.RxDialogSureCancel

import io.reactivex.Observable

class WelcomePresenter(baseView: WelcomeView?) : BasePresenter<WelcomeView>(baseView) {
    private val GO_LOGIN = 1000
    private val SPLASH_DELAY_MILLIS = 1000L
    /**
     * Set by handleData and read later by the link click handlers, so handleData must run before
     * any link is tapped.
     */
    private lateinit var context: Context
    /**
     * The no-argument Handler binds to the looper of the thread that builds the presenter. Only
     * GO_LOGIN messages trigger navigation; any other message is ignored.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                GO_LOGIN ->  baseView!!.goLogin()
            }
            super.handleMessage(msg)
        }
    }




    /**审核状态返回后的处理，首次安装时先弹出协议确认框*/
    fun handleData(context: Context) {
        this.context = context
        // The default of true means a fresh install with no stored value counts as a first launch.
        val isFirst: Boolean =
            SharedPreferenceUtil.getBooleanData(
                context,
                "isFirst",
                true
            )
        //如果第一次安装
        if (isFirst) {
            val sureCancelDialog = RxDialogSureCancel(context)
            sureCancelDialog.scroll.visibility = View.VISIBLE
            val tvContent = sureCancelDialog.contentView
            setDec(tvContent)
            sureCancelDialog.sureView.setOnClickListener {
                sureCancelDialog.cancel()
                // Saving false here keeps the agreement dialog from appearing on later launches.
                SharedPreferenceUtil.saveBooleanData(context, "isFirst", false)
                init()
            }
            sureCancelDialog.cancelView.setOnClickListener {
                val builder =
                    android.app.AlertDialog.Builder(context)
                builder.setMessage("您需要同意青禾乐乐隐私政策，才能使用青禾乐乐，否则非常遗憾我们无法为您提供服务")
                // This button only closes the warning, leaving the agreement dialog open so the
                // user can still agree.
                builder.setPositiveButton("确定"){ i,_ ->
                    i.dismiss()
                }
                builder.setNegativeButton("关闭App"){ i,_ ->
                    i.dismiss()
                    sureCancelDialog.cancel()
                    // Keeps the flag true so the agreement dialog appears again next time. The
                    // context must be an Activity, or the cast below throws.
                    SharedPreferenceUtil.saveBooleanData(context, "isFirst", true)
                    (context as Activity).finish()
                }
                val dialog = builder.create()
                dialog.show()
                // Button colours are set after show(), because the dialog's buttons are only
                // available once it has been shown.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE ).setTextColor(context.resources.getColor(R.color.train_title))
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
            sureCancelDialog.show()
        } else {
            // Not a first launch: the flag is written as false again and navigation is scheduled
            // the same way as after agreeing.
            SharedPreferenceUtil.saveBooleanData(context, "isFirst", false)
            init()
        }


    }
    /**
     * Gives callers access to the handler that holds the pending GO_LOGIN message.
     */
    fun getMHandler(): Handler {
        return mHandler
    }
    /**
     * Queues GO_LOGIN for 1000 ms later; handleMessage then calls goLogin on the view.
     */
    fun init() {
        // 延迟处理
        mHandler.sendEmptyMessageDelayed(GO_LOGIN, SPLASH_DELAY_MILLIS)
    }

    private fun setDec(tvContent: TextView) {
        tvContent.text =
            "    请您务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款，包括但不限于：为了向您提供蓝牙连接、定时推送等服务，我们需要收集您的设备信息、操作日志等个人信息，您可以在\"设置\"中查看、变更、删除个人信息并管理您的授权。\n    您可阅读"
        val string = SpannableString("《青禾乐乐用户使用协议》")
        // The span runs from 0 to 12, the full length of this 12-character title, so the whole
        // title is tappable.
        string.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4ea165") //设置文字颜色
                ds.isUnderlineText = false
            }

            // Opens AboutActivity with the REGISTER type, using the context saved by handleData.
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra("type", Constants.REGISTER)
                intent.setClass(context, AboutActivity::class.java)
                context.startActivity(intent)
            }
        }, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.append(string)
        tvContent.append("和")
        val string1 = SpannableString("《青禾乐乐隐私政策》")

        string1.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#4ea165") //设置文字颜色
                ds.isUnderlineText = false
            }

            // Same as the first link, except that it passes the PRIVACY type.
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.putExtra("type", Constants.PRIVACY)
                intent.setClass(context, AboutActivity::class.java)
                context.startActivity(intent)
            }
        }, 0, string1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Both spans stay inert unless the LinkMovementMethod set below is in place, because
        // ClickableSpan only receives taps through it.
        tvContent.append(string1)
        tvContent.append("了解详细信息，如您同意，请点击\"同意\"开始接受我们的服务")
        //设置textview可点击
        tvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The request is registered through addDisposable. BaseObserver routes the result to onSuccess
     * or onError.
     */
    fun checkScience(params: HashMap<String, String>){
        val observable: Observable<BaseModel<Any>> = ApiRetrofit.getInstance().apiService.checkScience(params)
        addDisposable(observable, object : BaseObserver<Any>(baseView) {
            override fun onSuccess(response: BaseModel<Any>?) {
                // The response data is cast straight to Boolean and passed on as the audit flag.
                this@WelcomePresenter.baseView!!.checkScience(response!!.data as Boolean)
            }
            // An error reports the message, then the start goes on as when the audit is not in force.
            override fun onError(msg: String) {
                if (this@WelcomePresenter.baseView != null) {
                    this@WelcomePresenter.baseView!!.showError(msg)
                    this@WelcomePresenter.baseView!!.checkScience(false)
                }
            }

        })
    }
}
