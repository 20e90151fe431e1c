/*
 * Shows the points screen. It requests the INTEGRAL_INFO content, renders it as HTML, and only
 * after that content arrives asks for the user's points total. The header action opens
 * IntegralDetailsActivity.
 */
package com.welsatix.app.ui.mine.acty

import android.text.method.LinkMovementMethod
import com.welsatix.app.R
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.MyIntergralPresenter
import com.welsatix.app.ui.mine.view.MyIntergralView
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_my_integral.*

class MyIntegralActivity : BaseActivity<MyIntergralPresenter>(), MyIntergralView {

    override fun getLayoutId(): Int = R.layout.activity_my_integral

    override fun createPresenter(): MyIntergralPresenter? = MyIntergralPresenter(this)


    override fun initData() {
        mytitle.text = "我的积分"
        search.text = "明细"
        val map = HashMap<String, String>()
        map["type"] = "INTEGRAL_INFO"
        mPresenter!!.about(map)

        initListener()

    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
        search.setOnClickListener {
            startActivity(IntegralDetailsActivity::class.java)
        }
    }

    override fun getContent(content: BaseModel<AboutBean>) {
        // The points request is made from this callback, so the total is fetched only after the
        // content reply succeeds.
        mPresenter.userIntegral()
        // Lets links inside the rendered HTML respond to taps; RichText's cache directory is set
        // before rendering.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        RichText.initCacheDir(tv_content.context)
        RichText.fromHtml(content.data!!.content).into(tv_content)
    }

    override fun userIntegral(userIntegral: Int) {
        // A total of 120 is shown as "120分".
        tv_integral.text = userIntegral.toString() + "分"
    }

}
