/*
 * Detail-screen view contract that adds nothing beyond BaseView.
 */
package com.welsatix.app.ui.myTrainPlan.view

import com.welsatix.app.http.base.mvp.BaseView

interface MyTrainPlanDetialView:BaseView {
}
