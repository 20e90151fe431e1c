/*
 * Shows a registration agreement or a privacy policy. initData reads the intent's type, sets the
 * title and asks the presenter to load that type. The presenter later calls getContent, which
 * renders the returned HTML into tv_content.
 */
package com.welsatix.app.ui.about

import android.text.method.LinkMovementMethod
import com.welsatix.app.R
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : BaseActivity<AboutPresenter>(), AboutView {

    override fun createPresenter(): AboutPresenter {
        return AboutPresenter(this)
    }

    override fun initData() {
        val map = HashMap<String, String>()
        // If the extra is missing, toString turns null into the text "null", which is sent as the
        // type and picks the second title.
        val str: String = intent.getStringExtra("type").toString()
        map["type"] = str
        // Only the exact value "REGISTER" gets the agreement title; anything else gets the privacy
        // title.
        if (str == "REGISTER") {
            mytitle.text = "注册协议"
        } else {
            mytitle.text = "隐私政策"
        }
        mPresenter!!.about(map)
        back.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getContent(content: BaseModel<AboutBean>) {
        // Set before rendering so that links inside the HTML respond to taps.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
        RichText.initCacheDir(this)
        RichText.fromHtml(content.data!!.content).into(tv_content)
    }

    override fun getLayoutId(): Int = R.layout.activity_about
}
