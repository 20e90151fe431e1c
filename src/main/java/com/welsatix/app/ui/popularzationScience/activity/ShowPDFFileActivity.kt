/*
 * Shows a PDF from the intent's "Url" extra inside a WebView by loading a bundled asset page, and
 * lets the user export the same URL to local storage through the header's search button,
 * relabelled "导出". `initData` reads the title and URL extras once and shares the URL between the
 * download click handler and the viewer. The download task runs in `GlobalScope`, while its state
 * is observed in the activity's `lifecycleScope`.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.net.Uri
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.Utils
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import zlc.season.downloadx.State
import zlc.season.downloadx.download

class ShowPDFFileActivity : BaseActivity<SciencePresenter>(), ScienceView {
    override fun getLayoutId(): Int {
        return R.layout.activity_show_invoice
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        // The "title" extra is required, since `!!` throws if it is absent, and it is read again
        // later to build the download file name.
        findViewById<TextView>(R.id.mytitle).text = intent.getStringExtra("title")!!
        findViewById<TextView>(R.id.search).text = "导出"
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        val url = intent.getStringExtra("Url")!!
        findViewById<TextView>(R.id.search).setOnClickListener {
            // A download is created only if the target directory already exists or can be created;
            // otherwise the click does nothing.
            if (FileUtils.createOrExistsDir(BaseContent.baseFileName)) {
                // File name is the title, then `Utils.getDate(Date())`, then ".pdf". The state
                // observer is attached before `start()` is called on the task returned by `apply`.
                download(GlobalScope, url, intent.getStringExtra("title")!! + Utils.getDate(Date()) + ".pdf", BaseContent.baseFileName).apply {
                    state().onEach {
                        // Only `State.Succeed` produces feedback; any other state is ignored.
                        if (it is State.Succeed) {
                            showToast("pdf文件已下载至本地lingouu文件夹中")
                        }
                    }.launchIn(this@ShowPDFFileActivity.lifecycleScope)
                }.start()
            }
        }
        val webView = findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
            settings.displayZoomControls = true
            settings.allowUniversalAccessFromFileURLs = false
        }
        if (isRemoteUrl(url)) {
            webView.loadUrl("file:///android_asset/pdf.html?$url")
        }
    }

    private fun isRemoteUrl(url: String): Boolean {
        // `scheme` is null for a URL without a scheme, and Kotlin's nullable `equals` then returns
        // false, so such a URL counts as not remote; the match ignores case, so "HTTPS" passes.
        val scheme = Uri.parse(url).scheme
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

}
