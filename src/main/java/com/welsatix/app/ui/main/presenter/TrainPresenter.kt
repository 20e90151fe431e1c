package com.welsatix.app.ui.main.presenter

import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.main.view.TrainView

/**
 * 训练
 */
class TrainPresenter(baseView: TrainView):BasePresenter<TrainView>(baseView) {

}
