/*
 * Shows the activity_aaa layout and sets its HeartDashBoardView heart progress to 100f in
 * initData; the SciencePresenter it creates is not otherwise used in this class.
 */
package com.welsatix.app.ui.main.health.acty

import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.widget.HeartDashBoardView

class TestActivity : BaseActivity<SciencePresenter>(), ScienceView {
    override fun getLayoutId(): Int {
        return R.layout.activity_aaa
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        findViewById<HeartDashBoardView>(R.id.progress_bar).setHeartProgress(100f)
    }
}
