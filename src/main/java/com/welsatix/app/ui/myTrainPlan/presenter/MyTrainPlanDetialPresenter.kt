/*
 * Presenter for MyTrainPlanDetialView that adds no requests of its own and only passes the view to
 * BasePresenter.
 */
package com.welsatix.app.ui.myTrainPlan.presenter

import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.myTrainPlan.view.MyTrainPlanDetialView

class MyTrainPlanDetialPresenter(baseView: MyTrainPlanDetialView?) :
    BasePresenter<MyTrainPlanDetialView>(
        baseView
    )
