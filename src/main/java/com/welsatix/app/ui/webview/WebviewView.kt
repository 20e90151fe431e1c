/*
 * View contract for the webview screen, declaring nothing beyond BaseView.
 */
package com.welsatix.app.ui.webview

import com.welsatix.app.http.base.mvp.BaseView

interface WebviewView : BaseView {
}
