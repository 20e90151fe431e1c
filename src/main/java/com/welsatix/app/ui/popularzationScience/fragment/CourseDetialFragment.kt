/*
 * Shows a course's HTML description. On first load it reads the CourseDetialBean passed under the
 * "bean" argument and renders its desc into the desc TextView through RichText. On destroy it
 * clears the RichText state for this fragment.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.fragment_course_detial.*

//课程简介
class CourseDetialFragment: BaseFragment<SciencePresenter>(), ScienceView {
    private var courseDetialBean= CourseDetialBean()
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
    }
    override fun onFirstLoad() {
        courseDetialBean= arguments?.getSerializable("bean") as CourseDetialBean
        // Links produced from the HTML only respond to taps once this movement method is set.
        desc.movementMethod = LinkMovementMethod.getInstance()
        // The RichText cache directory is set up before fromHtml, which may load images.
        RichText.initCacheDir(activity as Context)
        RichText.fromHtml(courseDetialBean.desc).into(desc)
    }

    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)
    }

    override fun getLayoutId() = R.layout.fragment_course_detial

    override fun initToolbar(savedInstanceState: Bundle?) {
    }
}
