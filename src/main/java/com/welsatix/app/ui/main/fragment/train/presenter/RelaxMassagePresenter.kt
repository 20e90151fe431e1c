/*
 * Binds a RelaxMassageView to the shared presenter base and adds no requests of its own.
 */
package com.welsatix.app.ui.main.fragment.train.presenter

import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.fragment.train.view.RelaxMassageView

class RelaxMassagePresenter(baseView: RelaxMassageView) : BasePresenter<RelaxMassageView>(baseView) {
}
