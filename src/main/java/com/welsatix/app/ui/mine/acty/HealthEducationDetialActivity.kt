/*
 * Shows one health education article. It reads the "id" extra and asks the presenter for the
 * article, and the callback puts the title in the header and renders the HTML body into a text
 * view.
 */
package com.welsatix.app.ui.mine.acty

import android.text.method.LinkMovementMethod
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsatix.app.R
import com.welsatix.app.bean.HealthEducationDetialBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.HealthEducationDetialPresenter
import com.welsatix.app.ui.mine.view.HealthEducationDetialView
import com.zzhoujay.richtext.RichText

class HealthEducationDetialActivity : BaseActivity<HealthEducationDetialPresenter>(), HealthEducationDetialView {
    override fun getLayoutId(): Int {
        return R.layout.activity_health_education_detial
    }

    override fun createPresenter(): HealthEducationDetialPresenter {
        return HealthEducationDetialPresenter(this)
    }

    override fun initData() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { v -> onBackPressed() }
        val id = intent.getStringExtra("id")
        // Without an id no request is sent, and only the back button does anything.
        if (id != null) {
            mPresenter.healthEducationDetial(id)
        }

    }

    override fun getHealthEducationDetialBean(healthEducationDetialBean: BaseModel<HealthEducationDetialBean>) {
        findViewById<TextView>(R.id.mytitle).text = healthEducationDetialBean.data.title
        // Lets links in the rendered HTML respond to taps.
        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        // The cache directory is set up before fromHtml renders the content.
        RichText.initCacheDir(this)
        RichText.fromHtml(healthEducationDetialBean.data.content).into(findViewById(R.id.tv_content))

    }
}
