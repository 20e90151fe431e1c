package com.welsatix.app.ui.main.presenter

import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.ScienceView

/**
 * 科普
 */
class SciencePresenter(baseView: ScienceView):BasePresenter<ScienceView>(baseView) {

}
