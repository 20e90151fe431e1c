/*
 * View contract adding no methods of its own, so only BaseView's members apply.
 */
package com.welsatix.app.ui.main.fragment.train.view

import com.welsatix.app.http.base.mvp.BaseView

interface RelaxMassageView : BaseView {
}
