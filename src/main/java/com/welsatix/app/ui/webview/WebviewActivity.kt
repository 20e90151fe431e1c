/*
 * Opens a web page inside the app. initData wires the on-screen back button to the same back
 * handling as the system key, enables JavaScript and DOM storage, and loads the URL extra. A
 * missing URL loads an empty string.
 */
package com.welsatix.app.ui.webview

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import android.widget.TextView
import android.webkit.WebViewClient

import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity

import kotlinx.android.synthetic.main.activity_webview.*

/**
 * Shows the page given under Constants.URL with the title given under Constants.TITLE_NAME. Back
 * goes back through the page history first.
 */
class WebviewActivity : BaseActivity<WebviewPresenter>(), WebviewView {

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun createPresenter(): WebviewPresenter = WebviewPresenter(this)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = intent.getStringExtra(Constants.TITLE_NAME)
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        web_view.settings.javaScriptEnabled = true
        web_view.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        web_view.webViewClient = WebViewClient()
        web_view.loadUrl(intent.getStringExtra(Constants.URL) ?: "")
    }

    override fun onBackPressed() {
        if (web_view.canGoBack()) {
            web_view.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        web_view.destroy()
        super.onDestroy()
    }
}
