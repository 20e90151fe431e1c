/*
 * Shows a video's description: initData sets the heading text, and onFirstLoad renders the desc
 * HTML of the "bean" argument with RichText.
 */
package com.welsatix.app.ui.upperArmPort.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.zzhoujay.richtext.RichText

class VideoDetialFragment : BaseFragment<SciencePresenter>(), ScienceView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_course_detial
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        requireView().findViewById<TextView>(R.id.textView107).text = "视频简介"

    }

    private var  implatedEduDetailBean: ImplatedEduDetailBean =  ImplatedEduDetailBean()
    override fun onFirstLoad() {
        // If there are no arguments or no "bean" entry, the cast of null to the non-null type
        // throws.
        implatedEduDetailBean = arguments.let { it?.getSerializable("bean") } as ImplatedEduDetailBean
        // LinkMovementMethod lets links in the rendered HTML be tapped.
        requireView().findViewById<TextView>(R.id.desc).movementMethod = LinkMovementMethod.getInstance()
        // The RichText cache directory is set up before fromHtml renders the content.
        RichText.initCacheDir(activity)
        RichText.fromHtml(implatedEduDetailBean.desc)
            .into(requireView().findViewById<TextView>(R.id.desc))
    }
}
