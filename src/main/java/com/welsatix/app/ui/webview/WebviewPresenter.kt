/*
 * Presenter for the webview screen; it adds nothing beyond what BasePresenter already provides.
 */
package com.welsatix.app.ui.webview

import com.welsatix.app.http.base.mvp.BasePresenter

class WebviewPresenter(baseView: WebviewView) : BasePresenter<WebviewView>(baseView) {

}
