/*
 * Loads the science web page into the tab's WebView once, on first load, with JavaScript and DOM
 * storage enabled. The user's token is appended directly to the science URL. A plain WebViewClient
 * keeps link navigation inside the WebView instead of handing it to an external browser.
 */
package com.welsatix.app.ui.main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient

import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView

import kotlinx.android.synthetic.main.fragment_science.*

/**
 * The science tab: the server's science page, signed in with the user's token. Links open inside
 * the tab.
 */
class ScienceFragment : BaseFragment<SciencePresenter>(), ScienceView {

    override fun createPresenter(): SciencePresenter = SciencePresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_science

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onFirstLoad() {
        web_view.settings.javaScriptEnabled = true
        web_view.settings.domStorageEnabled = true
        web_view.webViewClient = WebViewClient()
        web_view.loadUrl(Constants.SCIENCE + App.getApp().token)
    }
}
