/*
 * Shows an invoice PDF in a WebView and lets the user save a copy to a local folder. The invoice
 * address comes from the "invoiceUrl" intent extra and is used twice. It is appended as the query
 * string of the bundled pdf.html asset page, and it is the download source when the title bar's
 * search view, relabelled 导出 (export), is tapped.
 */
package com.welsatix.app.ui.shop.acty

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import android.webkit.WebView

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.FileUtils
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import zlc.season.downloadx.State
import zlc.season.downloadx.download

/**
 *展示pdf格式的发票
 */
class ShowInvoiceActivity : BaseActivity<SciencePresenter?>(), ScienceView {
    override fun createPresenter(): SciencePresenter? {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_invoice
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "发票信息"
        findViewById<TextView>(R.id.search).text = "导出"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { view: View? -> onBackPressed() }
        // The caller must supply "invoiceUrl"; `!!` throws if the extra is absent.
        val url = intent.getStringExtra("invoiceUrl")!!
        findViewById<TextView>(R.id.search).setOnClickListener { view: View? ->
            //判断文件夹是否存在，不存在则创建
            if (FileUtils.createOrExistsDir(BaseContent.baseFileName)) {
                // Nothing is downloaded if the folder cannot be created.
                val task = GlobalScope.download(
                    url,
                    url.split("/").toTypedArray()[5] + "发票.pdf",
                    BaseContent.baseFileName
                )
                // The state flow is collected on lifecycleScope, so the success toast stops with
                // the activity, while the download itself runs in GlobalScope.
                task.state().onEach<State> { state: State ->
                    if (state is State.Succeed) {
                        showToast("发票已下载至本地lingouu文件夹中")
                    }
                }.launchIn(lifecycleScope)
                task.start()
            }
        }
        val webView = findViewById<WebView>(R.id.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = true
        webSettings.allowUniversalAccessFromFileURLs = false
        webView.loadUrl("file:///android_asset/pdf.html?$url")
    }
}
