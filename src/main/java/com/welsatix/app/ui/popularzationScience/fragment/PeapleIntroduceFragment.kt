/*
 * Shows a broadcast's HTML description in a WebView. On first load it reads the
 * BroadCastDetailBean from the "bean" argument and sets the WebView up for JavaScript, DOM
 * storage, zoom and a wide viewport. It then loads bean.desc as an HTML page and hides the
 * on-screen zoom buttons by reflection, so pinch zoom still works. The SDK level decides which
 * reflection helper runs.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ZoomButtonsController
import com.welsatix.app.R
import com.welsatix.app.bean.BroadCastDetailBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.widget.NestedScrollWebView
import kotlinx.android.synthetic.main.fragment_peaple_introduce.*
import java.lang.reflect.Field
import java.lang.reflect.Method

class PeapleIntroduceFragment: BaseFragment<SciencePresenter>(), ScienceView {
    private var bean= BroadCastDetailBean()
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
    }
    override fun onFirstLoad() {
        bean= arguments?.getSerializable("bean") as BroadCastDetailBean
        initWebView()
    }
    private fun initWebView() {
        live_broadcast_content.settings.javaScriptEnabled = true
        live_broadcast_content.settings.domStorageEnabled = true
        live_broadcast_content.settings.loadWithOverviewMode = true
        live_broadcast_content.settings.setSupportZoom(true)
        live_broadcast_content.settings.builtInZoomControls = true
        live_broadcast_content.settings.useWideViewPort = true
        // The base URL and history URL are null; the desc string is the whole page, read as UTF-8
        // HTML.
        live_broadcast_content.loadDataWithBaseURL(null, bean.desc, "text/html", "utf-8", null)
        //隐藏缩放按钮：
        if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
            setZoomControlGoneX(live_broadcast_content.settings, arrayOf(false))
        } else
            setZoomControlGone(live_broadcast_content)

    }
    /**
     * webview 禁用zoomControl，通过反射
     */
    private fun setZoomControlGoneX(view: WebSettings, args: Array<Any>) {
        // Looks through the public methods of the runtime settings class for one named
        // setDisplayZoomControls and calls the first match with false. If no method matches,
        // nothing changes.
        val c: Class<*> = view.javaClass
        try {
            val paramClasses = arrayOfNulls<Class<*>>(args.size)
            for (i in args.indices) {
                paramClasses[i] = args[i].javaClass
            }
            val methods: Array<Method> = c.methods
            for (i in methods.indices) {
                if (methods[i].name == "setDisplayZoomControls") {
                    try {
                        // The loop returns after the first name match whether the call succeeds or
                        // throws, so only one overload is ever tried.
                        methods[i].invoke(view, false)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun setZoomControlGone(view: View) {
        var mZoomControls: Field? = null
        try {
            // Reads WebView's private mZoomButtonsController field. If the field does not exist,
            // NoSuchFieldException is caught and printed, and the default controls stay.
            mZoomControls = WebView::class.java.getDeclaredField("mZoomButtonsController")
            mZoomControls.isAccessible = true
            val mZoomButtonsController = ZoomButtonsController(view)
            // A new controller with its zoom view set to GONE is stored in that field, so the
            // WebView uses hidden buttons.
            mZoomButtonsController.zoomControls.visibility = View.GONE
            try {
                mZoomControls[view] = mZoomButtonsController
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
    override fun getLayoutId() = R.layout.fragment_peaple_introduce

    override fun initToolbar(savedInstanceState: Bundle?) {
    }
}
